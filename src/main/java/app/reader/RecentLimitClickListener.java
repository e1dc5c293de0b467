/*
 * Opens a single-choice dialog on the settings screen for picking a recent-documents limit.
 * limitLabels supplies the choices, and the value held in currentIndex marks the checked one. The
 * selection itself is handled by a LimitSelectListener, which receives the same preferences,
 * summary view, activity, shared index holder and both arrays.
 */
package app.reader;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.accessiblereader.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.example.accessiblereader.R;

public final class RecentLimitClickListener implements View.OnClickListener {
    /**
     * A shared holder rather than a copied int, so the checked item is read from it each time the
     * dialog opens.
     */
    public final Ref.IntRef currentIndex;
    public final int[] limitValues;
    public final String[] limitLabels;
    public final SettingsActivity settings;
    public final TextView summary;
    public final SharedPreferences prefs;

    public RecentLimitClickListener(SharedPreferences prefs, TextView summary,
                                    SettingsActivity settings, Ref.IntRef currentIndex,
                                    int[] limitValues, String[] limitLabels) {
        this.settings = settings;
        this.limitLabels = limitLabels;
        this.currentIndex = currentIndex;
        this.limitValues = limitValues;
        this.prefs = prefs;
        this.summary = summary;
    }

    @Override
    public final void onClick(View view) {
        SharedPreferences sp = prefs;
        TextView txtSummary = summary;

        SettingsActivity settingsActivity = settings;
        // These checks fail at once on a null captured value, before any dialog is built.
        Intrinsics.checkNotNullParameter(settingsActivity, "this$0");

        String[] limitLabels = this.limitLabels;
        Intrinsics.checkNotNullParameter(limitLabels, "$limitStrings");
        Ref.IntRef currentIndexRef = currentIndex;
        Intrinsics.checkNotNullParameter(currentIndexRef, "$currentIndex");
        int[] limitValues = this.limitValues;
        Intrinsics.checkNotNullParameter(limitValues, "$limitValues");

        AlertDialog.Builder selector = new AlertDialog.Builder(settingsActivity);
        selector.setTitle(R.string.recent_limit_title);


        // With a null listener, Cancel only closes the dialog.
        selector.setNegativeButton(R.string.cancel_btn, null)
                .setSingleChoiceItems(
                        limitLabels,
                        currentIndexRef.element,
                        new LimitSelectListener(sp, txtSummary, settingsActivity, currentIndexRef, limitValues, limitLabels)
                )
                .show();
    }
}
