package m5;

/** Ktor's percent-encoding of one byte. */
public final class b_2 {

    private b_2() {
    }

    public static String a(byte value) {
        return String.format("%%%02X", value & 0xff);
    }
}
