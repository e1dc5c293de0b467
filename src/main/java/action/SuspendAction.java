package action;

import kotlin.jvm.functions.Function1;

/** A Readium service factory (Kotlin's `(Publication.Service.Context) -> Service?`). */
public interface SuspendAction extends Function1 {
}
