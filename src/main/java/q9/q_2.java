package q9;

/** kotlinx.datetime DateTimeComponents contents (a = date, b = time, c = offset). */
public final class q_2 {
    public final g0_2 a = new g0_2();
    public final Time b = new Time();
    public final Offset c = new Offset();

    /** The time fields (d = set from a LocalTime). */
    public static final class Time {
        public p9.m_2 value;

        public void d(p9.m_2 time) {
            value = time;
        }
    }

    /** The offset fields (b = set from a UtcOffset). */
    public static final class Offset {
        public p9.q_2 value;

        public void b(p9.q_2 offset) {
            value = offset;
        }
    }
}
