package c8;

/** kotlin-reflect JvmProtoBufUtil (b = read the string table; checked, not kept, here). */
public final class a_2 {
    private a_2() {
    }

    public static void b(String[] strings) {
        java.util.Objects.requireNonNull(strings);
    }
}
