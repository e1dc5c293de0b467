package ff;

/** Readium navigator holder (d = its event callback). */
public final class t0_2 {
    public p6.c_2 d;
}
