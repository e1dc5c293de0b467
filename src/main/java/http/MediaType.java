/*
 * Holds a Ktor content type.
 */
package http;

import io.ktor.http.ContentType;

/** io.ktor.http.ContentType. */
public final class MediaType {
    public final ContentType type;

    public MediaType(ContentType type) {
        this.type = type;
    }
}
