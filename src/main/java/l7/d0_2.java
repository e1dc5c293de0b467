package l7;

/** kotlin-reflect ReflectJavaType under its R8 name. */
public abstract class d0_2 {
}
