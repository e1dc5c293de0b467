package l7;

/** kotlin-reflect ReflectJavaTypeParameter under its R8 name (only used as a key here). */
public class e0_2 {
}
