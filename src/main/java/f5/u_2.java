package f5;

/** Ktor HttpClientPlugin under its R8 name: b = prepare(configure), a = install(plugin, scope). */
public interface u_2 {
    r5.a_2 getKey();

    Object b(p6.b_2 configure);

    void a(Object plugin, z4.d_2 scope);
}
