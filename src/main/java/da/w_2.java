/*
 * Builds an OkHttpClient from a ClientSettings object and turns a client back into settings. The
 * constructor copies the dispatcher, the retry and redirect flags, three timeouts in milliseconds
 * and the interceptors into OkHttp's builder, and a reads the same fields back, so the two
 * round-trip these settings.
 */
package da;

import java.util.concurrent.TimeUnit;

import app.headers.ClientSettings;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/** okhttp3.OkHttpClient, built from the builder's settings (a = newBuilder). */
public final class w_2 {
    public final OkHttpClient client;

    public w_2(ClientSettings settings) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .dispatcher(settings.dispatcher.dispatcher)
                .retryOnConnectionFailure(settings.retryOnConnectionFailure)
                .followRedirects(settings.followRedirects)
                .followSslRedirects(settings.followSslRedirects)
                .connectTimeout(settings.connectTimeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(settings.readTimeoutMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(settings.writeTimeoutMillis, TimeUnit.MILLISECONDS);
        // Interceptors are added in list order, which is the order OkHttp runs them; each element
        // must be an Interceptor or the cast throws.
        for (Object interceptor : settings.interceptors) {
            builder.addInterceptor((Interceptor) interceptor);
        }
        this.client = builder.build();
    }

    public ClientSettings a() {
        ClientSettings settings = new ClientSettings();
        // Wrapping the client's own dispatcher means a client rebuilt from these settings shares
        // it.
        settings.dispatcher = new l_2(client.dispatcher());
        settings.interceptors.addAll(client.interceptors());
        settings.retryOnConnectionFailure = client.retryOnConnectionFailure();
        settings.followRedirects = client.followRedirects();
        settings.followSslRedirects = client.followSslRedirects();
        settings.connectTimeoutMillis = client.connectTimeoutMillis();
        settings.readTimeoutMillis = client.readTimeoutMillis();
        settings.writeTimeoutMillis = client.writeTimeoutMillis();
        return settings;
    }
}
