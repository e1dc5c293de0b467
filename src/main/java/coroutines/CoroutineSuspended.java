package coroutines;

/** kotlin.coroutines.intrinsics.CoroutineSingletons (an enum, so not subclassed): its COROUTINE_SUSPENDED marker. */
public final class CoroutineSuspended {
    public static final CoroutineSuspended COROUTINE_SUSPENDED = new CoroutineSuspended();

    private CoroutineSuspended() {
    }
}
