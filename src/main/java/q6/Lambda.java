package q6;

/** kotlin.jvm.internal.Lambda under a second name. */
public abstract class Lambda extends l_2 {
    public Lambda(int arity) {
        super(arity);
    }
}
