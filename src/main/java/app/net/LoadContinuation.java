package app.net;

public final class LoadContinuation extends i6.c_2 {
    public Loader state;
    public Loader next;
    public int stateBits;
    public Object result;
    public final Loader owner;

    public LoadContinuation(Loader loader, g6.e_2 continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the sign bit so load resumes from this saved state.
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
