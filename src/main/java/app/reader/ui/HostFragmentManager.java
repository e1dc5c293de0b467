package app.reader.ui;

/** androidx.fragment's FragmentManager: its host. */
public class HostFragmentManager {
    public FragmentHostCallback callback;
}
