/*
 * One click listener serves several dialogs. The action code given at construction picks the
 * behaviour, and the host is cast to the activity that action expects. Codes 0 to 2 act on
 * MainActivity: 0 drops a running update job and then starts the pending activity, 1 checks for
 * updates again, and 2 opens an email chooser. Any other code treats the host as
 * EpubReaderActivity and jumps to the contents entry at the clicked position.
 */
package app.reader;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.example.accessiblereader.EpubReaderActivity;
import com.example.accessiblereader.MainActivity;

import com.example.accessiblereader.R;
import org.readium.r2.shared.publication.Link;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int action;
    public final androidx.appcompat.app.AppCompatActivity host;

    public DialogClickHandler(androidx.appcompat.app.AppCompatActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Each branch casts the host to a fixed type, so a code paired with the wrong activity
        // throws ClassCastException.
        switch (this.action) {
            case 0: {
                MainActivity this$0 = (MainActivity) this.host;
                i6.f_2.f(this$0, "this$0");
                kotlinx.coroutines.Job updateJob = this$0.updateJob;
                if (updateJob != null) {
                    // The update job is cancelled before startPendingActivity runs, so it is
                    // stopped by the time the next screen is launched; when no job exists this
                    // step is skipped.
                    updateJob.cancel((java.util.concurrent.CancellationException) null);
                }
                this$0.startPendingActivity();
                break;
            }
            case 1: {
                MainActivity this$02 = (MainActivity) this.host;
                i6.f_2.f(this$02, "this$0");
                this$02.checkForUpdates(true, false);
                break;
            }
            case 2: {
                MainActivity this$03 = (MainActivity) this.host;
                i6.f_2.f(this$03, "this$0");
                Intent fallback = new Intent(Intent.ACTION_SENDTO);
                // The address comes from a string resource. ACTION_SENDTO with a mailto URI limits
                // the chooser to apps that handle that scheme.
                fallback.setData(Uri.parse("mailto:" + this$03.getString(R.string.dev_email)));
                this$03.startActivity(Intent.createChooser(fallback, this$03.getString(R.string.email_chooser_title)));
                break;
            }
            default: {
                EpubReaderActivity this$04 = (EpubReaderActivity) this.host;
                i6.f_2.f(this$04, "this$0");
                reader.config.EpubNavigatorFragment loader = this$04.getNavigatorFragment();
                if (loader != null) {
                    // which is the position of the tapped item and is used directly as an index
                    // into contents, so the list shown must follow the same order as contents;
                    // without a navigator fragment the tap does nothing.
                    jb.b_2.T(loader, (Link) this$04.contents.get(which));
                    break;
                }
                break;
            }
        }
    }
}
