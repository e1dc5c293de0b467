/*
 * Carries a drag's points, offset and element, each set once.
 */
package app.events;

import android.graphics.PointF;

/** Stands in for Readium's R2BasicWebView.DragEvent (org.readium.r2.navigator). */
public final class DragEvent {
    public final boolean defaultPrevented;
    public final PointF startPoint;
    public final PointF currentPoint;
    public final PointF offset;
    public final String interactiveElement;

    public DragEvent(boolean defaultPrevented, PointF startPoint, PointF currentPoint, PointF offset,
            String interactiveElement) {
        this.defaultPrevented = defaultPrevented;
        this.startPoint = startPoint;
        this.currentPoint = currentPoint;
        this.offset = offset;
        this.interactiveElement = interactiveElement;
    }
}
