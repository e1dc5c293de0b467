package plugins;

import attributes.Key;
import java.util.List;

/** Ktor's HttpSend: the interceptors a sent request passes through. */
public final class SendPlugin {
    public static final PluginFactory PLUGIN = new PluginFactory(4);
    public static final Key KEY = new Key("HttpSend");

    public final List interceptors;

    public SendPlugin(List interceptors) {
        this.interceptors = interceptors;
    }
}
