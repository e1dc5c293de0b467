/*
 * Checks how DocumentLoader picks a format when no type is given: the file name's extension
 * decides, in any letter case. A text file comes back as a single page with no PDF handle. A text
 * file named as DOCX fails, with the DOCX message on the cause of the thrown error. A one-page PDF
 * keeps its open document and lists a single page with no text.
 */
package app.document

import android.net.Uri
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReaderDocumentLoaderTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun formatComesFromTheExtensionWhenTheTypeIsUnknown() = runBlocking {
        val loader = DocumentLoader(context)
        val text = File(context.cacheDir, "plain.TXT").apply { writeText("just text") }
        // The null second argument leaves the type unknown, so only the "plain.TXT" name guides
        // the choice.
        val loaded = loader.load(Uri.fromFile(text), null) as LoadedDocument
        assertEquals(listOf("just text"), loaded.pages)
        assertNull(loaded.pdfDocument)
        // A .docx name is parsed as DOCX: this one is no zip, so it fails as a DOCX would.
        val fake = File(context.cacheDir, "notes.DOCX").apply { writeText("plain") }
        val error = runCatching { loader.load(Uri.fromFile(fake), null) }.exceptionOrNull()
        assertEquals("DOCX contains no readable text", error?.cause?.message)
        com.tom_roush.pdfbox.android.PDFBoxResourceLoader.init(context)
        val pdf = File(context.cacheDir, "empty.pdf")
        com.tom_roush.pdfbox.pdmodel.PDDocument().use { it.addPage(com.tom_roush.pdfbox.pdmodel.PDPage()); it.save(pdf) }
        (loader.load(Uri.fromFile(pdf), null) as LoadedDocument).use { assertNotNull(it.pdfDocument); assertEquals(listOf(null), it.pages) }
    }
}
