/*
 * Dialog click handler that opens the link at the tapped list position with an ACTION_VIEW intent,
 * and shows a short toast when starting the activity fails.
 */
package app.reader;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.example.accessiblereader.ReaderActivity;

import java.util.List;

import com.example.accessiblereader.R;

public final class LinkDialogClickListener implements DialogInterface.OnClickListener {
    public final List links;
    public final ReaderActivity activity;

    public LinkDialogClickListener(List links, ReaderActivity activity) {
        this.links = links;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        List list = links;
        i6.f_2.f(list, "$links");
        Context actThis = activity;
        i6.f_2.f(actThis, "this$0");
        // getOrNull returns null for an index outside the list, so a negative which value or an
        // out-of-range position does nothing.
        Hyperlink link = (Hyperlink) kotlin.collections.CollectionsKt.getOrNull(list, i);
        if (link != null) {
            String url = link.url;
            if (url != null) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    actThis.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(actThis, R.string.link_open_failed, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
