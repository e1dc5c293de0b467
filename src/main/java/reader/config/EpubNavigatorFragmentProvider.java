/*
 * Packs everything needed to build an EPUB navigator fragment into a no-argument function, so the
 * fragment can be made later on demand. The constructor only stores the factory and the inputs for
 * each fragment. invoke joins them with the factory's publication, layout and defaults. The
 * defaults come from the factory's own configuration, while the configuration passed in here goes
 * to the fragment unchanged.
 */
package reader.config;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.readium.r2.shared.publication.Locator;
import org.readium.r2.navigator.epub.EpubNavigatorFactory;

public final class EpubNavigatorFragmentProvider extends Lambda<Object> implements Function0<Object> {
    /**
     * The factory's publication, layout and defaults are read at each invoke, not when this
     * provider is built.
     */
    public final EpubNavigatorFactory factory;
    public final Locator initialLink;
    public final List spine;
    public final EpubPreferences preferences;
    public final EpubNavigatorListener listener;
    public final EpubPaginationListener paginationListener;
    public final EpubNavigatorConfiguration configuration;

    public EpubNavigatorFragmentProvider(EpubNavigatorFactory factory, Locator initialLink, List spine, EpubPreferences preferences,
            EpubNavigatorListener listener, EpubPaginationListener paginationListener, EpubNavigatorConfiguration configuration) {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
        this.factory = factory;
        this.initialLink = initialLink;
        this.spine = spine;
        this.preferences = preferences;
        this.listener = listener;
        this.paginationListener = paginationListener;
        this.configuration = configuration;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new EpubNavigatorFragment.
        return new EpubNavigatorFragment(factory.publication, initialLink, spine, preferences, listener, paginationListener,
                factory.layout, factory.configuration.defaults, configuration);
    }
}
