/*
 * Kotlin suspend lambda that takes one boolean and returns it boxed. invoke builds a fresh
 * instance through create, then runs invokeSuspend on that instance with Unit.
 */
package reader.fragments;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BooleanSuspendLambda extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public boolean value;

    public BooleanSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        BooleanSuspendLambda self = new BooleanSuspendLambda(2, completion);
        // A non-Boolean argument fails this cast with a ClassCastException, as does the matching
        // cast in invoke.
        self.value = (boolean)value;
        return self;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((BooleanSuspendLambda)create((boolean)value, (Continuation)completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendTag = CoroutineSingletons.COROUTINE_SUSPENDED;
        io.ktor.utils.io.internal.q_2.G0(result);
        // Completes without suspending and returns the captured flag.
        return value;
    }
}
