/*
 * Holds the kind-0 plugin factory and the lookup key for body progress.
 */
package plugins;

import attributes.Key;

public final class BodyProgress {
    public static final PluginFactory PLUGIN = new PluginFactory(0, 0);
    public static final Key KEY = new Key("BodyProgress");
}
