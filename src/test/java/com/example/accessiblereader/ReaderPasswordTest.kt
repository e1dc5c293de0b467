/*
 * Checks that password-protected PDF and DOCX files ask for a password, ask again with a different
 * message after a wrong one, open after the right one, and can be cancelled. passwordDialog waits
 * for a showing dialog with a given message. submit types into that dialog's EditText and presses
 * the positive button, checking that the button is enabled only while the field has text.
 */
package com.example.accessiblereader

import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.example.accessiblereader.ReaderTestFiles.lines
import java.io.File
import org.apache.poi.poifs.crypt.EncryptionInfo
import org.apache.poi.poifs.crypt.EncryptionMode
import org.apache.poi.poifs.filesystem.POIFSFileSystem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ReaderPasswordTest {

    private fun passwordDialog(activity: ReaderActivity, message: Int): AlertDialog {
        // Matching on the message tells the first prompt apart from the one shown after a wrong
        // password.
        idleUntil {
            val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog?
            dialog != null && dialog.isShowing &&
                dialog.findViewById<TextView>(android.R.id.message)?.text == activity.getString(message)
        }
        return ShadowAlertDialog.getLatestDialog() as AlertDialog
    }

    private fun submit(dialog: AlertDialog, password: String) {
        val input = findView(dialog.window!!.decorView, EditText::class.java)!!
        val open = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        // Clearing the field first lets the disabled state be checked even if the field already
        // held text.
        input.setText("")
        assertFalse(open.isEnabled)
        input.setText(password)
        assertTrue(open.isEnabled)
        open.performClick()
    }

    @Test
    fun protectedPdfAsksUntilThePasswordIsRight() {
        // A one-page PDF whose text can only be read with pw.
        val file = ReaderTestFiles.pdf("locked.pdf", listOf(12f to "Secret text"), password = "pw")
        val activity = ReaderTestFiles.open(file).get()
        submit(passwordDialog(activity, R.string.pdf_password_message), "wrong")
        // The wrong password brings the prompt back with pdf_password_wrong, and pw then opens the
        // page.
        submit(passwordDialog(activity, R.string.pdf_password_wrong), "pw")
        idleUntil { lines(activity) == listOf("Secret text") }
        assertFalse(ShadowAlertDialog.getLatestDialog().isShowing)
    }

    @Test
    fun protectedDocxOpensWithItsPasswordAndCancelCloses() {
        val plain = ReaderTestFiles.docx("plain.docx", "<w:p><w:r><w:t>Hidden words</w:t></w:r></w:p>")
        val locked = File(plain.parentFile, "locked.docx")
        // Encrypts the plain DOCX with POI's agile mode into an OLE container, the form encrypted
        // Office files take, while the file keeps its .docx name.
        POIFSFileSystem().use { fs ->
            val encryptor = EncryptionInfo(EncryptionMode.agile).encryptor
            encryptor.confirmPassword("pw")
            encryptor.getDataStream(fs).use { out -> plain.inputStream().use { it.copyTo(out) } }
            locked.outputStream().use { fs.writeFilesystem(it) }
        }
        val activity = ReaderTestFiles.open(locked).get()
        submit(passwordDialog(activity, R.string.docx_password_message), "nope")
        submit(passwordDialog(activity, R.string.docx_password_wrong), "pw")
        idleUntil { lines(activity) == listOf("Hidden words") }

        // A second reader on the same file asks again, and cancelling must clear passwordRequest
        // in the UI state.
        val again = ReaderTestFiles.open(locked).get()
        passwordDialog(again, R.string.docx_password_message).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idleUntil { !ShadowAlertDialog.getLatestDialog().isShowing }
        assertEquals(null, again.viewModel.uiState.value.passwordRequest)
    }
}
