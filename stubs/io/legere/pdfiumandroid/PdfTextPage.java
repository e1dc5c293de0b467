// Stand-in for PdfTextPage of PdfiumAndroid (io.legere:pdfiumandroid): the page's characters in reading
// order with the font size of each, as PDFium reports them ("\r\n" between lines), read with
// pdfbox-android's PDFTextStripper.
package io.legere.pdfiumandroid;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.text.PDFTextStripper;
import com.tom_roush.pdfbox.text.TextPosition;

import java.io.Closeable;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public class PdfTextPage implements Closeable {
    private final StringBuilder chars = new StringBuilder();
    private final List<Double> fontSizes = new ArrayList<>();

    PdfTextPage(PDDocument document, int pageIndex) throws IOException {
        PDFTextStripper stripper = new PDFTextStripper() {
            @Override
            protected void writeString(String text, List<TextPosition> positions) {
                for (TextPosition position : positions) {
                    add(position.getUnicode(), position.getFontSizeInPt());
                }
            }

            @Override
            protected void writeWordSeparator() {
                add(" ", 0.0);
            }

            @Override
            protected void writeLineSeparator() {
                add("\r\n", 0.0);
            }
        };
        stripper.setStartPage(pageIndex + 1);
        stripper.setEndPage(pageIndex + 1);
        stripper.writeText(document, new StringWriter());
    }

    private void add(String text, double fontSize) {
        for (int i = 0; i < text.length(); i++) {
            chars.append(text.charAt(i));
            fontSizes.add(fontSize);
        }
    }

    public int textPageCountChars() {
        return chars.length();
    }

    public char textPageGetUnicode(int index) {
        return chars.charAt(index);
    }

    public double getFontSize(int index) {
        return fontSizes.get(index);
    }

    public String textPageGetText(int start, int count) {
        return chars.substring(start, Math.min(chars.length(), start + count));
    }

    /**
     * Does nothing, unlike PdfiumAndroid, which frees the native text page.
     */
    @Override
    public void close() {
    }
}
