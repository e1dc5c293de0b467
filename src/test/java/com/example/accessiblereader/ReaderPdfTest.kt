/*
 * Checks PDF reading from end to end: paging through a two-page file, the title and button states
 * on each page, the outline used as headings, and the recent-documents record. It also checks how
 * the recent_limit preference trims that record, reading recent_documents directly through the
 * database helper in lastOpenedAt order.
 */
package com.example.accessiblereader

import android.view.View
import android.widget.Button
import com.example.accessiblereader.ReaderTestFiles.lines
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReaderPdfTest {

    @Test
    fun opensPdfAndPagesThrough() {
        // Page 1 has two lines and page 2 has one, and the outline holds a single entry, Ending.
        val file = ReaderTestFiles.pdf("two.pdf", listOf(12f to "First page text", 12f to "Second line"), listOf(12f to "Last page"), outline = listOf("Ending" to 1))
        val activity = ReaderTestFiles.open(file).get()
        idleUntil { lines(activity) == listOf("First page text", "Second line") }
        assertEquals("Page 1 of 2", activity.supportActionBar!!.title)
        // The document is recorded in the recent documents.
        val recent = com.example.accessiblereader.database.AppDatabase.getInstance(activity).recentDao()
        idleUntil { kotlinx.coroutines.runBlocking { recent.getCount() } == 1 }
        // On the first page Previous is INVISIBLE rather than GONE, just as Next is on the last
        // page.
        assertEquals(View.INVISIBLE, activity.findViewById<Button>(R.id.btnPrevPage)!!.visibility)

        activity.findViewById<Button>(R.id.btnNextPage)!!.performClick()
        idleUntil { lines(activity) == listOf("Last page") }
        assertEquals("Page 2 of 2", activity.supportActionBar!!.title)
        assertEquals(View.INVISIBLE, activity.findViewById<Button>(R.id.btnNextPage)!!.visibility)
        // The jump button shows the number of the current page.
        assertEquals("Go to page (2)", activity.findViewById<Button>(R.id.btnJumpPage)!!.text.toString())
        // The outline gives the headings.
        assertEquals(listOf(app.reader.PageInfo("Ending", 1, 1)), activity.viewModel.uiState.value.documentHeadings)
    }

    @Test
    fun theRecentLimitTrimsWhatTheReaderRecordsAndZeroRecordsNothing() {
        /** Opens the text file under the limit and waits until the recent documents are [expected], oldest first. */
        fun read(name: String, limit: Int, vararg expected: String) {
            // Each call opens a new reader with its own recent_limit, so trimming is applied on
            // every open.
            val activity = ReaderTestFiles.open(ReaderTestFiles.text(name, "Text of $name"), mapOf("recent_limit" to limit)).get()
            val database = com.example.accessiblereader.database.AppDatabase.getInstance(activity).openHelper.readableDatabase
            idleUntil {
                database.query("SELECT fileName FROM recent_documents ORDER BY lastOpenedAt").use { rows ->
                    generateSequence { if (rows.moveToNext()) rows.getString(0) else null }.toList()
                } == expected.toList()
            }
        }
        // a.txt, opened with the limit 0, is not recorded: b.txt alone is listed after it.
        read("a.txt", 0)
        // A limit of -1 trims nothing here, so b.txt and then c.txt are both kept.
        read("b.txt", -1, "b.txt")
        read("c.txt", -1, "b.txt", "c.txt")
        // With a limit of 1 only the newest entry, d.txt, remains, and b.txt and c.txt are
        // removed.
        read("d.txt", 1, "d.txt")
    }
}
