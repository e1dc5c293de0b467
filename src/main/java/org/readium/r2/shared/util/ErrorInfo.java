/*
 * Simple ErrorDetail that holds a message and an optional cause, so errors chain by passing
 * another ErrorDetail as the cause.
 */
package org.readium.r2.shared.util;

/** ErrorInfo. */
public final class ErrorInfo implements ErrorDetail {

    /** 错误说明 */
    public final String message;

    /** 导致此错误发生的另一个错误（如果有）。 */
    public final ErrorDetail cause;

    /** 构造函数 */
    public ErrorInfo(String message, ErrorDetail cause) {
        i6.f_2.f(message, "message");
        this.message = message;
        // A null cause marks the end of the chain that getCause walks.
        this.cause = cause;
    }

    @Override
    public final ErrorDetail getCause() {
        return cause;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
