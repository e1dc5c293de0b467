/*
 * Declares the abstract view of a received HTTP response: its call, status, protocol version,
 * request and response times, body, headers and coroutine context.
 */
package response;

import http.Headers;
import http.HttpProtocolVersion;
import http.HttpStatus;
import io.ktor.utils.io.ByteReadChannel;
import kotlin.coroutines.CoroutineContext;
import call.HttpClientCall;
import time.TimeStamp;

/** Ktor's HttpResponse. */
public abstract class HttpResponse {
    public abstract HttpClientCall getCall();

    public abstract HttpStatus getStatus();

    public abstract HttpProtocolVersion getVersion();

    public abstract TimeStamp getRequestTime();

    public abstract TimeStamp getResponseTime();

    /**
     * The body is a byte channel to read from, not an already loaded value.
     */
    public abstract ByteReadChannel getContent();

    public abstract Headers getHeaders();

    public abstract CoroutineContext getCoroutineContext();
}
