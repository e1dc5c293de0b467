package org.readium.r2.navigator;

import android.content.Context;
import android.webkit.WebView;

/** Stands in for Readium's R2WebView (org.readium.r2.navigator): a WebView with the navigator's listener. */
public class R2WebView extends WebView {
    private ef.n_2 listener;

    public R2WebView(Context context) {
        super(context);
    }

    public ef.n_2 getListener() {
        return listener;
    }
}
