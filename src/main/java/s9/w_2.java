package s9;

/** kotlinx-datetime's always-true format predicate. */
public final class w_2 {
}
