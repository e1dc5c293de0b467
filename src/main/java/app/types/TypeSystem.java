package app.types;

/** kotlin-reflect's type-system context: the variance lookup the tree implements. */
public interface TypeSystem {
    Variance getVariance(int index);
}
