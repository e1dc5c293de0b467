package s;

/** androidx.core.util.Pools.SimplePool under its R8 name (the second argument is R8's merged-class kind). */
@SuppressWarnings("rawtypes")
public class e_2 extends androidx.core.util.Pools.SimplePool {

    public e_2(int maxPoolSize, int kind) {
        super(maxPoolSize);
    }
}
