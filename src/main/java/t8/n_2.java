package t8;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

/** kotlin-reflect's memoized function: computes a value once per key and keeps it. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class n_2 implements r_2 {
    private final ConcurrentHashMap values = new ConcurrentHashMap();
    private final Function1 compute;

    public n_2(Function1 compute) {
        this.compute = compute;
    }

    @Override
    public Object invoke(Object key) {
        return values.computeIfAbsent(key, compute::invoke);
    }
}
