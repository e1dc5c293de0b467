/*
 * Shared singleton reader event that carries no data.
 */
package app.reader;

public final class NoOp extends ReaderEvent {
    public static final NoOp INSTANCE = new NoOp();
}
