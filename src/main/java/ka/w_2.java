package ka;

import timber.log.Timber;

/** timber.log.Timber under its R8 name (f = e: an error log call). */
public final class w_2 {

    private w_2() {
    }

    public static void f(Object... args) {
        Timber.Forest.e((String) null, args);
    }
}
