package h9;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/** kotlinx.coroutines.Job under its R8 name (e = cancel). */
public interface d1_2 extends Job {

    default void e(CancellationException cause) {
        cancel(cause);
    }
}
