/*
 * Checks page navigation on a three-page DOCX split by two page breaks. It covers Previous and
 * Next stopping at the ends, the range checks in the jump dialog, a page turn undone before its
 * text loads, and continuous mode with its size limit. Pages count from 1 in the UI and from 0 in
 * viewModel.pageTexts.
 */
package com.example.accessiblereader

import android.content.Context
import android.content.DialogInterface
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.example.accessiblereader.ReaderTestFiles.lines
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReaderNavigationTest {
    private fun threePages() = ReaderTestFiles.docx(
        "three.docx",
        "<w:p><w:r><w:t>One</w:t></w:r></w:p><w:p><w:r><w:br w:type=\"page\"/></w:r></w:p>" +
            "<w:p><w:r><w:t>Two</w:t></w:r></w:p><w:p><w:r><w:br w:type=\"page\"/></w:r></w:p>" +
            "<w:p><w:r><w:t>Three</w:t></w:r></w:p>"
    )

    @Test
    fun jumpDialogKeepsPagesInRange() {
        val activity = ReaderTestFiles.open(threePages()).get()
        idleUntil { lines(activity) == listOf("One") }
        // Previous on the first page stays there.
        activity.findViewById<Button>(R.id.btnPrevPage)!!.performClick()
        assertEquals(listOf("One"), lines(activity))

        activity.findViewById<Button>(R.id.btnJumpPage)!!.performClick()
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        val ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        // Looks up the dialog's EditText by the platform id first and, if that finds nothing,
        // searches the dialog's view tree.
        val input = dialog.findViewById<EditText>(android.R.id.edit) ?: findView(dialog.window!!.decorView, EditText::class.java)!!
        // OK starts disabled while the input is empty.
        assertFalse(ok.isEnabled)

        // Page 0 gets its own toast, jump_to_page_zero.
        input.setText("0")
        ok.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.jump_to_page_zero) }
        // Page 4 of 3 gets jump_to_page_invalid formatted with the page count, 3, and the dialog
        // stays open for another try.
        input.setText("4")
        ok.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.jump_to_page_invalid, 3) }
        assertTrue(dialog.isShowing)

        // A page in range, 3, is shown and the dialog closes.
        input.setText("3")
        ok.performClick()
        idleUntil { lines(activity) == listOf("Three") }
        assertFalse(dialog.isShowing)
        // Next on the last page stays there.
        activity.findViewById<Button>(R.id.btnNextPage)!!.performClick()
        assertEquals(listOf("Three"), lines(activity))
    }

    @Test
    fun aPageLeftWhileItLoadsDoesNotPullTheReaderBack() {
        val activity = ReaderTestFiles.open(ReaderTestFiles.pdf("turn.pdf", listOf(12f to "First"), listOf(12f to "Second"))).get()
        idleUntil { lines(activity) == listOf("First") }
        // Next and then Previous are pressed with no wait between them, so page 2 is still loading
        // when the reader returns to page 1.
        activity.findViewById<Button>(R.id.btnNextPage)!!.performClick()
        activity.findViewById<Button>(R.id.btnPrevPage)!!.performClick()
        // Index 1 is page 2. Once its text arrives, the view must still show First.
        idleUntil { activity.viewModel.pageTexts[1] != null }
        assertEquals(listOf("First"), lines(activity))
    }

    @Test
    fun continuousModeShowsAllPagesWithLabels() {
        val activity = ReaderTestFiles.open(threePages(), mapOf("continuous_pages" to true)).get()
        // Six rows: each of the three pages adds a label row and a text row.
        idleUntil { lines(activity).size == 6 }
        assertEquals(listOf("— Page 1 —", "One", "— Page 2 —", "Two", "— Page 3 —", "Three"), lines(activity))
        assertEquals(android.view.View.GONE, activity.findViewById<android.view.View>(R.id.paginationLayout)!!.visibility)
    }

    @Test
    fun continuousModeFallsBackToPagesPastItsLimit() {
        // Each page holds 160,000 characters, 320,000 in all, which the test expects to exceed the
        // continuous-mode limit.
        val big = "x".repeat(160_000)
        val file = ReaderTestFiles.docx(
            "big.docx",
            "<w:p><w:r><w:t>$big</w:t></w:r></w:p><w:p><w:r><w:br w:type=\"page\"/></w:r></w:p><w:p><w:r><w:t>$big</w:t></w:r></w:p>"
        )
        val activity = ReaderTestFiles.open(file, mapOf("continuous_pages" to true)).get()
        idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.continuous_mode_too_large) }
        idleUntil { lines(activity) == listOf(big) }
        assertEquals("Page 1 of 2", activity.supportActionBar!!.title)
        // After the fallback the preference itself is turned off; because the default here is
        // true, a missing key would also fail this check.
        assertFalse(activity.getSharedPreferences("ReaderPrefs", Context.MODE_PRIVATE).getBoolean("continuous_pages", true))
    }
}
