package r5;

/** Ktor StringValues (b = forEach). */
public interface n_2 {
    void b(Object body);
}
