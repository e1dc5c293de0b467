package sike;

import keys.ByteResultBase;
import util.ByteUtils;

public final class SikePublicKey extends ByteResultBase {
	public final byte[] bytes;

	/**
	 * Requires a SikeParams, unlike SikePrivateKey, and sets bytes once here.
	 */
	public SikePublicKey(SikeParams params, byte[] bytes) {
		super(params);
		this.bytes = ByteUtils.copy(bytes);
	}
}
