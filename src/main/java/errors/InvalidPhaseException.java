/*
 * Extends Throwable directly rather than Exception, so catch (Exception) blocks do not catch it.
 */
package errors;

/** Ktor's InvalidPhaseException. */
public final class InvalidPhaseException extends Throwable {

    public InvalidPhaseException(String message) {
        super(message);
    }
}
