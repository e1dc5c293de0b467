/*
 * Four decoration width modes; value holds each one's lowercase string, e.g. PAGE is "page".
 */
package app.parcel;

/** Readium HtmlDecorationTemplate.Width */
public enum WidthType {
    WRAP("wrap"), VIEWPORT("viewport"), BOUNDS("bounds"), PAGE("page");

    public final String value;

    WidthType(String value) {
        this.value = value;
    }
}
