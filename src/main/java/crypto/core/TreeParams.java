/*
 * Mutable holder for the sizes that ParameterSet derives, plus the field arithmetic chosen for
 * them.
 */
package crypto.core;

/**
 * Derived parameters.
 */
public final class TreeParams {
    public GaloisField field;
    public boolean compact;
    public int codeLength;
    public int errorCount;
    public int fieldDegree;
    public int doubleErrorCount;
    public int publicKeyRows;
    public int publicKeyColumns;
    public int mask;
    public boolean tailPadded;

    /**
     * With 768 rows and 2720 columns, this gives 768 * 2720 / 8 = 261120; padded sets count n/8 -
     * (rows-1)/8 bytes per row instead.
     */
    public final int byteLength() {
        return tailPadded ? (codeLength /8 - (publicKeyRows -1)/8) * publicKeyRows
                : publicKeyRows * publicKeyColumns /8;
    }
}
