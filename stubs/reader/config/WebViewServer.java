package reader.config;

import android.app.Application;

import java.util.List;

/** Stands in for Readium's WebViewServer (org.readium.r2.navigator.epub): what it is built from. */
public final class WebViewServer {
    public final rf.f0_2 publication;
    public final List servedAssets;

    public WebViewServer(Application application, rf.f0_2 publication, List servedAssets, boolean disableSelectionWhenProtected,
            Object onResourceLoadFailed) {
        this.publication = publication;
        this.servedAssets = servedAssets;
    }
}
