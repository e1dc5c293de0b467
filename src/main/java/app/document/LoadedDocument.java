/*
 * Holds what a load produced: page texts, headings, hyperlinks and, for PDFs, the open PDFBox and
 * PDFium documents with their temp file. A bit mask in the constructor puts empty lists or nulls
 * in place of the fields it marks. close releases the PDF handles and deletes the file, and
 * equality, hashing and toString cover all six fields.
 */
package app.document;

import com.tom_roush.pdfbox.pdmodel.PDDocument;

import kotlin.collections.CollectionsKt;

import app.reader.PageInfo;

import kotlin.jvm.internal.Intrinsics;

import io.legere.pdfiumandroid.PdfDocument;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class LoadedDocument implements AutoCloseable {
    /**
     * Bit 2 replaces headings and bit 4 replaces hyperlinks with an empty list. Bits 8, 16 and 32 null the
     * PDFBox document, the PDFium document and the file. Bit 1 is unused, so pages is always
     * taken.
     */
    public LoadedDocument(ArrayList pages,
                          List headings,
                          List hyperlinks,
                          PDDocument pdfDocument,
                          PdfDocument pdfiumDocument,
                          File pdfSourceFile,
                          int defaultsMask) {
        // Defaults are applied before the null checks, so a null headings list passes when bit 2
        // is set and throws when it is not. For example, mask 62 sets bits 2 through 32, giving
        // empty lists and no PDF fields.
        if ((defaultsMask & 2) != 0) headings = CollectionsKt.emptyList();
        if ((defaultsMask & 4) != 0) hyperlinks = CollectionsKt.emptyList();
        Intrinsics.checkNotNullParameter(headings, "headings");
        Intrinsics.checkNotNullParameter(hyperlinks, "hyperlinks");
        // These bits override the arguments: a document passed with bit 8 set is dropped, not
        // stored.
        if ((defaultsMask & 8) != 0) pdfDocument = null;
        if ((defaultsMask & 16) != 0) pdfiumDocument = null;
        if ((defaultsMask & 32) != 0) pdfSourceFile = null;
        // The lists are stored as passed, so later changes the caller makes to them show through
        // here.
        this.pages = pages;
        this.headings = headings;
        this.hyperlinks = hyperlinks;
        this.pdfDocument = pdfDocument;
        this.pdfiumDocument = pdfiumDocument;
        this.pdfSourceFile = pdfSourceFile;
    }

    public final List<String> getPages() {
        return this.pages;
    }

    public final List<PageInfo> getHeadings() {
        return this.headings;
    }

    public final List<PageInfo> getHyperlinks() {
        return this.hyperlinks;
    }

    public final PDDocument getPdfDocument() {
        return this.pdfDocument;
    }

    public final PdfDocument getPdfiumDocument() {
        return this.pdfiumDocument;
    }

    public final File getPdfSourceFile() {
        return this.pdfSourceFile;
    }

    /**
     * For a PDF the entries are null placeholders, or a single empty string when the file has zero
     * pages.
     */
    public final List<String> pages;

    public final List<PageInfo> headings;

    public final List<PageInfo> hyperlinks;

    public final PDDocument pdfDocument;

    public final PdfDocument pdfiumDocument;

    public final File pdfSourceFile;

    @Override
    public void close() throws IOException {
        // PDFium closes first. PDFBox closes in the finally, so it runs even if the PDFium close
        // fails, and the file is deleted last.
        final File file = this.pdfSourceFile;
        final PDDocument pdfBoxDocument = this.pdfDocument;
        try {
            PdfDocument doc = this.pdfiumDocument;
            if (doc != null) {
                doc.close();
            }
        } finally {
            if (pdfBoxDocument != null) {
                try {
                    pdfBoxDocument.close();
                } catch (Throwable error) {
                    // The file is deleted before a PDFBox close failure propagates, so it is
                    // removed on that path too.
                    if (file != null) {
                        file.delete();
                    }
                    throw error;
                }
            }
            if (file != null) {
                file.delete();
            }
        }
    }

    @Override
    public String toString() {
        return "LoadedDocument(pages=" + this.pages + ", headings=" + this.headings + ", hyperlinks=" + this.hyperlinks + ", pdfDocument=" + this.pdfDocument + ", pdfiumDocument=" + this.pdfiumDocument + ", pdfSourceFile=" + this.pdfSourceFile + ')';
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31; a null field adds 0.
        int result = this.pages.hashCode();
        result = 31 * result + this.headings.hashCode();
        result = 31 * result + this.hyperlinks.hashCode();
        result = 31 * result + (this.pdfDocument == null ? 0 : this.pdfDocument.hashCode());
        result = 31 * result + (this.pdfiumDocument == null ? 0 : this.pdfiumDocument.hashCode());
        result = 31 * result + (this.pdfSourceFile == null ? 0 : this.pdfSourceFile.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Each field is compared with areEqual, which calls equals and treats two nulls as equal.
        if (this == other) return true;
        if (!(other instanceof LoadedDocument)) return false;
        final LoadedDocument that = (LoadedDocument) other;
        if (!Intrinsics.areEqual(this.pages, that.pages)) return false;
        if (!Intrinsics.areEqual(this.headings, that.headings)) return false;
        if (!Intrinsics.areEqual(this.hyperlinks, that.hyperlinks)) return false;
        if (!Intrinsics.areEqual(this.pdfDocument, that.pdfDocument)) return false;
        if (!Intrinsics.areEqual(this.pdfiumDocument, that.pdfiumDocument)) return false;
        if (!Intrinsics.areEqual(this.pdfSourceFile, that.pdfSourceFile)) return false;
        return true;
    }
}
