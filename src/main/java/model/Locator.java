/*
 * Combines a resource, its media type, a text, a Locations and a LocatorText into one value,
 * storing each as given. Unlike its parts, it declares no Parcelable creator of its own.
 */
package model;

/** Readium Locator (inferred): href, media type, title, locations, text */
public final class Locator {
    public final data.Resource resource;
    public final media.MediaType mediaType;
    public final String text;
    public final Locations locations;
    public final LocatorText locatorText;

    public Locator(data.Resource resource, media.MediaType mediaType, String text, Locations locations, LocatorText locatorText) {
        this.resource = resource;
        this.mediaType = mediaType;
        this.text = text;
        this.locations = locations;
        this.locatorText = locatorText;
    }
}
