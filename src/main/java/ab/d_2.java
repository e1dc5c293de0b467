package ab;

/** The key type of ClassResolver's mode-4 cache (library not identified). */
public class d_2 {
}
