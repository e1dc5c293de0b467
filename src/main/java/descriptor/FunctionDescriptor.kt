package descriptor

/** kotlin-reflect's FunctionDescriptor. */
interface FunctionDescriptor
