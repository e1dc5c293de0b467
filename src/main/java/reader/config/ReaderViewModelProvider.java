package reader.config;

import java.util.List;

import reader.config.f_2;
import reader.config.g_2;
import reader.config.i_2;
import reader.config.n0_2;
import reader.config.z_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReaderViewModelProvider extends Lambda<Object> implements Function0<Object> {
    public final q2.t_2 bundle;
    public final rf.v_2 initialLink;
    public final List spine;
    public final n0_2 preferences;
    public final g_2 resourceProvider;
    public final i_2 listener;
    public final f_2 navigatorFactory;

    public ReaderViewModelProvider(q2.t_2 bundle, rf.v_2 initialLink, List spine, n0_2 preferences,
            g_2 resourceProvider, i_2 listener, f_2 navigatorFactory) {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
        this.bundle = bundle;
        this.initialLink = initialLink;
        this.spine = spine;
        this.preferences = preferences;
        this.resourceProvider = resourceProvider;
        this.listener = listener;
        this.navigatorFactory = navigatorFactory;
    }

    @Override
    public final Object invoke() {
        // bundle.b, bundle.c and bundle.d must hold an rf.f0_2, a Configuration2 and a tf.c_2, or
        // these casts throw ClassCastException. Each call builds a new z_2.
        return new z_2((rf.f0_2) bundle.b, initialLink, spine, preferences, resourceProvider, listener,
                (tf.c_2) bundle.d, ((Configuration2) bundle.c).defaults, navigatorFactory);
    }
}
