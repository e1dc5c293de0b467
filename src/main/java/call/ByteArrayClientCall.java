/*
 * HTTP call whose response body is held in a byte array. The request wraps the given request data,
 * and the response is a snapshot of the remote response built with these bytes.
 */
package call;

import client.HttpClient;

import io.ktor.utils.io.internal.q_2;

import kotlin.jvm.internal.Intrinsics;

import request.RequestData;

import response.HttpResponse;

public final class ByteArrayClientCall extends HttpClientCall {
    public final byte[] bytes;
    public final boolean reusable;

    public ByteArrayClientCall(HttpClient client, RequestData request, HttpResponse remoteResponse, byte[] bytes) {
        super(client);
        Intrinsics.checkNotNullParameter(client, "client");
        this.bytes = bytes;
        this.request = new RequestDataDelegate(this, request);
        this.response = new HttpResponseSnapshot(this, bytes, remoteResponse);
        this.reusable = true;
    }

    /**
     * The constructor sets this to true for every instance, so the body may be received more than
     * once.
     */
    @Override
    public final boolean getAllowDoubleReceive() {
        return this.reusable;
    }

    @Override
    public final Object getResponseContent() {
        return q_2.c(this.bytes);
    }
}
