package p9;

/** kotlinx.datetime LocalDateTime parsing (a = LocalDateTime.Companion.parse). */
public final class i_2 {
    private i_2() {
    }

    public static k_2 a(Object companion, String input) {
        return new k_2(java.time.LocalDateTime.parse(input));
    }
}
