package f5;

import kotlin.jvm.functions.Function1;

/** Ktor HttpClientPlugin under its R8 name: b = prepare(configure), a = install(plugin, scope). */
public interface u_2 {
    r5.a_2 getKey();

    Object b(Function1<Object, Object> configure);

    void a(Object plugin, z4.d_2 scope);
}
