/*
 * Handles the confirm button of a page-number dialog for two reader activities, chosen by which
 * constructor builds it. The EpubReaderActivity form checks the number against 1..pageCount. It
 * then jumps through the navigator to the stored location for that page, or shows a toast for an
 * out-of-range number. The ReaderActivity form hands any parsed number to the view model and
 * closes the dialog only for in-range pages. In both forms, text that is not a number leaves the
 * dialog open without a message.
 */
package app.reader;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.accessiblereader.EpubReaderActivity;
import com.example.accessiblereader.ReaderActivity;

import navigation.ReaderNavigator;

import com.example.accessiblereader.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import org.readium.r2.shared.publication.Locator;

public final class PageInputClickListener implements View.OnClickListener {
    /**
     * 0 when built for EpubReaderActivity and 1 for ReaderActivity, fixed by the constructor that
     * runs.
     */
    public final int kind;
    public final EditText input;
    /**
     * Upper bound of valid pages; pages are counted from 1.
     */
    public final int pageCount;
    public final AppCompatActivity activity;
    public final AlertDialog dialog;

    public PageInputClickListener(EditText input, int pageCount, EpubReaderActivity activity, AlertDialog dialog) {
        this.kind = 0;
        this.input = input;
        this.pageCount = pageCount;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int pageCount = this.pageCount;
        AlertDialog dialog = this.dialog;
        EditText input = this.input;
        AppCompatActivity activity = this.activity;
        switch (kind) {
            case 0: {
                EpubReaderActivity epubReaderActivity = (EpubReaderActivity) activity;
                Intrinsics.checkNotNullParameter(input, "$input");
                Intrinsics.checkNotNullParameter(epubReaderActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // toIntOrNull returns null for empty text, non-digits or values outside the int
                // range, such as "abc" or "99999999999".
                Integer page = StringsKt.toIntOrNull(input.getText().toString());
                if (page != null) {
                    // With pageCount 10, input 0 or 11 shows the toast and keeps the dialog open,
                    // while 1 through 10 are accepted.
                    if (!new IntRange(1, pageCount).contains(page.intValue())) {
                        Toast.makeText(epubReaderActivity,
                                epubReaderActivity.getString(R.string.jump_to_page_invalid, Integer.valueOf(pageCount)), Toast.LENGTH_SHORT).show();
                    } else {
                        ReaderNavigator navigator = epubReaderActivity.navigator;
                        if (navigator != null) {
                            // Pages count from 1 but pageLocations is indexed from 0, so page 3
                            // reads index 2. If the navigator is null, the jump is skipped but the
                            // dialog still closes.
                            navigator.goTo((Locator) epubReaderActivity.pageLocations.get(page.intValue() - 1));
                        }
                        dialog.dismiss();
                    }
                }
                return;
            }
            default: {
                ReaderActivity readerActivity = (ReaderActivity) activity;
                Intrinsics.checkNotNullParameter(input, "$input");
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                String text = input.getText().toString();
                // Empty text is skipped up front, which leaves the dialog open.
                if (text.length() > 0) {
                    Integer page = StringsKt.toIntOrNull(text);
                    if (page != null) {
                        // The view model receives the page before the range check, so an
                        // out-of-range number still reaches goToPage. The dialog closes only for a
                        // page within 1..pageCount.
                        readerActivity.getViewModel().goToPage(page, null);
                        if (new IntRange(1, pageCount).contains(page.intValue())) {
                            dialog.dismiss();
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Sets kind 1. Its argument order differs from the other constructor, with the activity before
     * pageCount.
     */
    public PageInputClickListener(EditText input, ReaderActivity activity, int pageCount, AlertDialog dialog) {
        this.kind = 1;
        this.input = input;
        this.activity = activity;
        this.pageCount = pageCount;
        this.dialog = dialog;
    }
}
