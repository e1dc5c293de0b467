package app.types;

/** kotlin-reflect's type variance (the type-system's variance of a type parameter or argument). */
public interface Variance {
}
