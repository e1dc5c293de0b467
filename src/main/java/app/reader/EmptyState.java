/*
 * A ReaderEvent with no fields, reused through the static INSTANCE.
 */
package app.reader;

public final class EmptyState extends ReaderEvent {
    public static final EmptyState INSTANCE = new EmptyState();
}
