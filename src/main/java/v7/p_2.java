package v7;

/** kotlin-reflect AbstractSignatureParts (c = context, d = applicability type, e = only the head type). */
public final class p_2 {
    public q7.f_2 c;
    public n7.b_2 d;
    public boolean e;
}
