package r5;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

/** Ktor Attributes under its R8 name: e = computeIfAbsent, d = put. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class b_2 {
    private final ConcurrentHashMap values = new ConcurrentHashMap();

    public Object e(a_2 key, Function0 block) {
        return values.computeIfAbsent(key, k -> block.invoke());
    }

    public void d(a_2 key, Object value) {
        values.put(key, value);
    }
}
