package app.headers;

import java.util.ArrayList;
import java.util.List;

/**
 * okhttp3.OkHttpClient.Builder's settings as Ktor's engine sets them, timeouts in milliseconds; da.w_2 builds the
 * client from them.
 */
public final class ClientSettings {
    public da.l_2 dispatcher = new da.l_2();
    public final List interceptors = new ArrayList();
    public boolean retryOnConnectionFailure = true;
    public boolean followRedirects = true;
    public boolean followSslRedirects = true;
    public int connectTimeoutMillis = 10000;
    public int readTimeoutMillis = 10000;
    public int writeTimeoutMillis = 10000;
}
