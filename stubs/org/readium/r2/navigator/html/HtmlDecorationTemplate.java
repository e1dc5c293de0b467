package org.readium.r2.navigator.html;

import org.readium.r2.navigator.Decoration;

/** Stands in for Readium's HtmlDecorationTemplate: the style and its CSS (classNameCount counts the generated class names). */
public final class HtmlDecorationTemplate {
    public static int classNameCount;

    public final Decoration.Style style;
    public final String stylesheet;

    public HtmlDecorationTemplate(Decoration.Style style, String stylesheet) {
        this.style = style;
        this.stylesheet = stylesheet;
    }
}
