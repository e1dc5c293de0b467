/*
 * Builds the invoke descriptor for a function class: plain and suspend kinds each get one invoke,
 * differing only by the suspend flag, and every other kind gets none.
 */
package app.function

import common.InvokeDescriptorFactory
import descriptor.DeclaredClass
import descriptor.FunctionDescriptor
import scope.ClassMemberScope
import storage.Storage

class FunctionClassSupertypes(
    storage: Storage,
    containingClass: DeclaredClass
) : ClassMemberScope(storage, containingClass) {

    override fun computeSupertypes(): List<FunctionDescriptor> {
        // The cast throws ClassCastException if this scope was built for any other DeclaredClass.
        val functionClass = containingClass as FunctionClassDescriptor
        return when (functionClass.kind) {
            PlainFunctionKind -> listOf(InvokeDescriptorFactory.create(functionClass, false))
            SuspendFunctionKind -> listOf(InvokeDescriptorFactory.create(functionClass, true))
            else -> emptyList()
        }
    }
}
