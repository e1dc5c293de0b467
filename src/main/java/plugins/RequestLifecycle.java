/*
 * Holds the kind-3 plugin factory and the lookup key for request lifecycle.
 */
package plugins;

import attributes.Key;

public final class RequestLifecycle {
    public static final PluginFactory PLUGIN = new PluginFactory(3, 0);
    public static final Key KEY = new Key("RequestLifecycle");
}
