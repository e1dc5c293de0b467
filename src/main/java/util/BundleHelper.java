/*
 * Static forwarder to BundleCompat.getParcelable, which picks the right framework call for the
 * running Android version.
 */
package util;

import android.os.Bundle;

import androidx.core.os.BundleCompat;

/** androidx.core's BundleCompat.getParcelable. */
public final class BundleHelper {
    /**
     * No instances; static use only.
     */
    private BundleHelper() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object getParcelable(Bundle bundle, String key, Class type) {
        return BundleCompat.getParcelable(bundle, key, type);
    }
}
