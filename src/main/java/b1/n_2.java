package b1;

/** R8-merged lambda (kotlin-reflect annotation computation here: container, kind, proto). */
public final class n_2 {

    public n_2(Object a, int b, Object c) {
    }
}
