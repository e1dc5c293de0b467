package app.coroutine;

import fetch.Scope;
import kotlin.coroutines.Continuation;

/** The suspend function that SuspendContinuation resumes. */
public interface SuspendBody {
    Object execute(Scope scope, Continuation continuation);
}
