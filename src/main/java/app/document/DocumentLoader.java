/*
 * Opens a content URI as DOCX, PDF or plain text and returns a LoadedDocument. The type comes from
 * the MIME type first, then from a case-insensitive file suffix, and DOCX is tested before PDF.
 * DOCX goes through DocxParser for pages, headings and hyperlinks, and text is read whole into one
 * page. A PDF is copied to a temp file in the cache directory and opened by both PDFBox and
 * PDFium. It gets one placeholder per page and takes its headings from the PDFium outline through
 * collectBookmarks. On success the two documents and the file pass into the result, whose close
 * releases them.
 */
package app.document;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.tom_roush.pdfbox.io.MemoryUsageSetting;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import docx.DocxParser;
import docx.ParsedDocx;

import app.reader.PageInfo;

import e8.j0_2;

import kotlin.text.StringsKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import io.ktor.utils.io.internal.q_2;
import io.legere.pdfiumandroid.PdfDocument;
import io.legere.pdfiumandroid.PdfiumCore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import w6.e0_2;

/** Loads a document URI into pages, headings and hyperlinks. */
public final class DocumentLoader {

    public final Context appContext;

    /** New {@link DocumentLoader} */
    public DocumentLoader(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "context");
        appContext = ctx.getApplicationContext();
    }

    /** Flatten PDFium bookmark tree into bounded indentation depths. */
    public static void collectBookmarks(
            ArrayList<String> pages,
            ArrayList<PageInfo> gather,
            List<PdfDocument.Bookmark> marks,
            int depth) {
        // Walks the outline depth-first and adds each parent before its children.
        for (final PdfDocument.Bookmark bm : marks) {
            final String t = bm.getTitle();
            final String title = t != null ? StringsKt.trim(t).toString() : null;
            final String bookmarkTitle = title != null ? title : "";
            final int p = (int) bm.getPageIdx();
            // A null or all-whitespace title trims to empty and is skipped. So is a page outside
            // 0..pages.size()-1: with three pages, page 3 or -1 is dropped.
            if (!(bookmarkTitle.length() > 0)) {
                // noop
            } else if (p >= 0 && p < pages.size()) {
                gather.add(new PageInfo(bookmarkTitle, p, e0_2.v(depth, 1, 9)));
            }
            // Recursion runs even for skipped entries, one level deeper each time, so a titled
            // bookmark under an untitled parent still appears.
            collectBookmarks(pages, gather, bm.getChildren(), depth + 1);
        }
    }

    /**
     * The continuation is used only for its coroutine context during the PDF copy, and the
     * document is returned directly; every failure leaves through the outer catch.
     */
    public final Object load(Uri uri, String password, Continuation<? super LoadedDocument> continuation) throws IOException {
        try {
            String mime = appContext.getContentResolver().getType(uri);
            if (mime == null) mime = "*/*";
            boolean isDocx = Intrinsics.areEqual(mime, "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
            if (!isDocx) {
                final String uriString = uri.toString();
                Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
                if (StringsKt.endsWith(uriString, ".docx", true)) {
                    isDocx = true;
                } else {
                    final String path = uri.getPath();
                    isDocx = path != null && StringsKt.endsWith(path, ".docx", true);
                }
            }
            boolean isPdf = Intrinsics.areEqual(mime, "application/pdf");
            if (!isPdf) {
                final String uriString = uri.toString();
                Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
                if (StringsKt.endsWith(uriString, ".pdf", true)) {
                    isPdf = true;
                } else {
                    final String path = uri.getPath();
                    if (path == null || !StringsKt.endsWith(path, ".pdf", true)) isPdf = false;
                    else isPdf = true;
                }
            }
            // DOCX is tested first, so a URI that qualifies as both is parsed as DOCX; an example
            // is a PDF MIME type with a .docx name.
            if (isDocx) {
                final InputStream input = appContext.getContentResolver().openInputStream(uri);
                if (input == null) throw new IOException("Unable to open DOCX input stream");
                ParsedDocx parsed;
                try {
                    // If parsing throws, q_2.p receives the stream and the error before the error
                    // propagates; on success it receives null just after.
                    parsed = DocxParser.parseDocx(input, password);
                } catch (Throwable parseError) {
                    try {
                        throw parseError;
                    } finally {
                        q_2.p(input, parseError);
                    }
                }
                q_2.p(input, null);
                final List pages = parsed.pages;
                // An empty DOCX is rejected here instead of being returned as a zero-page
                // document.
                if (pages.isEmpty()) {
                    throw new IOException("DOCX contains no readable pages");
                }
                // Mask 56 is 8+16+32, so all PDF fields are null; bits 2 and 4 are clear, so the
                // parsed headings and hyperlinks are kept.
                return new LoadedDocument(new ArrayList(pages),
                        parsed.headings,
                        parsed.hyperlinks,
                        null,
                        null,
                        null,
                        56);
            } else if (isPdf) {
                PDDocument document = null;
                PdfDocument pdfiumDocument = null;
                // The temp file is created before the try, so a creation failure has nothing to
                // delete; after that, any Exception below deletes it.
                final File tempPdf = File.createTempFile("accessiblereader_", ".pdf", appContext.getCacheDir());
                try {
                    final InputStream input = appContext.getContentResolver().openInputStream(uri);
                    if (input == null) throw new IOException("Unable to open PDF input stream");
                    try {
                        final FileOutputStream out = new FileOutputStream(tempPdf);
                        try {
                            final byte[] buffer = new byte[65536];
                            while (true) {
                                // Runs with the caller's coroutine context before every read of up
                                // to 64 KiB.
                                j0_2.v(continuation.getContext());
                                final int n = input.read(buffer);
                                // read returns -1 only at end of stream; a short read just writes
                                // what arrived and loops.
                                if (n < 0) {
                                    break;
                                }
                                out.write(buffer, 0, n);
                            }
                        } catch (Throwable copyError) {
                            try {
                                throw copyError;
                            } finally {
                                q_2.p(out, copyError);
                            }
                        }
                        q_2.p(out, (Throwable) null);
                    } catch (Throwable writeError) {
                        try {
                            throw writeError;
                        } finally {
                            q_2.p(input, writeError);
                        }
                    }
                    q_2.p(input, (Throwable) null);
                    // PDFBox buffers only to temp files in the cache directory, and both libraries
                    // read the same copied file.
                    final MemoryUsageSetting memory = MemoryUsageSetting.setupTempFileOnly()
                            .setTempDir(appContext.getCacheDir());
                    document = password == null ?
                            PDDocument.load(tempPdf, memory) :
                            PDDocument.load(tempPdf, password, memory);
                    final ParcelFileDescriptor descriptor =
                            ParcelFileDescriptor.open(tempPdf, ParcelFileDescriptor.MODE_READ_ONLY);
                    // If PDFium cannot open the file, its descriptor is closed and loading
                    // continues with PDFBox alone and no outline.
                    try {
                        final PdfiumCore pdfiumCore = new PdfiumCore(appContext, null, 2, null);
                        pdfiumDocument =
                                pdfiumCore.newDocument(descriptor, password);
                    } catch (Exception e) {
                        descriptor.close();
                        pdfiumDocument = null;
                    }
                    final ArrayList pages = new ArrayList();
                    final int pageCount = document.getNumberOfPages();
                    // Page text is not extracted here: five pages give five null slots. A
                    // zero-page PDF gets one empty string, so the list is never empty and page 0
                    // stays a valid bookmark target.
                    if (pageCount == 0) {
                        pages.add("");
                    } else {
                        int i = 0;
                        while (i < pageCount) {
                            pages.add(null);
                            ++i;
                        }
                    }
                    final ArrayList bookmarks = new ArrayList();
                    if (pdfiumDocument != null) {
                        // A failure while reading the outline is ignored and leaves the heading
                        // list empty.
                        try {
                            final List marks = pdfiumDocument.getTableOfContents();
                            if (marks != null) {
                                collectBookmarks(pages, bookmarks, marks, 1);
                            }
                        } catch (Exception e) {
                            // noop
                        }
                    }
                    // Mask 4 empties only the hyperlinks; the headings are the bookmarks, and both
                    // documents and the temp file are kept.
                    return new LoadedDocument(pages,
                            bookmarks,
                            null,
                            document,
                            pdfiumDocument,
                            tempPdf, 4);
                } catch (Exception e) {
                    if (pdfiumDocument != null) {
                        pdfiumDocument.close();
                    }
                    if (document != null) {
                        document.close();
                    }
                    tempPdf.delete();
                    throw e;
                }
            } else {
                final ArrayList pages = new ArrayList();
                final InputStream input = appContext.getContentResolver().openInputStream(uri);
                if (input == null) throw new IOException("Unable to open text input stream");
                String plainText;
                try {
                    // The whole stream becomes one String, which is the only page.
                    plainText = q_2.v0(input);
                } catch (Throwable readError) {
                    try {
                        throw readError;
                    } finally {
                        q_2.p(input, readError);
                    }
                }
                q_2.p(input, (Throwable) null);
                pages.add(plainText);
                // Mask 62 is 2+4+8+16+32, which gives empty headings and hyperlinks and no PDF
                // fields.
                return new LoadedDocument(pages, null, null, null, null, null, 62);
            }
        } catch (Throwable error) {
            // The original throwable is rethrown as it is, checked or not, without wrapping.
            throw rethrowUnchecked(error);
        }
    }

    /** Rethrows {@code thrown} as is, without declaring its checked type. */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so nothing is checked at runtime and a checked
        // exception escapes undeclared. The RuntimeException return type only lets callers write
        // throw.
        throw (T) thrown;
    }

}
