package app.function

import descriptor.DeclaredClass

/** kotlin-reflect's FunctionClassDescriptor (Function1, SuspendFunction1...) and its kinds. */
class FunctionClassDescriptor(val kind: Any) : DeclaredClass

object PlainFunctionKind

object SuspendFunctionKind
