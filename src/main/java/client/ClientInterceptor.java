package client;

/** An interceptor step of a client plugin (a suspend lambda chosen by kind). */
public final class ClientInterceptor {
    public final Object owner;
    public final Object continuation;
    public final int kind;

    public ClientInterceptor(Object owner, Object continuation, int kind) {
        this.owner = owner;
        this.continuation = continuation;
        this.kind = kind;
    }
}
