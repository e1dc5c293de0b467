/*
 * Implements k1_2 by building EpubNavigatorViewModel instances from seven values fixed at
 * construction. a first checks the requested class, then builds the view model together with a new
 * WebViewServer. That server gets the application, the publication, the configuration's
 * servedAssets and disableSelectionWhenProtected flag, and a d5.k_2 built over the listener. Any
 * throwable raised on the way leaves a unwrapped.
 */
package reader.config;

import android.app.Application;

import androidx.lifecycle.h1_2;
import androidx.lifecycle.k1_2;
import org.readium.r2.shared.publication.Publication;
import org.readium.r2.shared.publication.epub.EpubLayout;

/**
 * Can build only EpubNavigatorViewModel. Every dependency is captured once here and passed to each new instance.
 */
public final class ViewModelFactory implements k1_2 {
    public final Application application;
    public final Publication publication;
    public final EpubNavigatorConfiguration configuration;
    public final EpubPreferences preferences;
    public final EpubLayout layoutType;
    public final EpubNavigatorListener listener;
    public final EpubDefaults defaults;

    /**
     * The parameter order differs from the field order, since callers pass defaults second and
     * publication sixth.
     */
    public ViewModelFactory(Application application, EpubDefaults defaults, EpubNavigatorConfiguration configuration, EpubNavigatorListener listener,
            EpubPreferences preferences, Publication publication, EpubLayout layoutType) {
        this.application = application;
        this.publication = publication;
        this.configuration = configuration;
        this.preferences = preferences;
        this.layoutType = layoutType;
        this.listener = listener;
        this.defaults = defaults;
    }

    @Override
    public final h1_2 a(Class modelClass) {
        try {
            // Accepts EpubNavigatorViewModel or any supertype of it. Any other class fails with an
            // IllegalAccessException.
            if (!modelClass.isAssignableFrom(EpubNavigatorViewModel.class)) {
                throw new IllegalAccessException("Unknown ViewModel class");
            }
            // A new WebViewServer is created on every call, so no two view models built here share
            // one.
            return new EpubNavigatorViewModel(application, publication, configuration, preferences, layoutType, listener,
                    defaults, new WebViewServer(application, publication, configuration.servedAssets, configuration.disableSelectionWhenProtected,
                            new d5.k_2(listener, 5)));
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally, and the throw only satisfies the compiler's
            // demand for a return or throw.
            throw rethrowUnchecked(thrown);
        }
    }

    // rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the erased type variable T is unchecked, so the original throwable
        // propagates unchanged even when it is a checked exception.
        throw (T) thrown;
    }
}
