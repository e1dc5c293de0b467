package l7;

/** kotlin-reflect ReflectJavaElement (a Java element seen by the resolver). */
public interface w_2 {
}
