package n7;

/** kotlin-reflect AnnotationTypeQualifierResolver (c = find the annotation; a = its enum argument names). */
public class d_2 extends a_2 {
    public Object c(g7.c_2 annotated, d8.c_2 name) {
        return null;
    }

    public java.util.ArrayList a(Object annotation, boolean onlyValue) {
        return new java.util.ArrayList();
    }
}
