package intents;

import android.content.Intent;

/** A callback told a result code and its intent (library not inferred). */
public interface IntentCallback {
    void onResult(int code, Intent data);
}
