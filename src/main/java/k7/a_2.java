package k7;

import java.lang.annotation.Annotation;

/** kotlin-reflect ReflectAnnotationSource under its R8 name. */
public final class a_2 {
    public final Annotation a;

    public a_2(Annotation annotation) {
        this.a = annotation;
    }
}
