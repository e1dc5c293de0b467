/*
 * Value type pairing a line of text with a font size, with equality and hashing over both.
 */
package app.reader;

import kotlin.jvm.internal.Intrinsics;

public final class PdfTextLine {
    public final double fontSize;
    public final String text;

    public PdfTextLine(double fontSize, String text) {
        // Only the text is null-checked; fontSize can be any double, NaN included.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.fontSize = fontSize;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfTextLine)) {
            return false;
        }
        PdfTextLine pdfTextLine = (PdfTextLine) obj;
        if (!Intrinsics.areEqual((Object) this.text, (Object) pdfTextLine.text)) {
            return false;
        }
        // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which keeps equals consistent with Double.hashCode.
        return Double.compare(this.fontSize, pdfTextLine.fontSize) == 0;
    }

    public int hashCode() {
        return (this.text.hashCode() * 31) + Double.hashCode(this.fontSize);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PdfTextLine(text=");
        sb.append(this.text);
        sb.append(", fontSize=");
        sb.append(this.fontSize);
        sb.append(')');
        return sb.toString();
    }
}
