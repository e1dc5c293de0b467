package d;

import androidx.activity.result.ActivityResult;

/** androidx.activity.result.ActivityResult under its R8 name, handing on to the real (final) class. */
public final class a_2 {

    public final ActivityResult result;

    public a_2(ActivityResult result) {
        this.result = result;
    }
}
