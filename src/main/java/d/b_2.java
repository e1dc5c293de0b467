/*
 * Adapts an activity-result callback so implementers receive each ActivityResult, wrapped in a_2,
 * through the single method a.
 */
package d;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** androidx.activity.result.ActivityResultCallback under its R8 name (a = onActivityResult). */
public interface b_2 extends ActivityResultCallback<ActivityResult> {

    void a(Object result);

    @Override
    default void onActivityResult(ActivityResult result) {
        // The result is wrapped before it is forwarded, so a receives an a_2 and never the raw
        // ActivityResult.
        a(new a_2(result));
    }
}
