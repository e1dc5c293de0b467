/*
 * Checks how the reader lays out files other than PDFs: a DOCX built from raw WordprocessingML
 * strings, and plain text files. The DOCX test follows headings, a page break and a hyperlink from
 * the XML through to the headings and links dialogs and the accessibility data of the heading row.
 * The text tests check line splitting, trimming and the absence of paging.
 */
package com.example.accessiblereader

import android.content.Intent
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.example.accessiblereader.ReaderTestFiles.lines
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ReaderDocxTest {
    /**
     * The one explicit page break splits this body into two pages: Introduction and the link
     * paragraph on page 1, the Chapter paragraph and Closing words on page 2. The &amp; entity
     * must come out as a plain ampersand.
     */
    private val body =
        "<w:p><w:pPr><w:pStyle w:val=\"Heading1\"/></w:pPr><w:r><w:t>Introduction</w:t></w:r></w:p>" +
            "<w:p><w:r><w:t>See </w:t></w:r><w:hyperlink r:id=\"rId5\"><w:r><w:t>the site</w:t></w:r></w:hyperlink></w:p>" +
            "<w:p><w:r><w:br w:type=\"page\"/></w:r></w:p>" +
            "<w:p><w:pPr><w:pStyle w:val=\"Chapter\"/></w:pPr><w:r><w:t>Second &amp; last</w:t></w:r></w:p>" +
            "<w:p><w:r><w:t>Closing words</w:t></w:r></w:p>"
    /**
     * Chapter is a custom paragraph style whose outlineLvl of 1 makes its paragraphs headings, and
     * the test expects that heading to be shown as level 2.
     */
    private val styles = "<w:style w:type=\"paragraph\" w:styleId=\"Chapter\"><w:pPr><w:outlineLvl w:val=\"1\"/></w:pPr></w:style>"
    /**
     * The id rId5 ties the hyperlink in the body to this target, and its &amp; must be decoded so
     * that the opened URL reads a=1&b=2.
     */
    private val rels = "<Relationship Id=\"rId5\" Type=\"hyperlink\" Target=\"https://example.org/?a=1&amp;b=2\" TargetMode=\"External\"/>"

    @Test
    fun opensDocxWithPagesHeadingsAndLinks() {
        val activity = ReaderTestFiles.open(ReaderTestFiles.docx("book.docx", body, styles, rels)).get()
        // The link paragraph joins its two runs, "See " and "the site", into a single line.
        idleUntil { lines(activity) == listOf("Introduction", "See the site") }
        assertEquals("Page 1 of 2", activity.supportActionBar!!.title)

        // Headings: the menu lists both, with level and page; choosing one goes to its page.
        shadowOf(activity).clickMenuItem(R.id.action_document_headings)
        val headings = ShadowAlertDialog.getLatestDialog() as AlertDialog
        // There are two headings: Introduction from Heading1, and Second & last from the Chapter
        // style at index 1.
        assertEquals(2, headings.listView.adapter.count)
        assertEquals("Second & last (level 2, Page 2 of 2)", headings.listView.adapter.getItem(1))
        shadowOf(headings.listView).performItemClick(1)
        idleUntil { lines(activity) == listOf("Second & last", "Closing words") }
        // Runs the main-looper tasks that fall due within one more second of looper time before
        // the first row is read.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        // The heading line is styled and described as a heading.
        val row = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
            .findViewHolderForAdapterPosition(0)!!.itemView as android.widget.TextView
        // Position 0 holds the heading row; its description gains the level prefix and the row is
        // flagged as an accessibility heading.
        assertEquals("Heading level 2, Second & last", row.contentDescription)
        assertEquals(true, androidx.core.view.ViewCompat.isAccessibilityHeading(row))

        // Links: choosing one opens its URL.
        shadowOf(activity).clickMenuItem(R.id.action_document_links)
        val links = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertEquals("the site — Page 1 of 2", links.listView.adapter.getItem(0))
        shadowOf(links.listView).performItemClick(0)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.org/?a=1&b=2", started.dataString)
    }

    @Test
    fun opensTextFileAsOnePage() {
        val activity = ReaderTestFiles.open(ReaderTestFiles.text("notes.txt", "First line\n\n  Second line  \n")).get()
        // The blank line is dropped and the spaces around "  Second line  " are trimmed.
        idleUntil { lines(activity) == listOf("First line", "Second line") }
        // A text file forms a single page, so the title stays the app name and the pagination bar
        // is hidden.
        assertEquals(activity.getString(R.string.app_name), activity.supportActionBar!!.title)
        assertEquals(android.view.View.GONE, activity.findViewById<android.widget.LinearLayout>(R.id.paginationLayout)!!.visibility)
    }

    @Test
    fun oneRowPerPageWhenSplitLinesIsOff() {
        // With split_lines off, the page text keeps its newline and fills one row.
        val activity = ReaderTestFiles.open(ReaderTestFiles.text("joined.txt", "One\nTwo"), mapOf("split_lines" to false)).get()
        idleUntil { lines(activity) == listOf("One\nTwo") }
    }
}
