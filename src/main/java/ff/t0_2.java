package ff;

import kotlin.jvm.functions.Function2;

/** Readium navigator holder (d = its event callback). */
public final class t0_2 {
    public Function2<Object, Object, Object> d;
}
