/*
 * Keeps the array returned by ByteUtils.copy on t0, together with the set given to the base class.
 */
package crypto.core;

import crypto.params.ByteResultBase;
import crypto.util.ByteUtils;

public final class PublicKeyBytes extends ByteResultBase {
    public final byte[] data;

    public PublicKeyBytes(ParameterSet set, byte[] t0) {
        super(set);
        data = ByteUtils.copy(t0);
    }
}
