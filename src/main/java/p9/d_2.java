package p9;

/** kotlinx.datetime.Instant.Companion (a = fromEpochSeconds). */
public final class d_2 {
    public static e_2 a(long epochSeconds, int nanos) {
        return new e_2(java.time.Instant.ofEpochSecond(epochSeconds, nanos));
    }
}
