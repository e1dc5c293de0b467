/*
 * Nine shared levels built from three size codes; the constructor turns a code into a base and
 * factor pair and scales each by 256/8.
 */
package app.codec;

public final class ScaleLevel {
    private static final int DOTS_PER_ITEM_BASE_LARGE = 6;
    private static final int DOTS_PER_ITEM_BASE_MEDIUM = 8;

    private static final int DOTS_PER_ITEM_BASE_SMALL = 10;
    private static final int DOTS_PER_ITEM_FACTOR_LARGE = 6;

    private static final int DOTS_PER_ITEM_FACTOR_MEDIUM = 4;

    private static final int DOTS_PER_ITEM_FACTOR_SMALL = 3;
    /**
     * Each SMALL_* constant passes 2, each MEDIUM_* passes 3 and each LARGE_* passes 4, so
     * same-size constants get identical settings but are still distinct objects.
     */
    public static final ScaleLevel SMALL_3 = new ScaleLevel(2);
    public static final ScaleLevel MEDIUM_3 = new ScaleLevel(3);

    public static final ScaleLevel LARGE_3 = new ScaleLevel(4);

    public static final ScaleLevel SMALL_2 = new ScaleLevel(2);

    public static final ScaleLevel MEDIUM_2 = new ScaleLevel(3);

    public static final ScaleLevel LARGE_2 = new ScaleLevel(4);

    public static final ScaleLevel SMALL_1 = new ScaleLevel(2);

    public static final ScaleLevel MEDIUM_1 = new ScaleLevel(3);

    public static final ScaleLevel LARGE_1 = new ScaleLevel(4);

    public ScaleLevel(int n) {
        int mult;
        int base;
        if (n == 2) {
            base = DOTS_PER_ITEM_BASE_SMALL;
            mult = DOTS_PER_ITEM_FACTOR_SMALL;
        } else if (n == 3) {
            base = DOTS_PER_ITEM_BASE_MEDIUM;
            mult = DOTS_PER_ITEM_FACTOR_MEDIUM;
        } else {
            base = DOTS_PER_ITEM_BASE_LARGE;
            mult = DOTS_PER_ITEM_FACTOR_LARGE;
        }
        // The multiply comes before the divide, and every product here is a multiple of 8. So n=2
        // gives 10*256/8=320 and 3*256/8=96, n=3 gives 256 and 128, and n=4 gives 192 for both.
        final int dotsPerBackgroundTall = base * 256 / 8;
        final int backgroundSize = mult * 256 / 8;
    }
}
