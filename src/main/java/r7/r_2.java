package r7;

/** kotlin-reflect FindClassRequest (a = name, b = Java class or null). */
public final class r_2 {
    public final d8.f_2 a;
    public final u7.g_2 b;

    public r_2(d8.f_2 a, u7.g_2 b) {
        this.a = a;
        this.b = b;
    }
}
