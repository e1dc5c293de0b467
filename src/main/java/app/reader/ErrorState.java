/*
 * Stateless ReaderEvent subclass; callers share its static INSTANCE.
 */
package app.reader;

public final class ErrorState extends ReaderEvent {
    public static final ErrorState INSTANCE = new ErrorState();
}
