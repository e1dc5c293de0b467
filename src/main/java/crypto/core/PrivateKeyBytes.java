/*
 * Packs five key byte arrays end to end into one array, in the order s, delta, c, g, alpha.
 */
package crypto.core;

import crypto.params.ByteResultBase;

/**
 * Concatenation of the private key components.
 */
public final class PrivateKeyBytes extends ByteResultBase {
    public final byte[] data;

    public PrivateKeyBytes(ParameterSet set, byte[] s, byte[] delta,
                    byte[] c, byte[] g, byte[] alpha) {
        super(set);
        data = new byte[s.length + delta.length + c.length
                + g.length + alpha.length];
        System.arraycopy(s, 0, data, 0, s.length);
        // n is the running write offset, so each part starts right after the previous one; a null
        // part throws when its length is read.
        int n = s.length;
        System.arraycopy(delta, 0, data, n, delta.length);
        n += delta.length;
        System.arraycopy(c, 0, data, n, c.length);
        n += c.length;
        System.arraycopy(g, 0, data, n, g.length);
        n += g.length;
        System.arraycopy(alpha, 0, data, n, alpha.length);
    }
}
