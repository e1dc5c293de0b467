package m9;

/** kotlinx.coroutines.internal.ScopeCoroutine (only tested with instanceof). */
public abstract class x_2 implements kotlinx.coroutines.Job {
}
