package q6;

/** kotlin.jvm.internal.Lambda under its R8 name. */
public abstract class l_2 extends kotlin.jvm.internal.Lambda<Object> {

    public l_2(int arity) {
        super(arity);
    }
}
