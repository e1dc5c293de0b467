package w6;

import java.lang.annotation.Annotation;

/** R8-merged Kotlin top-level functions (p = CoroutineScopeKt.cancel; p0 = kotlin-reflect's reading of an annotation's arguments). */
public final class e0_2 {

    private e0_2() {
    }

    /** Cancels the scope's job. */
    public static void p(Object scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel((kotlinx.coroutines.CoroutineScope) scope, cause);
    }

    /** Reports each argument of the annotation to the visitor (kotlin-reflect; its visitor is not part of this app). */
    public static void p0(w7.l_2 visitor, Annotation annotation, Class annotationClass) {
    }
}
