package p9;

/** kotlinx.datetime.UtcOffset (a = the java.time.ZoneOffset). */
public final class q_2 {
    public final java.time.ZoneOffset a;

    public q_2(java.time.ZoneOffset a) {
        this.a = a;
    }
}
