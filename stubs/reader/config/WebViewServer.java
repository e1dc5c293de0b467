package reader.config;

import android.app.Application;

import java.util.List;
import org.readium.r2.shared.publication.Publication;

/** Stands in for Readium's WebViewServer (org.readium.r2.navigator.epub): what it is built from. */
public final class WebViewServer {
    public final Publication publication;
    public final List servedAssets;

    /**
     * Drops the selection flag and load-failure callback that Readium's server uses.
     */
    public WebViewServer(Application application, Publication publication, List servedAssets, boolean disableSelectionWhenProtected,
            Object onResourceLoadFailed) {
        this.publication = publication;
        this.servedAssets = servedAssets;
    }
}
