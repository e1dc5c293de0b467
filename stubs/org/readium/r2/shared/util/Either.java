package org.readium.r2.shared.util;

/** Stands in for Readium's Either (org.readium.r2.shared.util): a Left or a Right value. */
public abstract class Either<L, R> {
}
