package c6;

/** kotlin.Unit under its R8 name: the value a decompiled lambda returns when it has nothing to return. */
public final class x_2 {

    public static final x_2 a = new x_2();

    private x_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
