package common

import app.function.FunctionClassDescriptor
import descriptor.FunctionDescriptor

/** kotlin-reflect's FunctionInvokeDescriptor.Factory: the invoke member of a function class. */
object InvokeDescriptorFactory {
    class Invoke(val functionClass: FunctionClassDescriptor, val isSuspend: Boolean) : FunctionDescriptor

    fun create(functionClass: FunctionClassDescriptor, isSuspend: Boolean): FunctionDescriptor = Invoke(functionClass, isSuspend)
}
