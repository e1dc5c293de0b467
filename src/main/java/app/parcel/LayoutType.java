/*
 * Two decoration layout modes, each paired with its lowercase string value.
 */
package app.parcel;

/** Readium HtmlDecorationTemplate.Layout */
public enum LayoutType {
    BOXES("boxes"), BOUNDS("bounds");

    public final String value;

    LayoutType(String value) {
        this.value = value;
    }
}
