package m5;

import kotlin.jvm.functions.Function2;

/** Ktor Headers. */
public interface n_2 extends r5.n_2 {
    /** entries(): the values grouped under each name. */
    java.util.Set a();

    /** forEach. */
    void b(Function2<Object, Object, Object> body);

    @Override
    default void b(Object body) {
        b((Function2<Object, Object, Object>) body);
    }

    /** caseInsensitiveName. */
    boolean c();

    /** get: the first value. */
    String d(String name);

    java.util.Set names();
}
