package reader.config;

import android.app.Application;
import org.readium.r2.shared.publication.Publication;
import org.readium.r2.shared.publication.epub.EpubLayout;

/** Stands in for Readium's EpubNavigatorViewModel (org.readium.r2.navigator.epub): what it is built from. */
public final class EpubNavigatorViewModel extends androidx.lifecycle.h1_2 {
    public final Publication publication;
    public final WebViewServer server;

    /**
     * Keeps only the publication and server; Readium's also uses preferences and listener.
     */
    public EpubNavigatorViewModel(Application application, Publication publication, EpubNavigatorConfiguration config, EpubPreferences preferences, EpubLayout layout,
            EpubNavigatorListener listener, EpubDefaults defaults, WebViewServer server) {
        this.publication = publication;
        this.server = server;
    }
}
