package c8;

/** kotlin-reflect JvmMetadataVersion (g = INSTANCE). */
public final class g_2 {
    public static final g_2 g = new g_2(new int[] {2, 0, 0}, false);

    public final int[] numbers;
    public final boolean strict;

    public g_2(int[] numbers, boolean strict) {
        this.numbers = numbers;
        this.strict = strict;
    }

    /** isCompatible: the same major version, and a minor version no newer than the one given (one newer when not strict). */
    public boolean b(g_2 current) {
        if (numbers.length < 2 || numbers[0] != current.numbers[0]) {
            return false;
        }
        return numbers[1] <= current.numbers[1] + (strict ? 0 : 1);
    }
}
