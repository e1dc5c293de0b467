package crypto.core;

/**
 * Derived parameters.
 */
public final class TreeParams {
    public GaloisField field;
    public boolean compact;
    public int totalBits;
    public int blockBytes;
    public int treeHeight;
    public int doubleBlockBytes;
    public int symbolBits;
    public int bitsPerRow;
    public int mask;
    public boolean tailPadded;

    /**
     * For 12/3488/64, not tail padded: 768 * 2720 / 8 = 261120.
     */
    public final int byteLength() {
        return tailPadded ? (totalBits /8 - (symbolBits -1)/8) * symbolBits
                : symbolBits * bitsPerRow /8;
    }
}
