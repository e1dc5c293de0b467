package content;

import http.MediaType;

/** Ktor's OutgoingContent.ByteArrayContent: a body held as bytes. */
public abstract class BytesBody {
    public abstract Long getContentLength();

    public abstract MediaType getContentType();

    public abstract byte[] getBytes();
}
