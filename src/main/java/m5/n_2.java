package m5;

/** Ktor Headers. */
public interface n_2 extends r5.n_2 {
    /** entries(): the values grouped under each name. */
    java.util.Set a();

    /** forEach. */
    void b(p6.c_2 body);

    @Override
    default void b(Object body) {
        b((p6.c_2) body);
    }

    /** caseInsensitiveName. */
    boolean c();

    /** get: the first value. */
    String d(String name);

    java.util.Set names();
}
