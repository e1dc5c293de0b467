package l8;

/** kotlin-reflect SyntheticJavaPartsProvider (c = generate nested classes). */
public interface a_2 {
    void c(q7.f_2 context, f7.f_2 owner, d8.f_2 name, e6.c_2 result);
}
