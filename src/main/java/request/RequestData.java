package request;

import content.RequestBody;
import http.Headers;
import http.RequestAttributes;
import http.RequestUrl;
import kotlin.coroutines.CoroutineContext;

/** Ktor's HttpRequest: the parts of a sent request. */
public interface RequestData {
    RequestAttributes getAttributes();

    RequestUrl getUrl();

    Headers getHeaders();

    RequestBody getBody();

    CoroutineContext getCoroutineContext();
}
