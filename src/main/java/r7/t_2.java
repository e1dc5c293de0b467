package r7;

/** kotlin-reflect KotlinClassLookupResult.SyntheticClass (b = INSTANCE). */
public final class t_2 extends jb.b_2 {
    public static final t_2 b = new t_2();
}
