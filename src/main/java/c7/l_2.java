package c7;

/** kotlin-reflect StandardNames / builtins helper (e = a marker name; r = the primitive type of a classifier or null). */
public final class l_2 {
    public static final d8.f_2 e = new d8.f_2("value");

    private l_2() {
    }

    public static Object r(f7.i_2 classifier) {
        return null;
    }
}
