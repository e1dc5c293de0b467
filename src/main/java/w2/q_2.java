package w2;

/** An R8-named type that ReaderLoadContinuation only holds in a field; no member of it is used. */
public final class q_2 {
}
