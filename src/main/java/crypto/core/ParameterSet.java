/*
 * Named parameter sets, each built from a field degree m, a code length n and an error count t,
 * with a compact and a non-compact variant of each. The constructor derives the remaining sizes
 * into a TreeParams and chooses the field arithmetic from the degree.
 */
package crypto.core;

public final class ParameterSet {
    public static final ParameterSet SET_M12_N3488_T64 = new ParameterSet(12, 3488, 64, false);
    public static final ParameterSet SET_M12_N3488_T64_COMPACT = new ParameterSet(12, 3488, 64, true);
    public static final ParameterSet SET_M13_N4608_T96 = new ParameterSet(13, 4608, 96, false);
    public static final ParameterSet SET_M13_N4608_T96_COMPACT = new ParameterSet(13, 4608, 96, true);
    public static final ParameterSet SET_M13_N6688_T128 = new ParameterSet(13, 6688, 128, false);
    public static final ParameterSet SET_M13_N6688_T128_COMPACT = new ParameterSet(13, 6688, 128, true);
    public static final ParameterSet SET_M13_N6960_T119 = new ParameterSet(13, 6960, 119, false);
    public static final ParameterSet SET_M13_N6960_T119_COMPACT = new ParameterSet(13, 6960, 119, true);
    public static final ParameterSet SET_M13_N8192_T128 = new ParameterSet(13, 8192, 128, false);
    public static final ParameterSet SET_M13_N8192_T128_COMPACT = new ParameterSet(13, 8192, 128, true);

    /**
     * Holds the same value as layout.errorCount.
     */
    public final int weight;

    public final TreeParams layout;

    public ParameterSet(int m, int n, int t, boolean compact) {
        weight = t;
        // The local layout is filled completely before it is published to the final field at the
        // end.
        TreeParams layout = new TreeParams();
        layout.compact = compact;
        layout.codeLength = n;
        layout.errorCount = t;
        layout.fieldDegree = m;
        layout.doubleErrorCount = t * 2;
        // publicKeyRows is t * m (64 * 12 = 768), publicKeyColumns n minus that (3488 - 768 = 2720).
        layout.publicKeyRows = layout.errorCount * layout.fieldDegree;
        layout.publicKeyColumns = layout.codeLength - layout.publicKeyRows;
        int rowBytes = (layout.publicKeyColumns + 7) / 8;
        int syndromeBytes = (layout.publicKeyRows + 7) / 8;
        // Degree 12 gives 0xFFF, and degree 13 gives 0x1FFF.
        layout.mask = (1 << layout.fieldDegree) - 1;
        // degree 12 uses the int reduction, every other degree the long one
        layout.field = layout.fieldDegree == 12 ?
                new GaloisField(layout.fieldDegree, 0) : new GaloisField(layout.fieldDegree, 1);
        // True only when t is not a multiple of 8; among the listed sets, only t = 119 qualifies.
        layout.tailPadded = layout.errorCount % 8 != 0;
        this.layout = layout;
    }
}
