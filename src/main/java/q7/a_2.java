package q7;

/** kotlin-reflect JavaResolverComponents. */
public final class a_2 {
}
