/*
 * Handles the two buttons of the update offer, with the constructor used deciding which one. The
 * (activity, release, finishAfter) order sets action 1, and the (activity, finishAfter, release)
 * order sets action 0. Action 0 builds a progress dialog that cannot be cancelled and launches an
 * UpdateDownloadCoroutine that updates its bar and text. Action 1 records the dismissal in
 * ReaderPrefs and may resume the pending start. MainActivity holds the shared state:
 * resumePending, downloadJob and downloadDialog.
 */
package app.reader;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.accessiblereader.MainActivity;

import com.example.accessiblereader.R;

public final class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed by the constructor chosen; both constructors take the same three values, so swapping
     * the argument order changes the behaviour.
     */
    public final int action;
    public final MainActivity activity;
    public final boolean finishAfter;
    public final ReleaseInfo release;

    public UpdateDialogClickListener(MainActivity mainActivity, ReleaseInfo releaseInfo, boolean finishAfter) {
        this.action = 1;
        this.activity = mainActivity;
        this.release = releaseInfo;
        this.finishAfter = finishAfter;
    }

    public UpdateDialogClickListener(MainActivity mainActivity, boolean finishAfter, ReleaseInfo releaseInfo) {
        this.action = 0;
        this.activity = mainActivity;
        this.finishAfter = finishAfter;
        this.release = releaseInfo;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0: {
                MainActivity this$0 = this.activity;
                i6.f_2.f(this$0, "this$0");
                ReleaseInfo release = this.release;
                i6.f_2.f(release, "$release");
                // Set before the job check, so it is updated even when a download is already under
                // way.
                this$0.resumePending = this.finishAfter;
                h9.a_2 job = this$0.downloadJob;
                // When downloadJob exists and a() is true, the tap does nothing beyond updating
                // resumePending.
                if (job == null || !job.a()) {
                    Context context = this$0;
                    LinearLayout root = new LinearLayout(context);
                    root.setOrientation(LinearLayout.VERTICAL);
                    // Converts dp to pixels: 24 dp of horizontal and 12 dp of vertical padding,
                    // e.g. density 2.0 gives 48 and 24 px. The cast truncates rather than rounds,
                    // so density 1.5 with 24 dp gives exactly 36.
                    int roundToInt = (int) (24 * root.getResources().getDisplayMetrics().density);
                    int roundToInt2 = (int) (12 * root.getResources().getDisplayMetrics().density);
                    root.setPadding(roundToInt, roundToInt2, roundToInt, roundToInt2);
                    ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                    progressBar.setMax(100);
                    // Starts indeterminate; max 100 sets the range for any determinate value set
                    // later.
                    progressBar.setIndeterminate(true);
                    progressBar.setContentDescription(this$0.getString(R.string.download_update_progress));
                    progressBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    TextView progressText = new TextView(context);
                    progressText.setText(this$0.getString(R.string.download_update_progress));
                    progressText.setTextSize(16.0f);
                    // The live region is off, so changes to this text are not spoken
                    // automatically.
                    progressText.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_NONE);
                    int roundToInt3 = (int) (12 * progressText.getResources().getDisplayMetrics().density);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.topMargin = roundToInt3;
                    progressText.setLayoutParams(params);
                    Button cancel = new Button(context);
                    cancel.setText(this$0.getString(R.string.download_update_cancel));
                    cancel.setAllCaps(false);
                    int roundToInt4 = (int) (12 * cancel.getResources().getDisplayMetrics().density);
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params2.topMargin = roundToInt4;
                    cancel.setLayoutParams(params2);
                    root.addView(progressBar);
                    root.addView(progressText);
                    root.addView(cancel);
                    g.h_2 builder = new g.h_2(context)
                            .setTitle(this$0.getString(R.string.download_update_title, release.versionName))
                            .setView(root);
                    g.i_2 create = builder.create();
                    i6.f_2.e(create, "create(...)");
                    // Back presses and taps outside the dialog do not close it.
                    create.setCancelable(false);
                    this$0.downloadDialog = create;
                    // The cancel button's listener receives the button, the progress text and the
                    // activity; tag 0 selects its behaviour.
                    cancel.setOnClickListener(new TaggedClickListener(cancel, progressText, this$0, 0));
                    create.show();
                    q6.u_2 progressRef = new q6.u_2();
                    // progressRef.b starts at -10, and this same object is handed to the download
                    // coroutine alongside the bar and text.
                    progressRef.b = -10;
                    // Stored in downloadJob, which the check above reads on later taps.
                    this$0.downloadJob = we.b_2.E0(
                            q6.j_2.g(this$0),
                            null,
                            null,
                            new UpdateDownloadCoroutine(this$0, release, progressBar, progressText, progressRef, null),
                            3
                    );
                    break;
                }
                break;
            }
            default: {
                MainActivity this$02 = this.activity;
                i6.f_2.f(this$02, "this$0");
                ReleaseInfo release2 = this.release;
                i6.f_2.f(release2, "$release");
                // Declining stores the offered versionCode and the current time under the same
                // keys UpdateDialogCancelListener writes.
                this$02.getSharedPreferences("ReaderPrefs", Context.MODE_PRIVATE).edit()
                        .putLong("updates_dismissed_code", release2.versionCode)
                        .putLong("updates_dismissed_at", System.currentTimeMillis())
                        .apply();
                // Only when finishAfter was passed does declining go on to the pending activity;
                // otherwise the user stays on the current screen.
                if (this.finishAfter) {
                    this$02.startPendingActivity();
                }
                break;
            }
        }
    }
}
