/*
 * A coroutine body that, once started in a scope, passes two tasks built over the same
 * ReaderActivity to we.b_2.E0 with that scope: ReaderInitTask first, then ReaderFlowObserver.
 * create records the scope in the new instance and invokeSuspend reads it back, so the body relies
 * on create having run for that instance.
 */
package app.reader;

import com.example.accessiblereader.ReaderActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ReaderStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReaderActivity activity;
    /**
     * The scope given to create. It stays null on an instance built only through the constructor.
     */
    public Object scope;

    public ReaderStartCoroutine(ReaderActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        ReaderStartCoroutine coroutine = new ReaderStartCoroutine(activity, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReaderStartCoroutine coroutine = (ReaderStartCoroutine) create((CoroutineScope) obj,
                (Continuation<? super Unit>) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is not passed on; invoke always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        io.ktor.utils.io.internal.q_2.G0(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        ReaderActivity activity;
        we.b_2.E0(scope, null, null, new ReaderInitTask(activity = this.activity, null), 3);
        we.b_2.E0(scope, null, null, new ReaderFlowObserver(activity, null), 3);
        return Unit.INSTANCE;
    }
}
