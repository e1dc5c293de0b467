package p9;

/** kotlinx.datetime.UtcOffset (a = the java.time.ZoneOffset; b = ZERO). */
public final class q_2 {
    public static final q_2 b = new q_2(java.time.ZoneOffset.UTC);
    public final java.time.ZoneOffset a;

    public q_2(java.time.ZoneOffset a) {
        this.a = a;
    }
}
