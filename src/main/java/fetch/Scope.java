package fetch;

/** The receiver of the suspend body that app.coroutine.SuspendContinuation resumes (library not inferred). */
public interface Scope {
}
