package da;

import java.util.concurrent.TimeUnit;

import app.headers.v_2;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/** okhttp3.OkHttpClient, built from the builder's settings (a = newBuilder). */
public final class w_2 {
    public final OkHttpClient client;

    public w_2(v_2 settings) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .dispatcher(settings.a.dispatcher)
                .retryOnConnectionFailure(settings.f)
                .followRedirects(settings.h)
                .followSslRedirects(settings.i)
                .connectTimeout(settings.x, TimeUnit.MILLISECONDS)
                .readTimeout(settings.y, TimeUnit.MILLISECONDS)
                .writeTimeout(settings.z, TimeUnit.MILLISECONDS);
        for (Object interceptor : settings.c) {
            builder.addInterceptor((Interceptor) interceptor);
        }
        this.client = builder.build();
    }

    public v_2 a() {
        v_2 settings = new v_2();
        settings.a = new l_2(client.dispatcher());
        settings.c.addAll(client.interceptors());
        settings.f = client.retryOnConnectionFailure();
        settings.h = client.followRedirects();
        settings.i = client.followSslRedirects();
        settings.x = client.connectTimeoutMillis();
        settings.y = client.readTimeoutMillis();
        settings.z = client.writeTimeoutMillis();
        return settings;
    }
}
