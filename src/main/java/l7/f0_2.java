package l7;

/** kotlin-reflect ReflectJavaValueParameter under its R8 name: a its type. */
public class f0_2 {
    public d0_2 a;
}
