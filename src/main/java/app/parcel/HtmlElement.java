package app.parcel;

import dom.Element;

/** The element builder Readium's HtmlDecorationTemplate is given: the HTML for a decoration. */
public interface HtmlElement extends Element {
}
