/*
 * Holds a public, settable byte array; the constructor passes its argument unchanged to a_2.
 */
package app.codec;

import ld.a_2;

/**
 * Byte box.
 */
public final class ByteBox extends a_2 {
    public byte[] bytes;


    public ByteBox(Object error) {
        super(error);
    }

}
