package ea;

import java.util.concurrent.TimeUnit;

/** okhttp3.internal.Util (b = checkDuration). */
public final class b_2 {
    private b_2() {
    }

    public static int b(long duration, TimeUnit unit) {
        return okhttp3.internal.Util.checkDuration("timeout", duration, unit);
    }
}
