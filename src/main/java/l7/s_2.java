package l7;

/** kotlin-reflect ReflectJavaClassifierType under its R8 name: b its classifier. */
public class s_2 extends d0_2 implements u7.i_2 {
    public u_2 b;
}
