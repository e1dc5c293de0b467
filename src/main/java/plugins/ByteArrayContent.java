/*
 * Wraps a byte array as a body with a media type and a fixed length. When no media type is given,
 * the octet-stream type is used.
 */
package plugins;

import content.BytesBody;

import http.ApplicationTypes;
import http.MediaType;

public final class ByteArrayContent extends BytesBody {

    public final Object bytes;
    public final MediaType contentType;
    public final long contentLength;

    /**
     * obj must be a byte array, because the length is read through a cast. Any other type throws
     * ClassCastException here, and null throws NullPointerException.
     */
    public ByteArrayContent(MediaType mediaType, Object obj) {
        this.bytes = obj;
        if (mediaType != null) {
            this.contentType = mediaType;
        } else {
            this.contentType = ApplicationTypes.OCTET_STREAM;
        }
        this.contentLength = ((byte[]) this.bytes).length;
    }

    @Override
    public final Long getContentLength() {
        return Long.valueOf(this.contentLength);
    }

    @Override
    public final MediaType getContentType() {
        return this.contentType;
    }

    @Override
    public final byte[] getBytes() {
        return (byte[]) this.bytes;
    }
}
