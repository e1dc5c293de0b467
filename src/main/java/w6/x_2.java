package w6;

/** kotlin.reflect.KTypeProjection under its R8 name: a the variance (null for *), b the type. */
public final class x_2 {
    public final y_2 a;
    public final u_2 b;

    public x_2(y_2 variance, u_2 type) {
        this.a = variance;
        this.b = type;
    }
}
