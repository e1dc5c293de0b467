package s9;

/** kotlinx-datetime's field specification: a = accessor, b = minimum value, d = name. */
public final class x_2 {
    public final Object a;
    public final int b;
    public final String d;

    public x_2(Object accessor, int minValue, String name) {
        this.a = accessor;
        this.b = minValue;
        this.d = name;
    }
}
