/*
 * Function object whose behavior depends on kind. Kind 3 maps a ScreenReaderItem to its text, and
 * every other kind formats a number's low byte as two lowercase hex digits. Six shared instances
 * cover kinds 0 through 5.
 */
package app.reader;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ByteHexFormatter extends Lambda implements Function1 {
    public static final ByteHexFormatter FIFTH = new ByteHexFormatter(4);
    public static final ByteHexFormatter FIRST = new ByteHexFormatter(0);
    public static final ByteHexFormatter FOURTH = new ByteHexFormatter(3);
    public static final ByteHexFormatter SECOND = new ByteHexFormatter(1);
    public static final ByteHexFormatter SIXTH = new ByteHexFormatter(5);
    public static final ByteHexFormatter THIRD = new ByteHexFormatter(2);
    public final int kind;

    public ByteHexFormatter(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * %02x on a Byte formats the unsigned value of the byte, so -1 becomes "ff" and 10 becomes
     * "0a".
     */
    public final String formatHex(byte b) {
        String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 3: {
                // This instance maps a screen reader item to its text
                ScreenReaderItem item = (ScreenReaderItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                return item.text;
            }
            default:
                // byteValue keeps only the low eight bits, so 300 formats as "2c". A non-Number
                // argument throws ClassCastException.
                return formatHex(((Number) obj).byteValue());
        }
    }
}
