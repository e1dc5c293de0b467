package reader.config;

import android.app.Application;

import androidx.lifecycle.h1_2;
import androidx.lifecycle.k1_2;

import reader.config.f_2;
import reader.config.g_2;
import reader.config.k0_2;
import reader.config.n0_2;
import reader.config.t0_2;

/**
 * Can build only k0_2. Every dependency is captured once here and passed to each new instance.
 */
public final class ViewModelFactory implements k1_2 {
    public final Application application;
    public final rf.f0_2 publication;
    public final f_2 navigatorFactory;
    public final n0_2 preferences;
    public final tf.c_2 layoutType;
    public final g_2 resourceProvider;
    public final EpubDefaults defaults;

    public ViewModelFactory(Application application, EpubDefaults defaults, f_2 navigatorFactory, g_2 resourceProvider,
            n0_2 preferences, rf.f0_2 publication, tf.c_2 layoutType) {
        this.application = application;
        this.publication = publication;
        this.navigatorFactory = navigatorFactory;
        this.preferences = preferences;
        this.layoutType = layoutType;
        this.resourceProvider = resourceProvider;
        this.defaults = defaults;
    }

    @Override
    public final h1_2 a(Class modelClass) {
        try {
            // Accepts k0_2 or any supertype of it. Any other class fails with an
            // IllegalAccessException.
            if (!modelClass.isAssignableFrom(k0_2.class)) {
                throw new IllegalAccessException("Unknown ViewModel class");
            }
            return new k0_2(application, publication, navigatorFactory, preferences, layoutType, resourceProvider,
                    defaults, new t0_2(application, publication, navigatorFactory.a, navigatorFactory.g,
                            new d5.k_2(resourceProvider, 5)));
        } catch (Throwable thrown) {
            // Every failure propagates unwrapped, including the checked exception above and
            // anything thrown by the constructors.
            throw rethrowUnchecked(thrown);
        }
    }

    // rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Java infers T as RuntimeException at the call site, so no throws clause is needed. The
        // erased cast lets the original throwable escape with its own type.
        throw (T) thrown;
    }
}
