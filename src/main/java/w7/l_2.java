package w7;

/** kotlin-reflect KotlinJvmBinaryClass.AnnotationArgumentVisitor under its R8 name. */
public interface l_2 {
}
