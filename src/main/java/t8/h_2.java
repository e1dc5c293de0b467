package t8;

/** kotlin-reflect KotlinTypeChecker.TypeConstructorEquality (a = equals). */
public interface h_2 {
    boolean a(u8.a1_2 a, u8.a1_2 b);
}
