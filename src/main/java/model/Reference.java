package model;

/** A Readium href wrapper (inferred) */
public final class Reference {
    public final data.Resource resource;

    public Reference(data.Resource resource) {
        this.resource = resource;
    }
}
