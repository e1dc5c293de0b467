/*
 * Drives the reader's menu actions on a two-page PDF whose pages read "Alpha" and "Beta", checking
 * what each action leaves in the view model, toasts, started intents, dialogs and preferences.
 * Each test opens the file through the private open helper and waits on lines(activity) until the
 * first page is shown before it acts, because each action works on the loaded page.
 */
package com.example.accessiblereader

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import app.reader.LineAdapter
import com.example.accessiblereader.ReaderTestFiles.lines
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReaderActionsTest {
    /**
     * Each list is one page and each pair in it one line of text led by a float, so page 1 reads
     * "Alpha" and page 2 reads "Beta".
     */
    private fun open() = ReaderTestFiles.open(ReaderTestFiles.pdf("a.pdf", listOf(12f to "Alpha"), listOf(12f to "Beta")))

    @Test
    fun bookmarkTogglesForThePage() {
        val activity = open().get()
        idleUntil { lines(activity) == listOf("Alpha") }
        // Lets the page's own bookmark lookup finish first, as it has by the time a user can tap.
        Thread.sleep(1000)
        // The first tap must add a bookmark, shown first by the bookmark_added toast and then by
        // isBookmarked in the UI state.
        shadowOf(activity).clickMenuItem(R.id.action_bookmark)
        idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.bookmark_added) }
        idleUntil { activity.viewModel.uiState.value.isBookmarked }
        // Paging away and back reads the page's bookmark from the database again.
        activity.findViewById<android.widget.Button>(R.id.btnNextPage)!!.performClick()
        idleUntil { lines(activity) == listOf("Beta") && !activity.viewModel.uiState.value.isBookmarked }
        activity.findViewById<android.widget.Button>(R.id.btnPrevPage)!!.performClick()
        idleUntil { lines(activity) == listOf("Alpha") && activity.viewModel.uiState.value.isBookmarked }
        // A second tap on the same page removes the bookmark, so the action toggles rather than
        // only adding.
        shadowOf(activity).clickMenuItem(R.id.action_bookmark)
        idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.bookmark_deleted) }
        idleUntil { !activity.viewModel.uiState.value.isBookmarked }
    }

    @Test
    fun sharesPageTextAndFileAndShowsFileInfo() {
        val activity = open().get()
        idleUntil { lines(activity) == listOf("Alpha") }
        // Both share actions start a chooser, and the ACTION_SEND intent sits in the chooser's
        // EXTRA_INTENT extra, which is why the test unwraps it before checking the text.
        shadowOf(activity).clickMenuItem(R.id.action_share_page)
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val text = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, text.action)
        assertEquals("Alpha", text.getStringExtra(Intent.EXTRA_TEXT))

        // Sharing the file must pass a content: URI with the read-permission flag set, so the
        // receiving app can open the stream.
        shadowOf(activity).clickMenuItem(R.id.action_share_file)
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val file = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val stream = file.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", stream.scheme)
        assertTrue(file.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        // File info shows an AlertDialog whose message runs from the name line to the format line.
        shadowOf(activity).clickMenuItem(R.id.action_file_info)
        val info = (ShadowAlertDialog.getLatestDialog() as AlertDialog).findViewById<android.widget.TextView>(android.R.id.message)!!.text
        assertTrue(info.startsWith("Name: a.pdf"))
        assertTrue(info.endsWith("Format: PDF"))
    }

    @Test
    fun textSizeChangesAtOnceAndIsKept() {
        val controller = open()
        val activity = controller.get()
        idleUntil { lines(activity) == listOf("Alpha") }
        // Setting progress to 20 must give the adapter a text size of 30f at once, before any
        // pause.
        activity.findViewById<SeekBar>(R.id.seekBarTextSizeMain)!!.progress = 20
        val adapter = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!.adapter as LineAdapter
        assertEquals(30f, adapter.textSize)
        // The size is only checked in ReaderPrefs after pause, under text_size, with 0f as the
        // default for a missing key.
        controller.pause()
        assertEquals(30f, activity.getSharedPreferences("ReaderPrefs", Context.MODE_PRIVATE).getFloat("text_size", 0f))
    }
}
