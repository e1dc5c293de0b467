package app.headers;

import java.util.ArrayList;
import java.util.List;

/**
 * okhttp3.OkHttpClient.Builder's settings as Ktor's engine sets them: a = dispatcher, c = interceptors,
 * f = retryOnConnectionFailure, h = followRedirects, i = followSslRedirects, x/y/z = connect/read/write
 * timeouts in milliseconds; da.w_2 builds the client from them.
 */
public final class v_2 {
    public da.l_2 a = new da.l_2();
    public final List c = new ArrayList();
    public boolean f = true;
    public boolean h = true;
    public boolean i = true;
    public int x = 10000;
    public int y = 10000;
    public int z = 10000;
}
