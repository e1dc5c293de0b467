package u8;

/** kotlin-reflect TypeProjectionImpl (a type with its variance). */
public final class l0_2 {
    public final b0_2 type;
    public final r1_2 variance;

    public l0_2(b0_2 type, r1_2 variance) {
        this.type = type;
        this.variance = variance;
    }
}
