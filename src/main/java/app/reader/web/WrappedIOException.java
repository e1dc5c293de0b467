package app.reader.web;

import java.io.IOException;

/**
 * Lets a non-IO failure travel through code that only declares IOException.
 */
public final class WrappedIOException extends IOException {
    // Keeps the given throwable as the cause of this wrapper.
    public WrappedIOException(Throwable cause) {
        super(cause);
    }
}
