/*
 * Moves accessibility focus to a heading line in the reader's list after a scroll, retrying while
 * the row is not yet bound. Each task carries the target adapter position, a retry count and the
 * FocusLine event. run looks up the row's tvLine view; if it is missing, it asks the activity's
 * scrollToPage to try again with the count raised by one. Once the count reaches five, it only
 * announces the heading level and title from the list itself.
 */
package app.reader;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.accessiblereader.ReaderActivity;

import com.example.accessiblereader.R;
import kotlin.text.StringsKt;

public final class HeadingAnnouncer implements Runnable {

    public final ReaderActivity activity;
    public final int position;
    /**
     * Number of attempts made so far; run compares it with 5.
     */
    public final int retries;
    public final FocusLine event;

    public HeadingAnnouncer(ReaderActivity activity, int position, int retries, FocusLine event) {
        this.activity = activity;
        this.position = position;
        this.retries = retries;
        this.event = event;
    }

    @Override
    public final void run() {
        ReaderActivity this$0 = this.activity;
        i6.f_2.f(this$0, "this$0");
        FocusLine event = this.event;
        i6.f_2.f(event, "$event");
        // The task runs some time after it was posted, so the activity may already be closing;
        // nothing is announced in that case.
        if (this$0.isFinishing() || this$0.isDestroyed()) {
            return;
        }
        RecyclerView recyclerView = this$0.recyclerView;
        TextView textView = null;
        if (recyclerView == null) {
            i6.f_2.V("recyclerView");
            throw null;
        }
        // Returns null when the position has no bound row, for example when it is off screen or
        // not laid out yet; that leads to the retry path below.
        r1.v1_2 holder = (r1.v1_2) recyclerView.findViewHolderForAdapterPosition(this.position);
        if (holder != null) {
            View view = holder.a;
            if (view != null) {
                textView = (TextView) view.findViewById(R.id.tvLine);
            } else {
                textView = null;
            }
        }
        String headingText = event.headingTitle;
        int headingLevel = event.headingLevel;
        if (textView == null) {
            int i3 = this.retries;
            // With retries 0 to 4, another scroll is requested with the count plus one, e.g. 4
            // becomes 5. From 5 on, the heading is only announced through the list.
            if (i3 < 5) {
                this$0.scrollToPage(event, i3 + 1);
                return;
            }
            RecyclerView recyclerView2 = this$0.recyclerView;
            if (recyclerView2 != null) {
                recyclerView2.announceForAccessibility(this$0.getString(R.string.heading_level_content_description, Integer.valueOf(headingLevel), headingText));
                return;
            } else {
                i6.f_2.V("recyclerView");
                throw null;
            }
        }
        // If the view refuses accessibility focus, its text is announced instead so the line is
        // still spoken.
        if (!textView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)) {
            textView.announceForAccessibility(textView.getText());
        }
        // Case-insensitive check: when the line does not already contain the heading title, the
        // level and title are announced as well, e.g. a line "Intro" under heading "Chapter 1"
        // gets the extra announcement.
        if (!StringsKt.contains(textView.getText().toString(), headingText, true)) {
            textView.announceForAccessibility(this$0.getString(R.string.heading_level_content_description, Integer.valueOf(headingLevel), headingText));
        }
    }
}
