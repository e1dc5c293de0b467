/*
 * Adapts Android memory-trim callbacks into MemoryPressure levels for a single listener;
 * configuration changes and onLowMemory do nothing.
 */
package org.readium.r2.shared.util;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class MemoryTrimListener implements ComponentCallbacks2 {

    public MemoryTrimListener(MemoryPressureListener listener) {
        this.listener = listener;
    }

    public final MemoryPressureListener listener;

    @Override
    public final void onConfigurationChanged(Configuration config) {
        i6.f_2.f(config, "config");
    }

    @Override
    public final void onTrimMemory(int level) {
        MemoryPressure pressure;

        // Levels up to 5 map to Moderate, exactly 10 maps to Low, and anything else maps to
        // Critical, including 6 to 9 as well as 15 or 80.
        if (level <= 5) {
            pressure = MemoryPressure.Moderate;
        } else if (level == 10) {
            pressure = MemoryPressure.Low;
        } else {
            pressure = MemoryPressure.Critical;
        }

        listener.onMemoryPressure(pressure);
    }

    @Override
    public final void onLowMemory() {

    }
}
