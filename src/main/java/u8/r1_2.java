package u8;

/** kotlin-reflect Variance. */
public enum r1_2 {
    INVARIANT, IN_VARIANCE, OUT_VARIANCE
}
