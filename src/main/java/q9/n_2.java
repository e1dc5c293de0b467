package q9;

/** kotlinx.datetime DateTimeComponents.Formats (a = ISO_DATE_TIME_OFFSET). */
public final class n_2 {
    public static final s_2 a = new s_2(new s_2.Format());

    private n_2() {
    }
}
