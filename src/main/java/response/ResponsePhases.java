/*
 * Holds the Receive and Transform phases of Ktor's response pipeline as shared Phase constants.
 */
package response;

import app.net.Phase;

/** Ktor's HttpResponsePipeline.Phases. */
public final class ResponsePhases {
    public static final Phase RECEIVE = new Phase("Receive", 0);
    public static final Phase TRANSFORM = new Phase("Transform", 0);

    private ResponsePhases() {
    }
}
