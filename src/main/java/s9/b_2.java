package s9;

/** A field accessor of kotlinx-datetime's format internals (the receiver of getter references). */
public interface b_2 {
}
