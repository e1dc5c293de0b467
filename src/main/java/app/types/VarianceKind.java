package app.types;

/** kotlin-reflect's TypeVariance constants. */
public enum VarianceKind implements Variance {
    IN, OUT, INV, STAR
}
