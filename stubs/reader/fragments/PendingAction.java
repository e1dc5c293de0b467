package reader.fragments;

/** Stands in for the `() -> Unit` a Readium page fragment runs once its content is ready. */
public interface PendingAction extends kotlin.jvm.functions.Function0<Object> {
}
