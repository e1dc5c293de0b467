package u7;

/** kotlin-reflect LightClassOriginKind ($VALUES = its values). */
public final class r_2 {
    public static final r_2[] $VALUES = new r_2[0];
}
