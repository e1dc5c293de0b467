// Stand-in for PdfDocument of PdfiumAndroid (io.legere:pdfiumandroid): the outline, pages and close,
// read with pdfbox-android.
package io.legere.pdfiumandroid;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PdfDocument implements Closeable {
    final PDDocument document;

    PdfDocument(PDDocument document) {
        this.document = document;
    }

    public List<Bookmark> getTableOfContents() throws IOException {
        PDDocumentOutline outline = document.getDocumentCatalog().getDocumentOutline();
        return outline == null ? new ArrayList<>() : children(outline);
    }

    private List<Bookmark> children(PDOutlineNode node) throws IOException {
        List<Bookmark> marks = new ArrayList<>();
        for (PDOutlineItem item : node.children()) {
            PDPage page = item.findDestinationPage(document);
            long pageIdx = page == null ? -1 : document.getPages().indexOf(page);
            marks.add(new Bookmark(item.getTitle(), pageIdx, children(item)));
        }
        return marks;
    }

    /**
     * This only wraps the index, so nothing is loaded or range-checked here, whereas PdfiumAndroid
     * loads the page natively when it is opened.
     */
    public PdfPage openPage(int pageIndex) {
        return new PdfPage(this, pageIndex);
    }

    @Override
    public void close() throws IOException {
        document.close();
    }

    /** One outline entry: its title, 0-based page (-1 when it points nowhere) and sub-entries. */
    public static class Bookmark {
        private final String title;
        private final long pageIdx;
        private final List<Bookmark> children;

        Bookmark(String title, long pageIdx, List<Bookmark> children) {
            this.title = title;
            this.pageIdx = pageIdx;
            this.children = children;
        }

        public String getTitle() {
            return title;
        }

        public long getPageIdx() {
            return pageIdx;
        }

        public List<Bookmark> getChildren() {
            return children;
        }
    }
}
