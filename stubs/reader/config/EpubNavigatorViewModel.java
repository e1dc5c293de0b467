package reader.config;

import android.app.Application;

/** Stands in for Readium's EpubNavigatorViewModel (org.readium.r2.navigator.epub): what it is built from. */
public final class EpubNavigatorViewModel extends androidx.lifecycle.h1_2 {
    public final rf.f0_2 publication;
    public final WebViewServer server;

    public EpubNavigatorViewModel(Application application, rf.f0_2 publication, EpubNavigatorConfiguration config, EpubPreferences preferences, tf.c_2 layout,
            EpubNavigatorListener listener, EpubDefaults defaults, WebViewServer server) {
        this.publication = publication;
        this.server = server;
    }
}
