package keys;

/** BouncyCastle's SIKE key-parameter base: keeps the parameter set the key belongs to. */
public abstract class ByteResultBase {
    public final Object params;

    protected ByteResultBase(Object params) {
        this.params = params;
    }
}
