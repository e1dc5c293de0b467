package app.reader;

/** Base of the one-off events the reader's view model sends to its screen. */
public abstract class ReaderEvent {
}
