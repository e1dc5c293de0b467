package k7;

/** kotlin-reflect ReflectKotlinClass (a = the class, b = its metadata header). */
public final class c_2 implements w7.b0_2 {
    public final Class a;
    public final Header b;

    public c_2(Class a, x7.b_2 header) {
        this(a, new Header(header.kind));
    }

    public c_2(Class a, Header b) {
        this.a = a;
        this.b = b;
    }

    /** KotlinClassHeader (a = kind). */
    public static final class Header {
        public final x7.a_2 a;

        public Header(x7.a_2 a) {
            this.a = a;
        }
    }
}
