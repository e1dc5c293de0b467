/*
 * Presents a RequestData by passing each of its five getters (attributes, url, headers, body,
 * coroutine context) straight to a wrapped RequestData. Two constructors set a mode flag, but
 * every getter's switch returns the same delegate call in both branches, so results never depend
 * on the mode. Neither the call nor the source argument is stored.
 */
package call;

import content.RequestBody;

import http.Headers;
import http.RequestAttributes;
import http.RequestUrl;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import request.RequestData;

import source.RequestSource;

/**
 * Forwards every request property to the delegate unchanged.
 */
public final class RequestDataDelegate implements RequestData {
    public final int mode;
    public final RequestData delegate;

    public RequestDataDelegate(ByteArrayClientCall byteArrayClientCall, RequestData requestData) {
        this.mode = 0;
        // The call is null-checked but not kept.
        Intrinsics.checkNotNullParameter(byteArrayClientCall, "call");
        // The delegate is not null-checked here, so a null requestData fails only later, with a
        // NullPointerException from the first getter called.
        this.delegate = requestData;
    }

    @Override
    public final RequestAttributes getAttributes() {
        // mode is 0 from the call constructor and 1 from the source constructor. Both modes return
        // the delegate's value.
        switch (this.mode) {
            case 0:
                return this.delegate.getAttributes();
            default:
                return this.delegate.getAttributes();
        }
    }

    @Override
    public final RequestUrl getUrl() {
        switch (this.mode) {
            case 0:
                return this.delegate.getUrl();
            default:
                return this.delegate.getUrl();
        }
    }

    @Override
    public final Headers getHeaders() {
        switch (this.mode) {
            case 0:
                return this.delegate.getHeaders();
            default:
                return this.delegate.getHeaders();
        }
    }

    @Override
    public final RequestBody getBody() {
        switch (this.mode) {
            case 0:
                return this.delegate.getBody();
            default:
                return this.delegate.getBody();
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        switch (this.mode) {
            case 0:
                return this.delegate.getCoroutineContext();
            default:
                return this.delegate.getCoroutineContext();
        }
    }

    /**
     * Unlike the call constructor, requestSource gets no null check and is not kept. Only mode and
     * delegate are set.
     */
    public RequestDataDelegate(RequestSource requestSource, RequestData requestData) {
        this.mode = 1;
        this.delegate = requestData;
    }
}
