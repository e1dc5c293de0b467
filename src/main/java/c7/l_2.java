package c7;

/** kotlin-reflect StandardNames / builtins helper (e = a marker name; r = the primitive type of a classifier or null). */
public final class l_2 {
    public static final d8.f_2 e = new d8.f_2("value");

    private l_2() {
    }

    public static Object r(f7.i_2 classifier) {
        return null;
    }

    /** The array type of an element type. */
    public u8.b0_2 g(u8.b0_2 elementType) {
        return null;
    }

    /** The builtin Any type. */
    public u8.b0_2 u() {
        return null;
    }

    /** The array type of a primitive type. */
    public u8.b0_2 q(n_2 primitiveType) {
        return null;
    }
}
