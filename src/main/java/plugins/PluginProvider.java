package plugins;

import attributes.Key;
import client.Client;
import kotlin.jvm.functions.Function1;

/** Ktor's HttpClientPlugin: prepares a plugin from its configuration and installs it into a client. */
public interface PluginProvider {
    void install(Object plugin, Client scope);

    Object prepare(Function1 configure);

    Key getKey();
}
