package p7;

/** kotlin-reflect PossiblyExternalAnnotationDescriptor (c = isIdeExternalAnnotation). */
public class h_2 implements g7.c_2 {
    public boolean c() {
        return false;
    }
}
