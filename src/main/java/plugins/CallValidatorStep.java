package plugins;

/** HttpCallValidator's interceptor steps (0: request BEFORE, 1: BeforeReceive, 2: the send interceptor). */
public final class CallValidatorStep {
    public final CallValidator validator;
    public final Object continuation;
    public final int kind;

    public CallValidatorStep(CallValidator validator, Object continuation, int kind) {
        this.validator = validator;
        this.continuation = continuation;
        this.kind = kind;
    }
}
