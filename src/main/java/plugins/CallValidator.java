/*
 * Holds the response validators, the exception handlers and the expectSuccess flag exactly as
 * passed, plus a static Key named HttpResponseValidator.
 */
package plugins;

import attributes.Key;
import java.util.List;

/** Ktor's HttpCallValidator. */
public final class CallValidator {
    public static final Key KEY = new Key("HttpResponseValidator");

    public final List validators;
    public final List exceptionHandlers;
    public final boolean expectSuccess;

    public CallValidator(List validators, List exceptionHandlers, boolean expectSuccess) {
        this.validators = validators;
        this.exceptionHandlers = exceptionHandlers;
        this.expectSuccess = expectSuccess;
    }
}
