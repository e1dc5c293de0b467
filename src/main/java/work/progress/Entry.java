package work.progress;

/** An entry of the named arrays routing.NamedEntries holds (library not identified; nothing reads it). */
public class Entry {
}
