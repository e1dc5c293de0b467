package i6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** kotlin.coroutines.jvm.internal.SuspendLambda, whose create() the decompiled lambdas write over g6.e_2. */
public abstract class i_2 extends SuspendLambda implements g6.e_2<Object> {

    @SuppressWarnings("unchecked")
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract g6.e_2 create(Object value, g6.e_2 completion);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation create(Object value, Continuation completion) {
        return create(value, g6.e_2.of(completion));
    }
}
