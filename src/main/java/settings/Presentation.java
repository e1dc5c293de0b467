/*
 * Holds seven presentation settings in final fields that the constructor sets once, with no checks
 * or defaults, so any of them may be null.
 */
package settings;

/** Readium Presentation (inferred): clipped, continuous, fit, orientation, overflow, spread, layout */
public final class Presentation {
    /**
     * A boxed Boolean, so clipped and continuous can each be true, false or null.
     */
    public final Boolean clipped;
    public final Boolean continuous;
    public final Fit fit;
    public final Orientation orientation;
    public final Overflow overflow;
    public final Spread spread;
    public final options.Mode mode;

    public Presentation(Boolean clipped, Boolean continuous, Fit fit, Orientation orientation, Overflow overflow, Spread spread, options.Mode mode) {
        this.clipped = clipped;
        this.continuous = continuous;
        this.fit = fit;
        this.orientation = orientation;
        this.overflow = overflow;
        this.spread = spread;
        this.mode = mode;
    }
}
