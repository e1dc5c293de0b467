/*
 * Pairs a name with an array of entries, keeping both exactly as given.
 */
package routing;

import work.progress.Entry;

public final class NamedEntries {
    public final String name;
    public final Entry[] entries;

    public NamedEntries(String name, Entry[] entries) {
        this.name = name;
        this.entries = entries;
    }
}
