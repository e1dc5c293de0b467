/*
 * Builds PDF, DOCX and plain-text files in the test app's cache directory and starts
 * ReaderActivity on one through a VIEW intent, as another app would hand a document over. Each
 * builder writes to cacheDir under the given name, so a later call with the same name replaces the
 * file. open must come after the file exists: it clears two process-wide singletons and writes the
 * reader preferences before the activity is built. lines then reads back what the reader's list
 * adapter holds.
 */
package com.example.accessiblereader

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.example.accessiblereader.database.AppDatabase
import app.reader.LineAdapter
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** Files the reader tests open, and the reader started on them as another app would. */
object ReaderTestFiles {
    /** A PDF whose pages hold the given lines (each line a pair of font size and text). */
    fun pdf(name: String, vararg pages: List<Pair<Float, String>>, password: String? = null, outline: List<Pair<String, Int>> = emptyList()): File {
        // PDFBox on Android needs its resources loaded before any document is created or saved.
        PDFBoxResourceLoader.init(appContext)
        val file = File(appContext.cacheDir, name)
        PDDocument().use { doc ->
            for (lines in pages) {
                val page = PDPage()
                doc.addPage(page)
                PDPageContentStream(doc, page).use { stream ->
                    var y = 700f
                    for ((size, text) in lines) {
                        stream.beginText()
                        stream.setFont(PDType1Font.HELVETICA, size)
                        stream.newLineAtOffset(72f, y)
                        stream.showText(text)
                        stream.endText()
                        y -= size * 2
                    }
                }
            }
            if (outline.isNotEmpty()) {
                val root = com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline()
                // The page number is a zero-based index into the pages just added. A number past
                // the last page throws before anything is saved.
                for ((title, page) in outline) {
                    root.addLast(com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem().apply {
                        this.title = title
                        destination = com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitDestination().apply { this.page = doc.getPage(page) }
                    })
                }
                doc.documentCatalog.documentOutline = root
            }
            if (password != null) {
                // The same password is used for owner and user, so opening the saved file needs
                // it. The protection takes effect when the document is saved below.
                doc.protect(com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy(password, password,
                    com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission()))
            }
            doc.save(file)
        }
        return file
    }

    /** A DOCX: document.xml's body, and styles.xml and the relationships when given. */
    fun docx(name: String, body: String, styles: String = "", rels: String = ""): File {
        val file = File(appContext.cacheDir, name)
        // Only document.xml is always written. The body is wrapped in bare w:document and w:body
        // tags, and styles and relationships are added only when non-empty.
        ZipOutputStream(file.outputStream()).use { zip ->
            fun put(entry: String, text: String) {
                zip.putNextEntry(ZipEntry(entry)); zip.write(text.toByteArray()); zip.closeEntry()
            }
            put("word/document.xml", "<w:document><w:body>$body</w:body></w:document>")
            if (styles.isNotEmpty()) put("word/styles.xml", "<w:styles>$styles</w:styles>")
            if (rels.isNotEmpty()) put("word/_rels/document.xml.rels", "<Relationships>$rels</Relationships>")
        }
        return file
    }

    /**
     * Writes the text and returns the same File, so a test can pass it straight to open.
     */
    fun text(name: String, text: String) = File(appContext.cacheDir, name).apply { writeText(text) }

    /** ReaderActivity started from a VIEW intent on the file, past the first-run screens. */
    fun open(file: File, prefs: Map<String, Any> = emptyMap()): ActivityController<ReaderActivity> {
        // Robolectric makes a new Application for each test; these process-wide singletons keep the first one.
        for ((type, field) in listOf(ViewModelProvider.AndroidViewModelFactory::class.java to "sInstance", AppDatabase::class.java to "INSTANCE")) {
            // Clearing both static fields makes the next lookup build them against the current
            // test's Application.
            type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        appContext.getSharedPreferences("ReaderPrefs", Context.MODE_PRIVATE).edit().apply {
            // Setting this flag to false skips the first-run screens. Extra prefs of any type
            // other than Boolean, Int or String fall through the when and are not stored.
            putBoolean("is_first_launch_v2", false)
            for ((key, value) in prefs) when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is String -> putString(key, value)
            }
        }.commit()
        val intent = Intent(Intent.ACTION_VIEW, Uri.fromFile(file))
        // setup drives the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(ReaderActivity::class.java, intent).setup()
    }

    /**
     * Throws if the list view is absent or its adapter is not a LineAdapter.
     */
    fun lines(activity: ReaderActivity): List<*> =
        (activity.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter as LineAdapter).lines
}
