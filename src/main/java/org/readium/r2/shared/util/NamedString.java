/*
 * Wraps a string, compares and hashes by that string, and prints it bare.
 */
package org.readium.r2.shared.util;

public final class NamedString {

    public NamedString(String value) {
        this.value = value;
    }

    public final String value;

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof NamedString other && i6.f_2.a(value, other.value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        // Returns the raw string with no surrounding text, unlike Left and Right.
        return this.value;
    }
}
