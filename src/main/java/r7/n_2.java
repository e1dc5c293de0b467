package r7;

/** kotlin-reflect member-scope lambda (r7.o_2 and a kind). */
public final class n_2 {
    public final o_2 a;
    public final int b;

    public n_2(o_2 a, int b) {
        this.a = a;
        this.b = b;
    }
}
