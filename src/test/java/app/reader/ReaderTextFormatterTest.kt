/*
 * Tests three things: the reflow of PDF text lines into paragraphs, the repair of Latin homoglyphs
 * in Cyrillic text, and the removal of control characters.
 */
package app.reader

import org.junit.Assert.assertEquals
import org.junit.Test

class ReaderTextFormatterTest {
    private fun line(size: Double, text: String) = PdfTextLine(size, text)

    @Test
    fun reflowJoinsWrappedLinesAndKeepsHeadingsAndItemsApart() {
        // The larger size marks the heading. "para-" joins "graph" without its hyphen. The "- "
        // line stays an item of its own, and the blank line ends a paragraph without leaving an
        // empty line.
        val lines = arrayListOf(
            line(18.0, "Chapter One"),
            line(10.0, "This sentence runs over two lines and the"),
            line(10.0, "reader joins them into one para-"),
            line(10.0, "graph again."),
            line(10.0, "- a bullet item"),
            line(10.0, ""),
            line(10.0, "New paragraph.")
        )
        assertEquals(
            "Chapter One\nThis sentence runs over two lines and the reader joins them into one paragraph again.\n- a bullet item\nNew paragraph.",
            TextFormatter.reflowText(lines)
        )
    }

    @Test
    fun homoglyphsAreRestoredOnlyInCyrillicText() {
        // "й" decoded as "é", "ю" as "þ", "я" as "ÿ" next to Cyrillic letters.
        assertEquals("мой юг", TextFormatter.replaceLatinHomoglyphs("моé þг"))
        assertEquals("Привіт, моя", TextFormatter.replaceLatinHomoglyphs("Привіт, моÿ"))
        // Latin text keeps its accents.
        assertEquals("café über", TextFormatter.replaceLatinHomoglyphs("café über"))
    }

    @Test
    fun controlCharsAndSoftHyphensAreDropped() {
        assertEquals("ab\tc\nd", TextFormatter.stripControlChars("a\u0001b\tc\u00ad\nd"))
    }
}
