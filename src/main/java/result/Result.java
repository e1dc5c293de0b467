package result;

/** A result that the filters test (library not inferred). */
public interface Result {
    boolean isMatch();
}
