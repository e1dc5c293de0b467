/*
 * Handles cancelling the update offer dialog. It records the offered version code and the current
 * time in ReaderPrefs, then continues with the activity's pending start when finishAfter is set.
 * It writes the same two keys as the decline branch of UpdateDialogClickListener.
 */
package app.reader;

import android.content.Context;
import android.content.DialogInterface;

import com.example.accessiblereader.MainActivity;

public final class UpdateDialogCancelListener implements DialogInterface.OnCancelListener {

    public final MainActivity activity;
    public final ReleaseInfo release;
    public final boolean finishAfter;

    public UpdateDialogCancelListener(MainActivity mainActivity, ReleaseInfo releaseInfo, boolean finishAfter) {
        this.activity = mainActivity;
        this.release = releaseInfo;
        this.finishAfter = finishAfter;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        MainActivity this$0 = this.activity;
        i6.f_2.f(this$0, "this$0");
        ReleaseInfo release = this.release;
        i6.f_2.f(release, "$release");
        // Both keys go in one edit, so the code and timestamp are saved together; apply updates
        // memory at once and writes to disk in the background.
        this$0.getSharedPreferences("ReaderPrefs", Context.MODE_PRIVATE).edit()
                .putLong("updates_dismissed_code", release.versionCode)
                .putLong("updates_dismissed_at", System.currentTimeMillis())
                .apply();
        if (this.finishAfter) {
            this$0.startPendingActivity();
        }
    }
}
