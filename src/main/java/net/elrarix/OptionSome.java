package net.elrarix;

public final class OptionSome extends Option {

    /** 值 */
    public final Object value;

    /** 构造函数 */
    public OptionSome(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }


}
