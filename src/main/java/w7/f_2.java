package w7;

/** kotlin-reflect's annotation loader: q gives the visitor of one annotation's arguments, or null to skip it. */
public abstract class f_2 {
    public abstract l_2 q(d8.b_2 annotationClassId, k7.a_2 source, Object result);
}
