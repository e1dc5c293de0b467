package kf;

/** Stands in for Readium's Decoration.Style (tint colour, highlight or underline, alpha, line weight, class name). */
public final class a_2 {
    public final int color;
    public final boolean isHighlight;
    public final double alpha;
    public final int lineWeight;
    public final String className;

    public a_2(int color, boolean isHighlight, double alpha, int lineWeight, String className) {
        this.color = color;
        this.isHighlight = isHighlight;
        this.alpha = alpha;
        this.lineWeight = lineWeight;
        this.className = className;
    }
}
