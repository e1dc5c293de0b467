package d5;

/** R8-merged Ktor lambda (here: copy each header into a builder). */
public final class k_2 {
    public final Object a;
    public final int b;

    public k_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }
}
