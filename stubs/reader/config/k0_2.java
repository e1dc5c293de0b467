package reader.config;

import android.app.Application;

/** Stands in for Readium's EpubNavigatorViewModel (org.readium.r2.navigator.epub): what it is built from. */
public final class k0_2 extends androidx.lifecycle.h1_2 {
    public final rf.f0_2 publication;
    public final t0_2 server;

    public k0_2(Application application, rf.f0_2 publication, f_2 config, n0_2 preferences, tf.c_2 layout,
            g_2 listener, EpubDefaults defaults, t0_2 server) {
        this.publication = publication;
        this.server = server;
    }
}
