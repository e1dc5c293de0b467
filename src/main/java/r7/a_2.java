package r7;

/** kotlin-reflect ClassDeclaredMemberIndex under its R8 name: b its member filter. */
public class a_2 {
    public kotlin.jvm.functions.Function1 b;
}
