package i9;

/** kotlinx.coroutines.android.HandlerContext (x = its Handler). */
public final class d_2 {
    public final android.os.Handler x;

    public d_2(android.os.Handler x) {
        this.x = x;
    }
}
