/*
 * Pairs a label with a byte array that is passed through jb.b_2.s, and always gives the base a
 * depth of 0.
 */
package model.binary;

/**
 * class BinaryPayload.
 */
public final class BinaryPayload extends NamedBytes {

    /** 字节序列 */
    public final byte[] bytes;

    /** 构造函数 */
    public BinaryPayload(byte[] bytes, String label) {
        super(0, label);
        this.bytes = jb.b_2.s(bytes);
    }

}
