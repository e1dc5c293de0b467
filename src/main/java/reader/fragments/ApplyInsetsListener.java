/*
 * Insets listener that tells the host fragment the insets changed and hands back the same
 * snapshot, without consuming or altering it.
 */
package reader.fragments;

import android.view.View;

import insets.InsetsListener;
import insets.InsetsSnapshot;

public final class ApplyInsetsListener implements InsetsListener {


    public final WebPageFragment host;

    public ApplyInsetsListener(WebPageFragment host) {
        this.host = host;
    }

    @Override
    public InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        host.onInsetsChanged();
        return insets;
    }




}
