package ld;

/** BouncyCastle's key-parameter base (the parameter set a key belongs to) under its R8 name. */
public abstract class a_2 {
    public final Object params;

    protected a_2(Object params) {
        this.params = params;
    }
}
