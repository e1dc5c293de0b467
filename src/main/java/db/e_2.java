package db;

/** The entry type of ClassResolver's mode-4 cache (library not identified). */
public class e_2 {
}
