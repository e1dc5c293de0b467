package m9;

/** kotlinx.coroutines.internal.ScopeCoroutine (only tested with instanceof). */
public abstract class x_2 implements h9.d1_2 {
}
