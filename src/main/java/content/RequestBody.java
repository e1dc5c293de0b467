package content;

import io.ktor.http.content.OutgoingContent;

/** io.ktor.http.content.OutgoingContent: the body of a request. */
public final class RequestBody {
    public final OutgoingContent content;

    public RequestBody(OutgoingContent content) {
        this.content = content;
    }
}
