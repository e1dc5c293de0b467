/*
 * ReaderEvent with no data, used via its shared INSTANCE.
 */
package app.reader;

public final class LoadingState extends ReaderEvent {
    public static final LoadingState INSTANCE = new LoadingState();
}
