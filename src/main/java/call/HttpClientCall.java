package call;

import client.HttpClient;
import kotlin.coroutines.Continuation;
import pipeline.PipelineSubject;
import request.RequestData;
import response.HttpResponse;

/** Ktor's HttpClientCall: a request, its response, and the way its body is received. */
public abstract class HttpClientCall {
    public final HttpClient client;
    public RequestData request;
    public HttpResponse response;

    protected HttpClientCall(HttpClient client) {
        this.client = client;
    }

    /** Whether the body may be received more than once. */
    public boolean getAllowDoubleReceive() {
        return false;
    }

    /** The response content. */
    public Object getResponseContent() {
        return response.getContent();
    }

    /** Receives the body for the given subject. */
    public Object bodyNullable(PipelineSubject subject, Continuation continuation) {
        return getResponseContent();
    }
}
