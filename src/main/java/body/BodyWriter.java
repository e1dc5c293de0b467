package body;

import io.ktor.http.content.OutgoingContent;

/** io.ktor.http.content.OutgoingContent, as UnsupportedContentTypeException names it. */
public final class BodyWriter {
    public final OutgoingContent content;

    public BodyWriter(OutgoingContent content) {
        this.content = content;
    }
}
