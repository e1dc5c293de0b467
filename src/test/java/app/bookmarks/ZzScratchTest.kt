package app.bookmarks

import android.content.DialogInterface
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.bookmark.HistoryEntry
import com.example.accessiblereader.MainActivity
import com.example.accessiblereader.R
import com.example.accessiblereader.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ZzScratchTest {
    private fun idle() { repeat(5) { Thread.sleep(50); ShadowLooper.idleMainLooper() } }

    @Test
    fun recent() {
        val act = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runBlocking {
            val dao = AppDatabase.getDatabase(act).recentDao()
            dao.insert(HistoryEntry(1000, "file:///a.pdf", "a.pdf"))
            dao.insert(HistoryEntry(2000, "file:///b.txt", "b.txt"))
        }
        act.supportFragmentManager.beginTransaction().replace(android.R.id.content, RecentFragment()).commitNow()
        idle()
        val rv = act.findViewById<RecyclerView>(R.id.recyclerViewRecent)!!
        rv.measure(1000, 1000); rv.layout(0, 0, 1000, 1000)
        assertEquals(2, rv.adapter!!.itemCount)
        val row0 = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("b.txt", row0.findViewById<TextView>(R.id.tvRecentFileName).text.toString())
        row0.performClick()
        val next = shadowOf(act).nextStartedActivity
        assertEquals(Uri.parse("file:///b.txt"), next.data)
        row0.findViewById<android.view.View>(R.id.btnDeleteRecent).performClick()
        val dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        rv.measure(1000, 1000); rv.layout(0, 0, 1000, 1000)
        assertEquals(1, rv.adapter!!.itemCount)
    }
}
