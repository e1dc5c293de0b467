package app.io;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Unchecked wrapper for an {@link IOException}.
 */
public final class WrappedIoException extends UncheckedIOException {

    /**
     * getCause() returns this IOException; a null argument throws NullPointerException.
     */
    public WrappedIoException(IOException e) {
        super(e);
    }
}
