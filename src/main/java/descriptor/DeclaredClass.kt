package descriptor

/** kotlin-reflect's ClassDescriptor: the class a member scope belongs to. */
interface DeclaredClass
