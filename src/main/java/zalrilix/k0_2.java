package zalrilix;

import io.ktor.client.plugins.HttpTimeout;

/** Ktor's HttpTimeout.HttpTimeoutCapabilityConfiguration (a = request, b = connect, c = socket timeout). */
public final class k0_2 {
    public final Long a;
    public final Long b;
    public final Long c;

    public k0_2(HttpTimeout.HttpTimeoutCapabilityConfiguration configuration) {
        this.a = configuration.getRequestTimeoutMillis();
        this.b = configuration.getConnectTimeoutMillis();
        this.c = configuration.getSocketTimeoutMillis();
    }
}
