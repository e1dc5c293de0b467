package functions;

import kotlin.jvm.functions.Function1;

/** A configuration block (Kotlin's `Config.() -> Unit`). */
public interface SuspendAction extends Function1 {
}
