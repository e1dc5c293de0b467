/*
 * Arithmetic on binary-field elements kept in the low degree bits of a short. Each method builds
 * an unreduced result by shifts and XORs, folds the bits above the field width down by fixed shift
 * sets, highest bits first, and then masks the result to degree bits. The constructor stores mode
 * and sets the inherited degree and mask fields. Only multiply reads mode: mode 0 folds by 9 and
 * 12 places in int arithmetic, and any other value folds by 9, 10, 12 and 13 places in long
 * arithmetic.
 */
package crypto.core;

import crypto.math.BinaryFieldBase;

/**
 * Multiplication and squaring in a binary field of the given degree;
 * the mode selects the reduction.
 */
public final class GaloisField extends BinaryFieldBase {
    public final int mode;

    public GaloisField(int polyLen, int mode) {
        this.mode = mode;
        this.degree = polyLen;
        mask = (1 << degree) - 1;
    }

    @Override
    public short multiply(short a, short b) {
        int h;
        int ret;

        switch (mode) {
            case 0:
                // b & (1 << i) is either 0 or 1 << i, so each term adds a shifted left by i, and
                // XOR combines the terms without carries; for degree 12 the product ends at bit
                // 22.
                ret = (b & 1) * a;

                for (int i = 1; i < degree; i++)
                    ret ^= (b & (1 << i)) * a;

                // Bits 14 to 22 drop by 9 and 12 places, so bit 14 lands on bits 5 and 2; this can
                // refill bits 12 and 13, which the next pass clears.
                h = ret & 0x7FC000;
                ret ^= h >> 9 ^ h >> 12;

                h = ret & 0x3000;
                ret ^= h >> 9 ^ h >> 12;

                return (short) (ret & ((1 << degree) - 1));
            default:
                long ret64 = (b & 1L) * a;
                for (int i = 1; i < degree; i++) {
                    ret64 ^= (b & (1 << i)) * a;
                }
                // Bits 16 to 24 fold first, with bit 24 landing on bits 15, 14, 12 and 11; the
                // second pass clears the refilled bits 13 to 15.
                final long h64 = ret64 & 0x1FF0000;
                ret64 ^= h64 >> 9 ^ h64 >> 10 ^ h64 >> 12 ^ h64 >> 13;
                final long h8 = ret64 & 0xE000;
                ret64 ^= h8 >> 9 ^ h8 >> 10 ^ h8 >> 12 ^ h8 >> 13;
                return (short) (ret64 & mask);
        }
    }

    public short square(short a) {
        short ret;
        int h;
        long[] B = {0x5555555555555555L, 0x3333333333333333L,
                0x0F0F0F0F0F0F0F0FL, 0x00FF00FF00FF00FFL};

        // Spreading bit i to bit 2i squares over GF(2) before reduction, so 5 (0b101) becomes 17
        // (0b10001); the folds that follow are the mode 0 ones whatever the mode.
        int x = a;
        x = (x | (x << 8)) & (int) B[3];
        x = (x | (x << 4)) & (int) B[2];
        x = (x | (x << 2)) & (int) B[1];
        x = (x | (x << 1)) & (int) B[0];

        h = x & 0x7FC000;
        x ^= h >> 9 ^ h >> 12;

        h = x & 0x3000;
        x ^= h >> 9 ^ h >> 12;

        ret = (short) (x & ((1 << degree) - 1));

        return ret;
    }

    public short reduce(short a) {
        final long[] M = {
                0x1111111111111111L,
                0x0303030303030303L,
                0x000F000F000F000FL,
                0x000000FF000000FFL
        };
        long[] R = {
                0x1FF0000000000L,
                0x000FF80000000L,
                0x000007FC00000L,
                0x00000003FE000L,
        };
        long x = a;

        // Spreads bit i to bit 4i, which squares twice before reduction; the four fold passes then
        // work down through bits 40-48, 31-39, 22-30 and 13-21, and each pass refills only bits
        // that a later pass covers.
        x = (x | (x << 24)) & M[3];
        x = (x | (x << 12)) & M[2];
        x = (x | (x << 6)) & M[1];
        x = (x | (x << 3)) & M[0];

        for (int i = 0; i < 4; i++) {
            x ^= ((x & R[i]) >> 9) ^
                    ((x & R[i]) >> 10) ^
                    ((x & R[i]) >> 12) ^
                    ((x & R[i]) >> 13);
        }

        return (short) (x & mask);
    }

    public short multiplyWide(short a, short b) {
        long r;
        long[] B = {
                0x1FF0000000000000L,
                0x000FF80000000000L,
                0x000007FC00000000L,
                0x00000003FE000000L,
                0x0000000001FE0000L,
                0x000000000001E000L
        };

        long t = a ^ ((long) a << 21);

        // Pairing bit j of a with bit j + 7, held at bit j + 28 of t, lets one term cover two
        // bits, so bit j of a contributes b shifted by 4j; for a = 1 and b = 3, only the first
        // term is nonzero and r = 3.
        r = (((t & 0x0000000010000001L) * b)
                ^ ((t & 0x0000000020000002L) * b) << 3
                ^ ((t & 0x0000000040000004L) * b) << 6
                ^ ((t & 0x0000000080000008L) * b) << 9
                ^ ((t & 0x0000000100000010L) * b) << 12
                ^ ((t & 0x0000000200000020L) * b) << 15
                ^ (((long) b << 18) * (a & 0x40L)));

        for (int i = 0; i < 6; i++)
            r ^= ((r & B[i]) >> 9) ^
                    ((r & B[i]) >> 10) ^
                    ((r & B[i]) >> 12) ^
                    ((r & B[i]) >> 13);

        return (short) (r & mask);
    }

    public short multiplyNarrow(short a, short b) {
        long t, r;

        long[] B = {
                0x0000001FF0000000L,
                0x000000000FF80000L,
                0x000000000007E000L,
        };

        // Uses the same pairing at distance 14, with bit j of a contributing b shifted by 2j, so r
        // reaches bit 36 before the passes fold bits 28-36, 19-27 and 13-18.
        t = a ^ ((long) a << 7);
        r = (t & 0x4001L) * b ^
                ((t & 0x8002L) * b << 1) ^
                ((t & 0x10004L) * b << 2) ^
                ((t & 0x20008L) * b << 3) ^
                ((t & 0x40010L) * b << 4) ^
                ((t & 0x80020L) * b << 5) ^
                (((long) b << 6) * (a & 0x40L));

        for (int i = 0; i < 3; i++)
            r ^= ((r & B[i]) >> 9) ^
                    ((r & B[i]) >> 10) ^
                    ((r & B[i]) >> 12) ^
                    ((r & B[i]) >> 13);

        return (short) (r & mask);
    }
}
