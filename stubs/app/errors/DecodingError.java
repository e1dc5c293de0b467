package app.errors;

/** Stands in for Readium's DecodingError.Decoding: a message. */
public final class DecodingError {
    public final String message;

    public DecodingError(String message) {
        this.message = message;
    }
}
