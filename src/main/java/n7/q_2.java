package n7;

/** kotlin-reflect JavaResolverSettings. */
public final class q_2 {
}
