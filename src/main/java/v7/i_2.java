package v7;

/** kotlin-reflect's predefined type qualifiers (b = not-null). */
public final class i_2 {
    public static final c_2 b = new c_2();

    private i_2() {
    }
}
