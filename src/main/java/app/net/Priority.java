package app.net;

/** The order of a Ktor client plugin among the others (HttpRedirect's is 10). */
public final class Priority {
    public final int value;

    public Priority(int value) {
        this.value = value;
    }
}
