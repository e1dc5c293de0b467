package model;

/** Readium Locator (inferred): href, media type, title, locations, text */
public final class Asset {
    public final data.Resource resource;
    public final media.MediaType mediaType;
    public final String text;
    public final Metrics metrics;
    public final Attribution attribution;

    public Asset(data.Resource resource, media.MediaType mediaType, String text, Metrics metrics, Attribution attribution) {
        this.resource = resource;
        this.mediaType = mediaType;
        this.text = text;
        this.metrics = metrics;
        this.attribution = attribution;
    }
}
