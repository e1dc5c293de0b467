package app.reader.ui;

/** androidx.fragment's Fragment.SavedState. */
public class StoredFragmentState {
}
