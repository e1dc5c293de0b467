/*
 * Holds a Ktor HTTP status with its numeric code, and offers shared constants for the five
 * redirect statuses.
 */
package http;

import io.ktor.http.HttpStatusCode;

/** io.ktor.http.HttpStatusCode (value: the numeric code). */
public final class StatusCode {
    /**
     * These constants cover 301, 302, 303, 307 and 308, so code can tell a redirect by comparing
     * value with these five.
     */
    public static final StatusCode MOVED_PERMANENTLY = new StatusCode(HttpStatusCode.Companion.getMovedPermanently());
    public static final StatusCode FOUND = new StatusCode(HttpStatusCode.Companion.getFound());
    public static final StatusCode SEE_OTHER = new StatusCode(HttpStatusCode.Companion.getSeeOther());
    public static final StatusCode TEMPORARY_REDIRECT = new StatusCode(HttpStatusCode.Companion.getTemporaryRedirect());
    public static final StatusCode PERMANENT_REDIRECT = new StatusCode(HttpStatusCode.Companion.getPermanentRedirect());

    public final HttpStatusCode status;
    public final int value;

    public StatusCode(HttpStatusCode status) {
        this.status = status;
        // The number is copied once at construction, so value and status always agree.
        this.value = status.getValue();
    }
}
