package com.example.accessiblereader

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.example.accessiblereader.ReaderTestFiles.lines
import com.example.accessiblereader.ReaderTestFiles.waitUntil
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReaderOcrTest {

    /** A one-page PDF whose page is only an image: of the printed words, or blank. */
    private fun scannedPdf(name: String, vararg pages: String?): File {
        val context = ReaderTestFiles.context
        PDFBoxResourceLoader.init(context)
        val file = File(context.cacheDir, name)
        PDDocument().use { doc ->
            for (words in pages) {
                val image = Bitmap.createBitmap(1200, 300, Bitmap.Config.ARGB_8888)
                Canvas(image).apply {
                    drawColor(Color.WHITE)
                    if (words != null) drawText(words, 60f, 180f, Paint().apply { color = Color.BLACK; textSize = 96f; isAntiAlias = true })
                }
                val page = PDPage()
                doc.addPage(page)
                PDPageContentStream(doc, page).use { it.drawImage(LosslessFactory.createFromImage(doc, image), 36f, 500f, 540f, 135f) }
            }
            doc.save(file)
        }
        return file
    }

    private fun ocrDialog(activity: ReaderActivity): AlertDialog {
        waitUntil {
            val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog?
            dialog != null && dialog.isShowing &&
                dialog.findViewById<TextView>(android.R.id.message)?.text == activity.getString(R.string.no_text_layer_msg)
        }
        return ShadowAlertDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun recognizesAPageOfPrintedText() {
        val activity = ReaderTestFiles.open(scannedPdf("scan.pdf", "HELLO READER"), mapOf("ai_api_key" to "key")).get()
        ocrDialog(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(activity.getString(R.string.recognizing_text)), lines(activity))
        assertFalse(activity.viewModel.uiState.value.isShareEnabled)
        val vibrator = activity.getSystemService(Vibrator::class.java)
        assertTrue(shadowOf(vibrator).isVibrating)
        waitUntil { lines(activity).joinToString(" ").contains("HELLO READER") }
        assertFalse(shadowOf(vibrator).isVibrating)
        assertEquals(View.GONE, activity.findViewById<Button>(R.id.btnRetryOcr)!!.visibility)
    }

    @Test
    fun withoutAKeyThePageStaysEmpty() {
        val activity = ReaderTestFiles.open(scannedPdf("nokey.pdf", "HELLO")).get()
        val dialog = ocrDialog(activity)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { !dialog.isShowing }
        assertEquals(listOf(activity.getString(R.string.ocr_page_skipped)), lines(activity))
    }

    @Test
    fun aBlankPageSaysNoTextAndCanBeRetriedOrSkipped() {
        val activity = ReaderTestFiles.open(scannedPdf("blank.pdf", null, null), mapOf("ai_api_key" to "key")).get()
        ocrDialog(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { lines(activity) == listOf(activity.getString(R.string.ocr_no_text)) }
        val retry = activity.findViewById<Button>(R.id.btnRetryOcr)!!
        assertEquals(View.VISIBLE, retry.visibility)

        retry.performClick()
        val again = ocrDialog(activity)
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil { !again.isShowing }
        assertEquals(listOf(activity.getString(R.string.ocr_page_skipped)), lines(activity))
    }
}
