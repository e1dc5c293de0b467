package app.net;

public final class ReadContinuation extends i6.c_2 {
    public mg.t_2 body;
    public Reader state;
    public int stateBits;
    public Object result;
    public final Reader owner;

    public ReadContinuation(Reader reader, g6.e_2 continuation) {
        super(continuation);
        this.owner = reader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and flags the sign bit before re-entering read with this saved
        // state.
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.read(null, this);
    }
}
