/*
 * Holds a public, mutable byte array; params go to ByteResultBase.
 */
package sike;

import keys.ByteResultBase;

public final class SikePrivateKey extends ByteResultBase {
	public byte[] bytes;

	public SikePrivateKey(Object params) {
		super(params);
	}
}
