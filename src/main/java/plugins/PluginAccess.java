package plugins;

import client.Client;

/** Ktor's HttpClient.plugin(...): a plugin installed in the client. */
public final class PluginAccess {

    private PluginAccess() {
    }

    public static Object sendPlugin(Client scope) {
        return scope.plugins.get(SendPlugin.KEY);
    }
}
