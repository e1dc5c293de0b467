package g7;

/** kotlin-reflect AnnotationDescriptor. */
public interface c_2 {
}
