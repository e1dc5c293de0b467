/*
 * Checks that the reader keeps its document and page across recreation and a fresh launch, forgets
 * them when closed with Up, and closes itself after a read error. The state is saved when the
 * activity is paused and stopped. The saved URI and page index are then passed back through a
 * launch intent, the way the comment says MainActivity reopens the reader.
 */
package com.example.accessiblereader

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.example.accessiblereader.ReaderTestFiles.lines
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ReaderLifecycleTest {
    private fun twoPages() = ReaderTestFiles.pdf("pos.pdf", listOf(12f to "Front"), listOf(12f to "Back"))

    @Test
    fun keepsDocumentAndPageAcrossRecreationAndRelaunch() {
        val controller = ReaderTestFiles.open(twoPages())
        idleUntil { lines(controller.get()) == listOf("Front") }
        controller.get().findViewById<Button>(R.id.btnNextPage)!!.performClick()
        idleUntil { lines(controller.get()) == listOf("Back") }

        // Recreation must bring back page 2, not restart at page 1.
        controller.recreate()
        idleUntil { lines(controller.get()) == listOf("Back") }

        // Leaving the reader remembers the document and page; MainActivity reopens it with them.
        controller.pause().stop()
        val prefs = controller.get().getSharedPreferences("ReaderPrefs", Context.MODE_PRIVATE)
        val uri = prefs.getString("active_document_uri", null)!!
        // The page index is zero-based, so the second page, Back, is stored as 1.
        assertEquals(1, prefs.getInt("active_document_page", -1))
        // The launch intent carries the saved URI as its data and the page index under the same
        // key the preferences use.
        val relaunch = Intent(appContext, ReaderActivity::class.java).setData(Uri.parse(uri)).putExtra("active_document_page", 1)
        val reopened = Robolectric.buildActivity(ReaderActivity::class.java, relaunch).setup().get()
        idleUntil { lines(reopened) == listOf("Back") }

        // Up closes the reader and forgets the document.
        org.robolectric.Shadows.shadowOf(reopened).clickMenuItem(android.R.id.home)
        assertTrue(reopened.isFinishing)
        // The same prefs object is read after Up, so the removal of the URI key must already have
        // reached ReaderPrefs.
        assertFalse(prefs.contains("active_document_uri"))
    }

    @Test
    fun unreadableFileShowsErrorDialogThatClosesTheReader() {
        // Plain text saved under a .pdf name makes the PDF read fail, and the reader must show
        // error_reading instead of a page.
        val broken = ReaderTestFiles.text("broken.pdf", "not a pdf")
        val activity = ReaderTestFiles.open(broken).get()
        idleUntil { (ShadowAlertDialog.getLatestDialog() as AlertDialog?)?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.error_reading), dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { activity.isFinishing }
    }
}
