package l9;

/** kotlinx.coroutines.flow.internal.SafeCollector (n = collectContext). */
public final class a0_2 {
    public final g6.j_2 n;

    public a0_2(g6.j_2 collectContext) {
        this.n = collectContext;
    }
}
