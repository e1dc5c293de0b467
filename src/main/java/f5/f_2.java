package f5;

import kotlin.coroutines.Continuation;

/** Ktor's default response validator (kind 2: fails a call whose status is not a success). */
public final class f_2 {

    public f_2(int kind, Continuation completion) {
    }
}
