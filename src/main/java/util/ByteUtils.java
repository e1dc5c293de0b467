package util;

import org.bouncycastle.util.Arrays;

/** org.bouncycastle.util.Arrays, as the SIKE keys call it. */
public final class ByteUtils {

    private ByteUtils() {
    }

    public static byte[] copy(byte[] data) {
        return Arrays.clone(data);
    }

    /** kotlin-reflect's createClassicTypeCheckerState (R8 merged it in here). */
    public static Object createCheckerState(boolean errorTypesEqualToAnything, boolean stubTypesEqualToAnything, checker.TypeSystemMarker typeSystemContext) {
        return typeSystemContext;
    }
}
