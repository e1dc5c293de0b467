/*
 * Wraps the kotlinx.coroutines WhileSubscribed sharing policy and returns its commands for the
 * subscriber count it is given.
 */
package flow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;

/** SharingStarted.WhileSubscribed(stopTimeout, replayExpiration): shares while someone collects, and stopTimeout after. */
public final class SharingTimeout implements SharingStarted {
    private final SharingStarted started;

    public SharingTimeout(long stopTimeoutMillis, long replayExpirationMillis) {
        // Sharing stops stopTimeoutMillis after the last subscriber leaves. The replay cache is
        // reset replayExpirationMillis after that stop.
        this.started = SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis);
    }

    @Override
    public Flow<SharingCommand> command(kotlinx.coroutines.flow.StateFlow<Integer> subscriptionCount) {
        return started.command(subscriptionCount);
    }
}
