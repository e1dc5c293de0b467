package q6;

import kotlin.jvm.internal.Lambda;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl (n = the bound receiver). javac refuses the real class as a
 * superclass beside Function1 (raw Function against Function<Object>), so this keeps the reference's
 * receiver (what the subclasses read) and name on a Lambda.
 */
public abstract class i_2 extends Lambda<Object> {
    public final Object n;
    public final String name;

    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity);
        this.n = receiver;
        this.name = name;
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
