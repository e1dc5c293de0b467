package p9;

/** kotlinx.datetime LocalDate parsing (a = LocalDate.Companion.parse). */
public final class f_2 {
    private f_2() {
    }

    public static h_2 a(Object companion, String input) {
        return new h_2(java.time.LocalDate.parse(input));
    }
}
