package z4;

/** Ktor's factory of a client's attributes (a new concurrent Attributes each call). */
public final class e_2 implements kotlin.jvm.functions.Function0<Object> {
    public static final e_2 b = new e_2();

    @Override
    public Object invoke() {
        return new r5.b_2();
    }
}
