package picnic;

import keys.ByteResultBase;

public final class PicnicPrivateKey extends ByteResultBase {
	/**
	 * Not final and never set by the constructor, so it stays null until assigned.
	 */
	public byte[] bytes;

	public PicnicPrivateKey(Object params) {
		super(params);
	}
}
