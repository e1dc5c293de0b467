package h9;

/** kotlinx.coroutines.Job.Key (n). */
public final class x_2 {
    public static final Object n = kotlinx.coroutines.Job.Key;

    private x_2() {
    }
}
