/*
 * Drives the EPUB reader through Robolectric on small two-chapter books, built as zip files in the
 * cache folder. Each test opens a book with a VIEW intent and waits for the page's text lines to
 * appear. It then checks those lines, the cached copy, paging, the contents, links, bookmarks, a
 * failed open or recreation. Settings come from the "ReaderPrefs" preferences and bookmarks from
 * the app database.
 */
package com.example.accessiblereader

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.example.accessiblereader.database.AppDatabase
import java.io.File
import java.security.MessageDigest
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The EPUB reader, started as ReaderActivity starts it: a VIEW intent on an EPUB file. */
@RunWith(RobolectricTestRunner::class)
class EpubReaderTest {
    /**
     * A getter, so each use asks Robolectric for the current application.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun opensCopiesAndListsThePageForTheScreenReader() {
        val book = epub("book.epub", nav = true)
        // is_first_launch_v2 is set to false, the value onboarding stores when it ends. text_size
        // 20 sets the body size the assertions below expect.
        context.getSharedPreferences("ReaderPrefs", Context.MODE_PRIVATE).edit()
            .putFloat("text_size", 20f).putBoolean("is_first_launch_v2", false).apply()
        val reader = Robolectric.buildActivity(ReaderActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.fromFile(book))).create().get()
        // ReaderActivity only hands the file on: it finishes and starts EpubReaderActivity, and
        // that intent is then used to open the reader.
        val handedOn = shadowOf(reader).nextStartedActivity
        assertTrue(reader.isFinishing)
        assertEquals(EpubReaderActivity::class.java.name, handedOn.component?.className)
        val activity = Robolectric.buildActivity(EpubReaderActivity::class.java, handedOn).setup().get()
        waitFor { activity.scrollView != null }

        // The cache name is the SHA-256 of the URI string in lower-case hex, so the same URI
        // always maps to the same copy.
        val key = MessageDigest.getInstance("SHA-256").digest(Uri.fromFile(book).toString().toByteArray())
            .joinToString("") { "%02x".format(it) }
        assertTrue(File(context.filesDir, "epub_library/$key.epub").length() > 0)
        val lines = lines(activity)
        // With no split_lines set, the heading and the paragraph are separate lines, and the link
        // is a line of its own.
        assertEquals(listOf("Chapter One", "The first chapter.", "Go to chapter two"), lines.map { it.text.toString() })
        assertTrue(ViewCompat.isAccessibilityHeading(lines[0]))
        // The heading is 1.2 times the text size set above: 20 × 1.2 = 24.
        assertEquals(24f, lines[0].textSize, 0.01f)
        assertEquals(20f, lines[1].textSize, 0.01f)
        // There are two page locations, one per spine chapter, and the nested contents entry "Two"
        // is listed after "One" in a flat list.
        assertEquals(2, activity.pageLocations.size)
        assertEquals(listOf("One", "Two"), activity.contents.map { it.title })
        val webView = (0 until activity.container.childCount).map { activity.container.getChildAt(it) }.single { it is android.webkit.WebView }
        // The WebView stays in the layout but is hidden from the screen reader together with all
        // its children, so only the text lines are read.
        assertEquals(android.view.View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, webView.importantForAccessibility)
    }

    @Test
    fun theCachedCopyIsKeyedByTheDocumentAndReused() {
        val book = epub("cached.epub", nav = true)
        open(book).finish()
        val other = epub("other.epub", nav = false)
        open(other).finish()
        // Two different URIs give two cached files.
        assertEquals(2, File(context.filesDir, "epub_library").list()!!.count { it.endsWith(".epub") })
        // With the source file gone, the book can only open from its cached copy.
        book.delete()
        assertEquals("Chapter One", lines(open(book)).first().text)
    }

    @Test
    fun nextAndPreviousMoveThroughTheBookAndThePositionIsKept() {
        val book = epub("ncx.epub", nav = false)
        // split_lines false joins a heading and its paragraph into one line, as the first wait
        // below shows.
        context.getSharedPreferences("ReaderPrefs", Context.MODE_PRIVATE).edit().putBoolean("split_lines", false).apply()
        var activity = open(book)
        assertEquals(listOf("One", "Two"), activity.contents.map { it.title })
        activity.findViewById<Button>(R.id.btnNextPage).performClick()
        waitFor { lines(activity).firstOrNull()?.text == "Chapter Two The second chapter." }
        assertEquals(2, activity.currentPage)
        activity.finish()
        context.getSharedPreferences("ReaderPrefs", Context.MODE_PRIVATE).edit().putBoolean("split_lines", true).apply()

        // Reopening lands on chapter two, so the position was stored. split_lines is true now, so
        // the heading stands alone.
        activity = open(book)
        assertEquals("Chapter Two", lines(activity).first().text)
        activity.findViewById<Button>(R.id.btnPrevPage).performClick()
        waitFor { lines(activity).firstOrNull()?.text == "Chapter One" }
        assertEquals(1, activity.currentPage)

        activity.findViewById<Button>(R.id.btnNextPage).performClick()
        waitFor { activity.currentPage == 2 }
        // After forgetBook, the book opens at its start again.
        EpubReaderActivity.forgetBook(context, Uri.fromFile(book).toString())
        assertEquals("Chapter One", lines(open(book)).first().text)
    }

    @Test
    fun goToPageTakesOneToThePageCount() {
        val activity = open(epub("pages.epub", nav = true))
        shadowOf(activity).clickMenuItem(R.id.action_go_to_page)
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        val input = findView(dialog.window!!.decorView, EditText::class.java)!!
        input.setText("3")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Page 3 is past the page count of 2, so a toast names the count and the dialog stays
        // open.
        assertEquals(context.getString(R.string.jump_to_page_invalid, 2), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        input.setText("2")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A page from 1 to 2 closes the dialog, and the first line changes once the new page is
        // shown.
        assertFalse(dialog.isShowing)
        waitFor { lines(activity).firstOrNull()?.text == "Chapter Two" }
        assertEquals(2, activity.currentPage)
    }

    @Test
    fun theContentsGoToTheChosenChapter() {
        val activity = open(epub("toc.epub", nav = true))
        shadowOf(activity).clickMenuItem(R.id.action_contents)
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(listOf("One", "Two"), (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString() })
        // Position 1 is "Two", the second chapter.
        dialog.listView.performItemClick(null, 1, 1)
        waitFor { lines(activity).firstOrNull()?.text == "Chapter Two" }
    }

    @Test
    fun aLinkLineFollowsTheLink() {
        val activity = open(epub("link.epub", nav = true))
        // A click on the link line acts as the href does and opens ch2.xhtml.
        lines(activity).single { it.text == "Go to chapter two" }.performClick()
        waitFor { lines(activity).firstOrNull()?.text == "Chapter Two" }
        assertEquals(2, activity.currentPage)
    }

    @Test
    fun aBookmarkStoresThePositionOnceAndOpensThere() {
        val book = epub("marks.epub", nav = true)
        val activity = open(book)
        activity.findViewById<Button>(R.id.btnNextPage).performClick()
        waitFor { activity.currentPage == 2 }
        shadowOf(activity).clickMenuItem(R.id.action_bookmark)
        waitFor { ShadowToast.getTextOfLatestToast() == context.getString(R.string.bookmark_added) }
        // A second bookmark at the same place is refused with its own message, so only one row is
        // stored.
        shadowOf(activity).clickMenuItem(R.id.action_bookmark)
        waitFor { ShadowToast.getTextOfLatestToast() == context.getString(R.string.epub_bookmark_exists) }

        // Reads the bookmark table straight from the database; the label is the chapter's contents
        // title, "Two".
        val rows = AppDatabase.getDatabase(context).openHelper.readableDatabase
            .query("SELECT fileUri, label, locatorJson FROM epub_bookmarks").use { cursor ->
                generateSequence { if (cursor.moveToNext()) Triple(cursor.getString(0), cursor.getString(1), cursor.getString(2)) else null }.toList()
            }
        assertEquals(listOf(Uri.fromFile(book).toString() to "Two"), rows.map { it.first to it.second })
        EpubReaderActivity.forgetBook(context, Uri.fromFile(book).toString())
        // The stored locator JSON is passed as EXTRA_LOCATOR. forgetBook has cleared the saved
        // position, so only the locator can bring the reader to chapter two.
        val intent = Intent(Intent.ACTION_VIEW, Uri.fromFile(book)).putExtra(EpubReaderActivity.EXTRA_LOCATOR, rows[0].third)
        val reopened = Robolectric.buildActivity(EpubReaderActivity::class.java, intent).setup().get()
        waitFor { lines(reopened).firstOrNull()?.text == "Chapter Two" }
    }

    @Test
    fun aFileThatIsNotAnEpubShowsItCouldNotBeOpenedAndCloses() {
        val file = File(context.cacheDir, "broken.epub").apply { writeText("not a zip") }
        // The file holds plain text, not a zip, so opening fails.
        val activity = Robolectric.buildActivity(EpubReaderActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.fromFile(file))).setup().get()
        waitFor { activity.isFinishing }
        assertEquals(context.getString(R.string.epub_open_failed), ShadowToast.getTextOfLatestToast())
        // The reader finishes after the toast and never becomes ready.
        assertFalse(activity.navigatorReady)
    }

    @Test
    fun theReaderRecreatedWithItsStateShowsTheBookAgain() {
        val book = epub("re.epub", nav = true)
        val controller = Robolectric.buildActivity(EpubReaderActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.fromFile(book))).setup()
        waitFor { controller.get().scrollView != null }
        // After recreate, the new instance is awaited in the same way and shows the book from its
        // start.
        controller.recreate()
        waitFor { controller.get().scrollView != null }
        assertEquals("Chapter One", lines(controller.get()).first().text)
    }

    /**
     * Opens a book straight in EpubReaderActivity and returns once scrollView is set.
     */
    private fun open(book: File): EpubReaderActivity {
        val activity = Robolectric.buildActivity(EpubReaderActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.fromFile(book))).setup().get()
        waitFor { activity.scrollView != null }
        return activity
    }

    /**
     * The page is the scroll view's first child, a ViewGroup whose children are all taken to be
     * TextViews; before the page exists, the list is empty.
     */
    private fun lines(activity: EpubReaderActivity): List<TextView> {
        val list = (activity.scrollView ?: return emptyList()).getChildAt(0) as android.view.ViewGroup
        return (0 until list.childCount).map { list.getChildAt(it) as TextView }
    }

    /**
     * Polls the condition for up to 10 seconds and fails with "timed out" after that. Between
     * checks it runs 50 ms of main-looper time and sleeps 5 ms of real time, so other threads can
     * progress.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /** An EPUB of two chapters with headings and a link from the first to the second, with a nav document or an NCX. */
    private fun epub(name: String, nav: Boolean): File {
        val file = File(context.cacheDir, name)
        fun chapter(title: String, body: String) = """<?xml version="1.0" encoding="utf-8"?>
            <html xmlns="http://www.w3.org/1999/xhtml"><head><title>$title</title></head>
            <body><section><h1>$title</h1><p>$body</p></section></body></html>"""
        ZipOutputStream(file.outputStream()).use { zip ->
            fun put(path: String, text: String) {
                // Each entry's text loses its common indent before it is written as bytes.
                zip.putNextEntry(ZipEntry(path)); zip.write(text.trimIndent().toByteArray()); zip.closeEntry()
            }
            // "mimetype" is written as the first entry, as EPUB readers expect.
            put("mimetype", "application/epub+zip")
            put("META-INF/container.xml", """<?xml version="1.0"?>
                <container version="1.0" xmlns="urn:oasis:names:tc:opendocument:xmlns:container">
                <rootfiles><rootfile full-path="OEBPS/content.opf" media-type="application/oebps-package+xml"/></rootfiles></container>""")
            // The nav item gets properties="nav" only when nav is true. Otherwise the contents can
            // come only from the NCX named by the spine's toc attribute; in both tables ch2 is
            // nested under ch1.
            put("OEBPS/content.opf", """<?xml version="1.0"?>
                <package xmlns="http://www.idpf.org/2007/opf" version="3.0"><metadata xmlns:dc="http://purl.org/dc/elements/1.1/"><dc:title>Test Book</dc:title></metadata>
                <manifest>
                <item id="nav" href="nav.xhtml" media-type="application/xhtml+xml" ${if (nav) "properties=\"nav\"" else ""}/>
                <item id="ncx" href="toc.ncx" media-type="application/x-dtbncx+xml"/>
                <item id="c1" href="text/ch1.xhtml" media-type="application/xhtml+xml"/>
                <item id="c2" href="text/ch2.xhtml" media-type="application/xhtml+xml"/>
                </manifest><spine toc="ncx"><itemref idref="c1"/><itemref idref="c2"/></spine></package>""")
            put("OEBPS/nav.xhtml", """<?xml version="1.0"?>
                <html xmlns="http://www.w3.org/1999/xhtml" xmlns:epub="http://www.idpf.org/2007/ops"><body>
                <nav epub:type="toc"><ol><li><a href="text/ch1.xhtml">One</a><ol><li><a href="text/ch2.xhtml">Two</a></li></ol></li></ol></nav></body></html>""")
            put("OEBPS/toc.ncx", """<?xml version="1.0"?>
                <ncx xmlns="http://www.daisy.org/z3986/2005/ncx/" version="2005-1"><navMap>
                <navPoint id="p1"><navLabel><text>One</text></navLabel><content src="text/ch1.xhtml"/>
                <navPoint id="p2"><navLabel><text>Two</text></navLabel><content src="text/ch2.xhtml"/></navPoint></navPoint>
                </navMap></ncx>""")
            // The body text closes the first paragraph and opens a second one for the link, which
            // points at ch2.xhtml relative to ch1.
            put("OEBPS/text/ch1.xhtml", chapter("Chapter One", "The first chapter.</p><p><a href=\"ch2.xhtml\">Go to chapter two</a>"))
            put("OEBPS/text/ch2.xhtml", chapter("Chapter Two", "The second chapter."))
        }
        return file
    }
}
