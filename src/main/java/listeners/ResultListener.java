package listeners;

/** A listener told a result code (library not inferred). */
public interface ResultListener {
    void onResult(int code);
}
