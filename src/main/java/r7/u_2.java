package r7;

/** kotlin-reflect KotlinClassLookupResult.NotFound (b = INSTANCE). */
public final class u_2 extends jb.b_2 {
    public static final u_2 b = new u_2();
}
