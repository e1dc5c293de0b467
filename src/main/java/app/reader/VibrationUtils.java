/*
 * Passes repeat index 0 to createWaveform, so the timing pattern loops from its start until
 * cancelled.
 */
package app.reader;

import android.os.VibrationEffect;

public abstract class VibrationUtils {
    public static VibrationEffect createWaveform(long[] timings) {
        return VibrationEffect.createWaveform(timings, 0);
    }
}
