/*
 * Holds what the send interceptor needs: the plugin, the client scope, a continuation, and an
 * integer kind. It carries the values only and has no behaviour of its own.
 */
package interceptors;

import client.Client;
import plugins.SendPlugin;

/** The HttpSend plugin's interceptor on the request SEND phase. */
public final class SendInterceptor {
    public final SendPlugin plugin;
    public final Client scope;
    public final Object continuation;
    public final int kind;

    public SendInterceptor(SendPlugin plugin, Client scope, Object continuation, int kind) {
        this.plugin = plugin;
        this.scope = scope;
        this.continuation = continuation;
        this.kind = kind;
    }
}
