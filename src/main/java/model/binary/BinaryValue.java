/*
 * Has the same shape as BinaryPayload but names its bytes value; the depth passed up is always 0.
 */
package model.binary;

/**
 * BinaryValue.
 */
public final class BinaryValue extends NamedBytes {

    /** 字节序列 */
    public final byte[] value;

    /** 构造函数 */
    public BinaryValue(byte[] value, String label) {
        super(0, label);
        this.value = jb.b_2.s(value);
    }

}
