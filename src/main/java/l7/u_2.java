package l7;

/** kotlin-reflect JavaClassifier under its R8 name. */
public interface u_2 {
}
