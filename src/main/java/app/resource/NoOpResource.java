package app.resource;

/**
 * A ManagedResource with nothing to release; repeated close calls do nothing.
 */
public final class NoOpResource implements ManagedResource {

    /** This is a no-op. */
    @Override
    public final void close() {
        // noop
    }
}
