package app.source;

/** kotlin-reflect's ChainedMemberScope: a named chain of scopes. */
public final class CompositeSource implements Source {
    public final String debugName;
    public final Source[] sources;

    public CompositeSource(String debugName, Source[] sources) {
        this.debugName = debugName;
        this.sources = sources;
    }
}
