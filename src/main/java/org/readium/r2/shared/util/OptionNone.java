/*
 * Empty Option carrying a payload: getValue always returns null, and getError returns the object
 * passed to the constructor.
 */
package org.readium.r2.shared.util;

public final class OptionNone<T> extends Option<T> {

    /** 值 */
    public final Object value;

    /** 构造函数 */
    public OptionNone(Object value) {
        this.value = value;

    }

    @Override
    public final T getValue() {
        return null;
    }

    public final Object getError() {
        return value;
    }


}
