package r7;

/** kotlin-reflect LazyJavaPackageScope (b = context, o = its package fragment). */
public final class v_2 {
    public q7.f_2 b;
    public i7.i0_2 o;
}
