package u8;

/** kotlin-reflect TypeUtils (l = makeStarProjection of a type parameter). */
public final class o1_2 {
    private o1_2() {
    }

    public static l0_2 l(f7.a1_2 parameter, c_2 attributes) {
        return new l0_2(null, r1_2.OUT_VARIANCE);
    }
}
