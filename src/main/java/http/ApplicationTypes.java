/*
 * Shared application media types, each wrapping a Ktor ContentType.
 */
package http;

import io.ktor.http.ContentType;

/** io.ktor.http.ContentType.Application. */
public final class ApplicationTypes {
    /**
     * Both constants are built once, when the class loads.
     */
    public static final MediaType ANY = new MediaType(ContentType.Application.INSTANCE.getAny());
    public static final MediaType OCTET_STREAM = new MediaType(ContentType.Application.INSTANCE.getOctetStream());

    private ApplicationTypes() {
    }
}
