package s9;

/** A kotlinx-datetime format predicate (test). */
public interface s_2 {
    boolean test(Object value);
}
