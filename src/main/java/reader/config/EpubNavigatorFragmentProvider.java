package reader.config;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EpubNavigatorFragmentProvider extends Lambda<Object> implements Function0<Object> {
    public final q2.t_2 factory;
    public final rf.v_2 initialLink;
    public final List spine;
    public final EpubPreferences preferences;
    public final EpubNavigatorListener listener;
    public final EpubPaginationListener paginationListener;
    public final EpubNavigatorConfiguration configuration;

    public EpubNavigatorFragmentProvider(q2.t_2 factory, rf.v_2 initialLink, List spine, EpubPreferences preferences,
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
        // factory.b, factory.c and factory.d must hold an rf.f0_2, a EpubNavigatorFactoryConfiguration and a tf.c_2, or
        // these casts throw ClassCastException. Each call builds a new EpubNavigatorFragment.
        return new EpubNavigatorFragment((rf.f0_2) factory.b, initialLink, spine, preferences, listener, paginationListener,
                (tf.c_2) factory.d, ((EpubNavigatorFactoryConfiguration) factory.c).defaults, configuration);
    }
}
