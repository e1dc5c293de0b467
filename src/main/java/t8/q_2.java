package t8;

import kotlin.jvm.functions.Function1;

/** kotlin-reflect LockBasedStorageManager under its R8 name: b = createMemoizedFunction. */
@SuppressWarnings("rawtypes")
public class q_2 implements u_2 {

    public n_2 b(Function1 compute) {
        return new n_2(compute);
    }
}
