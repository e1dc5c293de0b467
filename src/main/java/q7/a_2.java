package q7;

/** kotlin-reflect JavaResolverComponents (b class finder, c Kotlin class finder, d deserializer, j source factory, q annotation resolver, s, t settings, x synthetic parts). */
public final class a_2 {
    public k7.b_2 b;
    public w7.x_2 c;
    public w7.o_2 d;
    public Object j;
    public n7.d_2 q;
    public Object s;
    public Object t;
    public Object x;
}
