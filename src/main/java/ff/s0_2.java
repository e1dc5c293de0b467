package ff;

/** Readium navigator suspend lambda (the holder and its continuation). */
public final class s0_2 {

    public s0_2(t0_2 a, Object completion) {
    }
}
