package q8;

/** kotlin-reflect ClassData. */
public final class g_2 {
}
