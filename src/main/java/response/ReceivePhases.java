/*
 * Holds the single After phase of Ktor's receive pipeline as a constant.
 */
package response;

import app.net.Phase;

/** Ktor's HttpReceivePipeline.Phases. */
public final class ReceivePhases {
    public static final Phase AFTER = new Phase("After", 0);

    private ReceivePhases() {
    }
}
