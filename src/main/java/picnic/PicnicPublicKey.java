package picnic;

import keys.ByteResultBase;
import util.ByteUtils;

public final class PicnicPublicKey extends ByteResultBase {
	public final byte[] bytes;

	/**
	 * Requires a PicnicParams, unlike PicnicPrivateKey, and sets bytes once here.
	 */
	public PicnicPublicKey(PicnicParams params, byte[] bytes) {
		super(params);
		this.bytes = ByteUtils.copy(bytes);
	}
}
