package kf;

/** Stands in for Readium's HtmlDecorationTemplate: the style and its CSS (z counts the generated class names). */
public final class f_2 {
    public static int z;

    public final a_2 style;
    public final String stylesheet;

    public f_2(a_2 style, String stylesheet) {
        this.style = style;
        this.stylesheet = stylesheet;
    }
}
