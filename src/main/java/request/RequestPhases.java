/*
 * Defines Ktor's four request pipeline phases, Before, Transform, Render and Send, as shared Phase
 * constants.
 */
package request;

import app.net.Phase;

/** Ktor's HttpRequestPipeline.Phases. */
public final class RequestPhases {
    public static final Phase BEFORE = new Phase("Before", 0);
    public static final Phase TRANSFORM = new Phase("Transform", 0);
    public static final Phase RENDER = new Phase("Render", 0);
    public static final Phase SEND = new Phase("Send", 0);

    private RequestPhases() {
    }
}
