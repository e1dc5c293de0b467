package r7;

/** kotlin-reflect KotlinClassLookupResult.Found (b = the class). */
public final class s_2 extends jb.b_2 {
    public final f7.f_2 b;

    public s_2(f7.f_2 b) {
        this.b = b;
    }
}
