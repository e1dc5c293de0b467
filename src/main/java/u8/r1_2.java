package u8;

/** kotlin-reflect Variance under its R8 name. */
public enum r1_2 {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE
}
