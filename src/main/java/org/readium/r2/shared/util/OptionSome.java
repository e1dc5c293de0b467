/*
 * Present Option whose getValue returns the constructor's value unchanged, even when that value is
 * null.
 */
package org.readium.r2.shared.util;

public final class OptionSome<T> extends Option<T> {

    /** 值 */
    public final T value;

    /** 构造函数 */
    public OptionSome(T value) {
        this.value = value;
    }

    @Override
    public final T getValue() {
        return value;
    }


}
