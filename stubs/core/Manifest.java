package core;

import java.util.List;

/** Stands in for Readium's Manifest as the search service reads it: its metadata's languages. */
public class Manifest {
    public final Properties properties = new Properties();

    /** Readium's Metadata: the publication's languages. */
    public static class Properties {
        public List<String> languages = java.util.Collections.emptyList();
    }
}
