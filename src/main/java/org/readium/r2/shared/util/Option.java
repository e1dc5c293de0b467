/*
 * Sealed base that permits only OptionSome and OptionNone, each exposing getValue.
 */
package org.readium.r2.shared.util;

/** Option. */
public abstract sealed class Option<T> permits OptionSome, OptionNone {
    public abstract T getValue();

    public static final TryCompanion factory = new TryCompanion();
}
