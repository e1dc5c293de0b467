// Stand-in for PdfPage of PdfiumAndroid (io.legere:pdfiumandroid), backed by pdfbox-android.
package io.legere.pdfiumandroid;

import java.io.Closeable;
import java.io.IOException;

public class PdfPage implements Closeable {
    private final PdfDocument document;
    private final int pageIndex;

    PdfPage(PdfDocument document, int pageIndex) {
        this.document = document;
        this.pageIndex = pageIndex;
    }

    public PdfTextPage openTextPage() throws IOException {
        return new PdfTextPage(document.document, pageIndex);
    }

    /**
     * Does nothing, unlike PdfiumAndroid, which frees the native page.
     */
    @Override
    public void close() {
    }
}
