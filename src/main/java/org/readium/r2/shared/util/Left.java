/*
 * Left side of an Either, holding one value that may be null.
 */
package org.readium.r2.shared.util;

/** 左值 */
public final class Left<L, R> extends Either<L, R> {

    /** 左值 */
    public final L value;

    /** 构造函数 */
    public Left(L value) {
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Left<?,?>)) return false;
        Left<?, ?> castOther = (Left<?, ?>) other;
        // Equal only to another Left with an equal value, so Left(x) never equals Right(x).
        return i6.f_2.a(value, castOther.value);
    }

    public final int hashCode() {
        // A null value hashes to 0.
        return (value == null) ? 0 : value.hashCode();
    }

    public final String toString() {
        return "Left(value=" + value + ")";
    }
}
