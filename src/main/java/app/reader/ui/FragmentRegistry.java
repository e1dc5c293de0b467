package app.reader.ui;

/** androidx.fragment's FragmentManager, as the pager adapters use it: its fragment store and error report. */
public class FragmentRegistry {
    public final Store store = new Store();

    public void reportError(RuntimeException error) {
        throw error;
    }

    /** androidx.fragment's FragmentStore. */
    public static class Store {
        private final java.util.Map<String, HostedFragment> active = new java.util.HashMap<>();

        public HostedFragment findByKey(String key) {
            return active.get(key);
        }
    }
}
