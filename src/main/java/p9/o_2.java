package p9;

/** kotlinx.datetime.TimeZone (a = the java.time.ZoneId; b = UTC). */
public final class o_2 {
    public static final o_2 b = new o_2(java.time.ZoneOffset.UTC);
    public final java.time.ZoneId a;

    public o_2(java.time.ZoneId a) {
        this.a = a;
    }
}
