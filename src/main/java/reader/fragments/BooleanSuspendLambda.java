package reader.fragments;

import coroutines.CoroutineSuspended;
import kotlin.jvm.functions.Function2;
import lang.UnitValue;

public final class BooleanSuspendLambda extends i6.i_2
        implements Function2<Object, Object, Object> {
    public boolean value;

    public BooleanSuspendLambda(int arity, g6.e_2 completion) {
        super(arity, completion);
    }

    /**
     * Each call builds a fresh instance holding the boolean, so no state is shared between calls.
     */
    @Override
    public final g6.e_2 create(Object value, g6.e_2 completion) {
        BooleanSuspendLambda self = new BooleanSuspendLambda(2, completion);
        self.value = (boolean)value;
        return self;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A null or non-Boolean value throws from the cast.
        return ((BooleanSuspendLambda)create((boolean)value, (g6.e_2)completion))
                .invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspended suspendTag = CoroutineSuspended.COROUTINE_SUSPENDED;
        // result goes through q_2.G0 first; the stored boolean is returned, never suspendTag.
        io.ktor.utils.io.internal.q_2.G0(result);
        return value;
    }
}
