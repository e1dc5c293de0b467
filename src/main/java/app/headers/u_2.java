package app.headers;

/** OkHttp's MediaType. */
public final class u_2 {
    public final okhttp3.MediaType mediaType;

    public u_2(okhttp3.MediaType mediaType) {
        this.mediaType = mediaType;
    }
}
