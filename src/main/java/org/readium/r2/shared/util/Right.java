/*
 * Right side of an Either that mirrors Left: one value that may be null.
 */
package org.readium.r2.shared.util;

public final class Right<L, R> extends Either<L, R> {

    /** 右值 */
    public final R value;

    /** 构造函数 */
    public Right(R value) {
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Right<?,?>)) return false;
        Right<?, ?> castOther = (Right<?, ?>)other;
        // Equal only to another Right with an equal value, so Right(x) and Left(x) differ.
        return  i6.f_2.a(value, castOther.value);
    }

    public final int hashCode() {
        // A null value hashes to 0.
        return (value == null) ? 0 : value.hashCode();
    }

    public final String toString() {
        return "Right(value=" + value + ")";
    }
}
