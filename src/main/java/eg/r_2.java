package eg;

/** Readium navigator event. */
public final class r_2 {
}
