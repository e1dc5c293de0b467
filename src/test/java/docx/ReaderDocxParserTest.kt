/*
 * Checks DocxParser.parseDocx against a DOCX that zip builds in memory from document, style and
 * relationship XML. It asserts the pages, headings and hyperlinks the parser yields, and that an
 * encrypted header without a password raises PasswordRequiredException.
 */
package docx

import app.reader.Hyperlink
import app.reader.PageInfo
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

class ReaderDocxParserTest {
    private fun zip(document: String, styles: String = "", rels: String = ""): ByteArray {
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { zip ->
            for ((name, text) in listOf("word/document.xml" to document, "word/styles.xml" to styles, "word/_rels/document.xml.rels" to rels)) {
                // An empty text leaves its part out of the archive, so a test that passes no
                // styles or rels gets an archive without them.
                if (text.isEmpty()) continue
                zip.putNextEntry(ZipEntry(name)); zip.write(text.toByteArray()); zip.closeEntry()
            }
        }
        return bytes.toByteArray()
    }

    @Test
    fun splitsPagesAndFindsHeadingsAndLinks() {
        val document = "<w:body>" +
            "<w:p><w:pPr><w:pStyle w:val=\"Heading2\"/></w:pPr><w:r><w:t>Start</w:t></w:r></w:p>" +
            "<w:p><w:r><w:t xml:space=\"preserve\">A &lt;b&gt; &#x41;&#66;</w:t><w:tab/><w:t>tab</w:t><w:br/><w:t>next</w:t></w:r></w:p>" +
            "<w:p><w:r><w:lastRenderedPageBreak/><w:t>Page two</w:t></w:r></w:p>" +
            "<w:p><w:pPr><w:pStyle w:val=\"Big\"/></w:pPr><w:r><w:t>Page two</w:t></w:r></w:p>" +
            "<w:p><w:hyperlink r:id=\"r1\"><w:r><w:t>mail</w:t></w:r></w:hyperlink><w:hyperlink r:id=\"r2\"><w:r><w:t>local</w:t></w:r></w:hyperlink></w:p>" +
            "</w:body>"
        val styles = "<w:style w:styleId=\"Big\"><w:pPr><w:outlineLvl w:val=\"0\"/></w:pPr></w:style>"
        val rels = "<Relationship Id=\"r1\" Target=\"mailto:a@b.c\"/><Relationship Id=\"r2\" Target=\"file.docx\"/>"
        val parsed = DocxParser.parseDocx(zip(document, styles, rels).inputStream(), null)
        // Paragraphs join with a blank line, &#x41;&#66; decode to AB, w:tab gives a tab, w:br a
        // newline, and lastRenderedPageBreak starts page two.
        assertEquals(listOf("Start\n\nA <b> AB\ttab\nnext", "Page two\n\nPage two\n\nmaillocal"), parsed.pages)
        // Heading2 gives level 2 and the Big style's outlineLvl 0 gives level 1; the unstyled Page
        // two paragraph is no heading.
        assertEquals(listOf(PageInfo("Start", 0, 2), PageInfo("Page two", 1, 1)), parsed.headings)
        // Only the mailto link is expected, on page 1; the r2 link to file.docx gives none.
        assertEquals(listOf(Hyperlink("mail", "mailto:a@b.c", 1)), parsed.hyperlinks)
    }

    @Test(expected = PasswordRequiredException::class)
    fun encryptedDocxWithoutPasswordAsksForOne() {
        DocxParser.parseDocx(DocxParser.encryptionHeader.copyOf(64).inputStream(), null)
    }
}
