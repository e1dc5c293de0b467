// Stand-in for PdfiumCore of PdfiumAndroid (io.legere:pdfiumandroid), a native PDFium binding that no
// registry here serves and that cannot run on the JVM. It opens the document with pdfbox-android instead.
package io.legere.pdfiumandroid;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.FileInputStream;
import java.io.IOException;

public class PdfiumCore {

    /** The Kotlin defaults constructor (context, config, defaults mask, marker) the app calls. */
    public PdfiumCore(Context context, Object config, int defaultsMask, Object marker) {
    }

    public PdfDocument newDocument(ParcelFileDescriptor descriptor, String password) throws IOException {
        // The descriptor stays open for the document's life, as PDFium keeps it.
        FileInputStream input = new FileInputStream(descriptor.getFileDescriptor());
        return new PdfDocument(password == null ? PDDocument.load(input) : PDDocument.load(input, password));
    }
}
