/*
 * Robolectric tests drive MainActivity through its bottom navigation: the home page's open-file
 * picker, the recent-documents list, the bookmarks list that mixes document pages with EPUB
 * positions, deletion with and without a confirmation dialog, and the start-up pruning of
 * bookmarks whose EPUB file is gone. Each test begins with empty tables and the first-launch and
 * auto-update flags off, fills the shared database directly before or after the start, and lays
 * lists out by hand until the database's flow has delivered the expected rows. After each test the
 * started activities are destroyed and the tables cleared again.
 */
package app.bookmarks

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import androidx.room.CoroutinesRoom
import app.bookmark.EpubBookmark
import app.bookmark.BookmarkDaoCallable
import app.bookmark.HistoryEntry
import com.example.accessiblereader.EpubReaderActivity
import com.example.accessiblereader.MainActivity
import com.example.accessiblereader.R
import com.example.accessiblereader.ReaderActivity
import com.example.accessiblereader.appContext
import com.example.accessiblereader.click
import com.example.accessiblereader.database.AppDatabase
import com.example.accessiblereader.idleUntil
import com.example.accessiblereader.latestDialog
import com.example.accessiblereader.launch
import com.example.accessiblereader.nextStarted
import com.example.accessiblereader.prefs
import com.example.accessiblereader.texts
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The home screen's pages, recent documents and bookmarks, from MainActivity's start. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /**
     * A getter, so each use asks AppDatabase for the database instead of holding it in a field.
     */
    private val db get() = AppDatabase.getDatabase(appContext)

    /**
     * Every controller start() creates is kept here so destroy() can tear each one down after the
     * test.
     */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    /** MainActivity from the launcher; destroyed after the test, which stops its start-up work. */
    private fun start(): MainActivity = launch().also { started += it }.get()

    @After
    fun destroy() {
        // Activities go first, so none of them still touches the database while its tables are
        // being cleared.
        started.forEach { it.destroy() }
        runBlocking(kotlinx.coroutines.Dispatchers.IO) { db.clearAllTables() }
    }

    @Before
    fun laterLaunch() {
        // The database is one instance for the whole run; each test starts from empty tables.
        runBlocking(kotlinx.coroutines.Dispatchers.IO) { db.clearAllTables() }
        // commit() writes at once, so both flags are in place before the activity starts and reads
        // them.
        prefs().edit().putBoolean("is_first_launch_v2", false).putBoolean("auto_updates", false).commit()
    }

    private fun page(activity: MainActivity, item: Int): Fragment {
        // Setting the selected item id navigates as a tap would; idling the main looper lets the
        // fragment change finish before the host is queried.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = item
        shadowOf(Looper.getMainLooper()).idle()
        // The !! makes the test fail at once if the host holds no fragment.
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
    }

    /** The rows the list shows once the database's flow has delivered [count] of them. */
    private fun rows(list: RecyclerView, count: Int): List<View> {
        // Each round measures and lays the list out at 1080 by 1920 so it creates child views for
        // its items, then checks both counts: the adapter can reach count before the list shows
        // that many rows.
        idleUntil {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.adapter!!.itemCount == count && list.childCount == count
        }
        // Children are taken in position order, so index 0 is the top row.
        return (0 until count).map { list.getChildAt(it) }
    }

    /**
     * Keeps only announcement events and joins each one's text into a single string, so tests
     * compare what was spoken.
     */
    private fun announcements(): List<String> =
        shadowOf(appContext.getSystemService(AccessibilityManager::class.java)).sentAccessibilityEvents
            .filter { it.eventType == AccessibilityEvent.TYPE_ANNOUNCEMENT }.map { it.text.joinToString() }

    /**
     * Turns the shadowed accessibility manager on; tests do this just before the delete whose
     * announcement they check.
     */
    private fun enableAnnouncements() =
        shadowOf(appContext.getSystemService(AccessibilityManager::class.java)).setEnabled(true)

    private fun insertBookmark(uri: String, name: String, page: Int, time: Long) = runBlocking {
        val dao = db.bookmarkDao()
        // execute with true runs the insert inside a transaction, and runBlocking waits for it, so
        // the row exists before the test goes on.
        CoroutinesRoom.execute(db, true, BookmarkDaoCallable(dao, 0, app.bookmark.Bookmark(0, uri, name, page, time)))
    }

    private fun insertEpubBookmark(uri: String, name: String, label: String, time: Long) = runBlocking {
        // Same path as insertBookmark but into the EPUB bookmark table; the locator JSON stored
        // here is what the EPUB reader later receives as EXTRA_LOCATOR.
        CoroutinesRoom.execute(db, true, BookmarkDaoCallable(db.epubBookmarkDao(), 1, EpubBookmark(0, uri, name, "{\"href\":\"ch2.xhtml\"}", label, time)))
    }

    @Test
    fun tabsSwitchPagesAndOpenFileHandsThePickedDocumentToTheReader() {
        val activity = start()
        // Each tab puts its own fragment class in the navigation host.
        assertTrue(page(activity, R.id.nav_recent) is RecentFragment)
        assertTrue(page(activity, R.id.nav_bookmarks) is BookmarksFragment)
        val home = page(activity, R.id.nav_home)
        assertTrue(home is HomeFragment)

        // Open file starts the system document picker and waits for its result.
        home.requireView().findViewById<View>(R.id.btnOpenFile).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        // The picker offers four types in this order: plain text, Word documents, PDF and EPUB.
        assertEquals(
            listOf("text/plain", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/pdf", "application/epub+zip"),
            picker.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList()
        )
        val picked = Uri.parse("content://com.android.providers.downloads.documents/document/7")
        // The result carries read and persistable grant flags as a real picker's would; idling
        // lets the result handler run and start the reader.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().setData(picked).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION))
        shadowOf(Looper.getMainLooper()).idle()
        val reader = nextStarted(activity)!!
        assertEquals(ComponentName(appContext, ReaderActivity::class.java), reader.component)
        assertEquals(picked, reader.data)
        // The app takes a persistable read permission for the picked document, and it is the only
        // persisted grant.
        assertEquals(listOf(picked), appContext.contentResolver.persistedUriPermissions.map { it.uri })
    }

    @Test
    fun recentDocumentsListOpenAndDeleteAfterConfirmation() {
        val activity = start()
        val recent = page(activity, R.id.nav_recent).requireView()
        val list = recent.findViewById<RecyclerView>(R.id.recyclerViewRecent)
        // Waiting for the empty state first means the list has loaded once before rows are
        // inserted.
        idleUntil { recent.findViewById<View>(R.id.tvEmptyRecent).isShown }

        runBlocking {
            db.recentDao().insert(HistoryEntry(1_000, "file:///docs/old.pdf", "old.pdf"))
            db.recentDao().insert(HistoryEntry(2_000, "file:///docs/new.txt", "new.txt"))
        }
        val shown = rows(list, 2)
        assertEquals(View.GONE, recent.findViewById<View>(R.id.tvEmptyRecent).visibility)
        // The entry inserted with 2_000 is listed above the one with 1_000, and the empty text is
        // hidden once rows exist.
        assertEquals(listOf("new.txt", "old.pdf"), shown.map { it.findViewById<TextView>(R.id.tvRecentFileName).text.toString() })
        assertTrue(shown[0].findViewById<TextView>(R.id.tvRecentDate).text.startsWith("Opened "))

        // Tapping a row opens that document in ReaderActivity with its uri as the intent data.
        shown[0].performClick()
        val reader = nextStarted(activity)!!
        assertEquals(ComponentName(appContext, ReaderActivity::class.java), reader.component)
        assertEquals(Uri.parse("file:///docs/new.txt"), reader.data)

        enableAnnouncements()
        // Deleting the lower row first shows the confirmation message; only the positive button
        // goes ahead.
        shown[1].findViewById<View>(R.id.btnDeleteRecent).performClick()
        val dialog = latestDialog() as AlertDialog
        assertEquals(appContext.getString(R.string.history_delete_confirmation), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        click(dialog, AlertDialog.BUTTON_POSITIVE)
        // After confirming, only new.txt remains and exactly one announcement reports the
        // deletion.
        assertEquals(listOf("new.txt"), rows(list, 1).map { it.findViewById<TextView>(R.id.tvRecentFileName).text.toString() })
        assertEquals(listOf(appContext.getString(R.string.history_item_deleted)), announcements())
    }

    @Test
    fun bookmarksOfDocumentsAndEpubPositionsNewestFirstOpenAndDelete() {
        // The EPUB file has to exist on disk, because start-up prunes EPUB bookmarks whose file no
        // longer opens, as the last test shows.
        val book = File(appContext.filesDir, "book.epub").apply { writeText("epub") }
        insertBookmark("file:///docs/a.pdf", "a.pdf", 3, 1_000)
        insertEpubBookmark(Uri.fromFile(book).toString(), "book.epub", "Chapter 2", 2_000)
        insertBookmark("file:///docs/b.docx", "b.docx", 0, 3_000)
        val activity = start()
        val bookmarks = page(activity, R.id.nav_bookmarks).requireView()
        val shown = rows(bookmarks.findViewById(R.id.recyclerView), 3)
        // Rows run newest first, each giving its name then its label: document pages show
        // one-based, so stored 0 reads Page 1 and stored 3 reads Page 4, while the EPUB row shows
        // its chapter label.
        assertEquals(listOf("b.docx", "Page 1", "book.epub", "Chapter 2", "a.pdf", "Page 4"), shown.flatMap { texts(it).take(2) })

        // The bottom row, a.pdf, opens ReaderActivity with its stored zero-based page 3 passed as
        // start_page_index.
        shown[2].performClick()
        val document = nextStarted(activity)!!
        assertEquals(ComponentName(appContext, ReaderActivity::class.java), document.component)
        assertEquals(Uri.parse("file:///docs/a.pdf"), document.data)
        assertEquals(3, document.getIntExtra("start_page_index", -1))

        shown[1].performClick()
        // Opening the EPUB row goes through asynchronous work, so the test waits until an activity
        // start is pending.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val epub = nextStarted(activity)!!
        assertEquals(ComponentName(appContext, EpubReaderActivity::class.java), epub.component)
        assertEquals(Uri.fromFile(book), epub.data)
        // The stored locator reaches the EPUB reader unchanged.
        assertEquals("{\"href\":\"ch2.xhtml\"}", epub.getStringExtra(EpubReaderActivity.EXTRA_LOCATOR))

        enableAnnouncements()
        // Deleting the top row, b.docx, leaves the other two in the same order and announces the
        // deletion once.
        shown[0].findViewById<View>(R.id.btnDeleteBookmark).performClick()
        click(latestDialog() as AlertDialog, AlertDialog.BUTTON_POSITIVE)
        assertEquals(listOf("book.epub", "a.pdf"), rows(bookmarks.findViewById(R.id.recyclerView), 2).map { texts(it).first() })
        assertEquals(listOf(appContext.getString(R.string.bookmark_deleted)), announcements())
    }

    @Test
    fun withConfirmationOffBothListsDeleteAtOnce() {
        // With confirm_delete_bookmark false, the delete buttons of both lists skip the dialog.
        prefs().edit().putBoolean("confirm_delete_bookmark", false).commit()
        insertBookmark("file:///docs/a.pdf", "a.pdf", 0, 1_000)
        runBlocking { db.recentDao().insert(HistoryEntry(1_000, "file:///docs/a.pdf", "a.pdf")) }
        val activity = start()
        val bookmarks = page(activity, R.id.nav_bookmarks).requireView()
        rows(bookmarks.findViewById(R.id.recyclerView), 1)[0].findViewById<View>(R.id.btnDeleteBookmark).performClick()
        // No dialog appears; the row goes at once and the list's empty text shows.
        assertNull(latestDialog())
        idleUntil { bookmarks.findViewById<View>(R.id.emptyText).isShown }

        val recent = page(activity, R.id.nav_recent).requireView()
        // The same preference also governs the recent list.
        rows(recent.findViewById(R.id.recyclerViewRecent), 1)[0].findViewById<View>(R.id.btnDeleteRecent).performClick()
        assertNull(latestDialog())
        idleUntil { recent.findViewById<View>(R.id.tvEmptyRecent).isShown }
    }

    @Test
    fun startPrunesBookmarksOfEpubFilesThatNoLongerOpen() {
        // kept.epub is written to disk, while gone.epub is never created, so that bookmark's uri
        // points at a file that does not exist.
        val kept = File(appContext.filesDir, "kept.epub").apply { writeText("epub") }
        val gone = Uri.fromFile(File(appContext.filesDir, "gone.epub")).toString()
        insertEpubBookmark(Uri.fromFile(kept).toString(), "kept.epub", "Chapter 1", 1_000)
        insertEpubBookmark(gone, "gone.epub", "Chapter 1", 2_000)
        // The reader's saved position of the book; the view models' application is the run's first one
        // (AndroidViewModelFactory keeps it), so the position is stored there.
        val viewModels = ViewModelProvider(ViewModelStore(), ViewModelProvider.AndroidViewModelFactory.getInstance(appContext as Application))
        val positions = viewModels[RecentDocumentsViewModel::class.java].getApplication<Application>().getSharedPreferences("EpubPositions", 0)
        // commit() stores the position before start() begins pruning.
        positions.edit().putString(gone, "{}").commit()

        // Pruning runs as part of the start but not on the test's thread, so the test waits for
        // the position to go.
        start()
        // The reader's saved position of the pruned book is dropped with its bookmark.
        idleUntil { !positions.contains(gone) }
        // Only the kept book's bookmark remains; first() takes the flow's current list.
        assertEquals(listOf(Uri.fromFile(kept).toString()), runBlocking { db.epubBookmarkDao().allUrls().first().map { it.fileUri } })
    }
}
