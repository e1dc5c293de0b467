package net.elrarix;

public final class OptionNone extends Option {

    /** 值 */
    public final Object value;

    /** 构造函数 */
    public OptionNone(Object value) {
        this.value = value;

    }

    @Override
    public final Object getValue() {
        return null;
    }


}
