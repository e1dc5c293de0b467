/*
 * Adapts a Throwable and its cause chain into ErrorDetail, so the result can be passed to code
 * such as ErrorException.
 */
package org.readium.r2.shared.util;

/** ThrowableError. */
public final class ThrowableError implements ErrorDetail {

    /** 引发此错误的异常 */
    public final Throwable throwable;

    /** 异常信息 */
    public final String message;

    /** 底层异常产生的错误 */
    public final ThrowableError cause;

    /** 构造函数 */
    public ThrowableError(Throwable throwable) {
        i6.f_2.f(throwable, "throwable");
        this.throwable = throwable;
        var message = throwable.getMessage();
        // Falls back to toString when the message is null, so message is never null; a bare
        // exception gives its class name.
        this.message = message == null ? throwable.toString() : message;
        var cause = throwable.getCause();
        // Recurses down the cause chain, building one ThrowableError per level until it reaches a
        // null cause.
        this.cause = cause != null ? new ThrowableError(cause) : null;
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
