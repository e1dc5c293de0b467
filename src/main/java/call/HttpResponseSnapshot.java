/*
 * Response built in memory for a ByteArrayClientCall. Status, version, request and response times,
 * and headers are copied once from the remote response, while the content is created from the byte
 * array instead of the remote body. The coroutine context is the remote response's context plus a
 * new JobHandle. Every getter returns these stored values, so later reads never go back to the
 * remote response.
 */
package call;

import http.Headers;
import http.HttpProtocolVersion;
import http.HttpStatus;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.internal.q_2;
import io.ktor.utils.io.r_2;

import job.JobHandle;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import response.HttpResponse;

import time.TimeStamp;

public final class HttpResponseSnapshot extends HttpResponse {
    public final ByteArrayClientCall call;
    public final r_2 content;
    public final CoroutineContext coroutineContext;
    public final HttpStatus status;
    public final HttpProtocolVersion version;
    public final Headers headers;
    public final TimeStamp requestTime;
    public final TimeStamp responseTime;

    public HttpResponseSnapshot(ByteArrayClientCall byteArrayClientCall, byte[] bArr, HttpResponse httpResponse) {
        Intrinsics.checkNotNullParameter(byteArrayClientCall, "call");
        this.call = byteArrayClientCall;
        // Plus on a coroutine context replaces any element with the same key, so this handle takes
        // the place of any element of its kind in the remote context.
        JobHandle jobHandle = new JobHandle(null);
        this.status = httpResponse.getStatus();
        this.version = httpResponse.getVersion();
        this.requestTime = httpResponse.getRequestTime();
        this.responseTime = httpResponse.getResponseTime();
        this.headers = httpResponse.getHeaders();
        this.coroutineContext = httpResponse.getCoroutineContext().plus(jobHandle);
        // The remote response's own content is never read here; the body comes only from bArr.
        this.content = q_2.c(bArr);
    }

    @Override
    public final Headers getHeaders() {
        return this.headers;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final HttpClientCall getCall() {
        return this.call;
    }

    @Override
    public final ByteReadChannel getContent() {
        return this.content;
    }

    @Override
    public final TimeStamp getRequestTime() {
        return this.requestTime;
    }

    @Override
    public final TimeStamp getResponseTime() {
        return this.responseTime;
    }

    @Override
    public final HttpStatus getStatus() {
        return this.status;
    }

    @Override
    public final HttpProtocolVersion getVersion() {
        return this.version;
    }
}
