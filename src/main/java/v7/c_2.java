package v7;

/** kotlin-reflect JavaTypeQualifiers (e = NONE). */
public final class c_2 {
    public static final c_2 e = new c_2();
}
