package plugins;

import attributes.Key;
import client.Client;
import functions.SuspendAction;

/** Ktor's HttpClientPlugin: prepares a plugin from its configuration and installs it into a client. */
public interface PluginProvider {
    void install(Object plugin, Client scope);

    Object prepare(SuspendAction configure);

    Key getKey();
}
