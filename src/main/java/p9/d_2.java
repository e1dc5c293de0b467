/*
 * Static factories for e_2: one builds from epoch seconds plus nanoseconds through
 * Instant.ofEpochSecond, and one parses text, ignoring its companion argument.
 */
package p9;

/** kotlinx.datetime.Instant.Companion (a = fromEpochSeconds, b = parse). */
public final class d_2 {
    public static e_2 a(long epochSeconds, int nanos) {
        return new e_2(java.time.Instant.ofEpochSecond(epochSeconds, nanos));
    }

    public static e_2 b(d_2 companion, String input) {
        return new e_2(java.time.Instant.parse(input));
    }
}
