package g6;

/** kotlin.coroutines.Continuation under a second name. */
public interface Continuation<T> extends e_2<T> {
}
