package settings;

/** Readium Presentation (inferred): clipped, continuous, fit, orientation, overflow, spread, layout */
public final class Settings {
    public final Boolean firstFlag;
    public final Boolean secondFlag;
    public final Alignment alignment;
    public final Spacing spacing;
    public final Size size;
    public final Style style;
    public final options.Mode mode;

    public Settings(Boolean firstFlag, Boolean secondFlag, Alignment alignment, Spacing spacing, Size size, Style style, options.Mode mode) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.alignment = alignment;
        this.spacing = spacing;
        this.size = size;
        this.style = style;
        this.mode = mode;
    }
}
