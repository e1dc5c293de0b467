/*
 * Converts an ErrorDetail chain into nested exceptions, recursing once per cause until a null
 * cause stops it.
 */
package org.readium.r2.shared.util;

/**
 * ErrorException.
 */
public final class ErrorException extends Exception {

    public ErrorException(ErrorDetail error) {
        super(error.getMessage(), error.getCause() != null ? new ErrorException(error.getCause()) : null);
    }
}
