package mg;

/** Readium Try wrapper of a block. */
public final class a_2 {
    public final Object a;

    public a_2(Object a) {
        this.a = a;
    }
}
