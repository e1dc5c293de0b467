package scope

import descriptor.DeclaredClass
import descriptor.FunctionDescriptor
import storage.Storage

/** kotlin-reflect's GivenFunctionsMemberScope: a class scope whose functions a subclass computes. */
abstract class ClassMemberScope(val storage: Storage, val containingClass: DeclaredClass) {
    abstract fun computeSupertypes(): List<FunctionDescriptor>
}
