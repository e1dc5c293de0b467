package v7;

/** kotlin-reflect TypeAndDefaultQualifiers (a = type, b = default qualifiers, c = type parameter). */
public final class a_2 {
    public final y8.f_2 a;
    public final n7.z_2 b;
    public final y8.j_2 c;

    public a_2(y8.f_2 a, n7.z_2 b, y8.j_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
