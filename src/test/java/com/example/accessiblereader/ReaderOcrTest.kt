/*
 * Runs the reader's AI text recognition on generated PDF scans whose pages hold only an image. It
 * checks the prompt dialog, the model chosen from settings, the sound and vibration feedback, and
 * the messages shown for no network, an undrawable page, no API key and a blank page. A page with
 * no text layer makes the reader show the no_text_layer_msg dialog; its positive button starts
 * recognition and its negative button skips the page. The AskedModels shadow records each model
 * name the app asks for, and sounds() collects the media players the app creates, so the tests can
 * check both while the real objects still run.
 */
package com.example.accessiblereader

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.widget.Button
import android.widget.TextView
import ai.response.CandidatePartQuery
import androidx.appcompat.app.AlertDialog
import com.example.accessiblereader.ReaderTestFiles.lines
import com.google.ai.client.generativeai.GenerativeModel
import com.google.ai.client.generativeai.type.GenerateContentResponse
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDStream
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.google.ai.client.generativeai"], shadows = [ReaderOcrTest.AskedModels::class])
class ReaderOcrTest {

    /** Notes the model of each AI client the app makes, which is then made as usual. */
    @Implements(GenerativeModel::class, isInAndroidSdk = false)
    class AskedModels {
        /**
         * The instance being constructed, set by Robolectric for the shadow.
         */
        @RealObject lateinit var model: GenerativeModel

        @Implementation
        fun __constructor__(modelName: String, apiKey: String) {
            names += modelName
            // Runs the real two-argument constructor on that instance, so the client still works
            // after its name is recorded.
            Shadow.invokeConstructor(GenerativeModel::class.java, model, ClassParameter.from(String::class.java, modelName), ClassParameter.from(String::class.java, apiKey))
        }

        /**
         * A static list shared by every test in the class and never cleared in this code, which is
         * why the tests read only its last entry.
         */
        companion object { val names = mutableListOf<String>() }
    }

    /** The players the app creates; only R.raw.recognizing can be played. */
    private fun sounds(): List<MediaPlayer> {
        val players = mutableListOf<MediaPlayer>()
        // Every player the app creates is added, so an empty list means no sound was even
        // prepared.
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        // Media info is registered only for the recognizing resource URI, which is built from the
        // package name and the resource id.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${appContext.packageName}/${R.raw.recognizing}"), ShadowMediaPlayer.MediaInfo())
        return players
    }

    /** A one-page PDF whose page is only an image: of the printed words, or blank. */
    private fun scannedPdf(name: String, vararg pages: String?): File {
        val context = appContext
        // PDFBox on Android needs its resources loaded before a document is built.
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
                // The 1200 by 300 bitmap is placed at 540 by 135 points, the same 4:1 ratio. Only
                // an image is drawn, so the page has no text layer.
                PDPageContentStream(doc, page).use { it.drawImage(LosslessFactory.createFromImage(doc, image), 36f, 500f, 540f, 135f) }
            }
            doc.save(file)
        }
        return file
    }

    private fun ocrDialog(activity: ReaderActivity): AlertDialog {
        // The check matches on the message as well as on a showing dialog, so a different dialog
        // that is open does not pass.
        idleUntil {
            val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog?
            dialog != null && dialog.isShowing &&
                dialog.findViewById<TextView>(android.R.id.message)?.text == activity.getString(R.string.no_text_layer_msg)
        }
        return ShadowAlertDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun recognizesAPageOfPrintedText() {
        val sounds = sounds()
        val activity = ReaderTestFiles.open(scannedPdf("scan.pdf", "HELLO READER"), mapOf("ai_api_key" to "key")).get()
        ocrDialog(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the main-thread tasks queued by the click, so the recognizing state can be checked
        // before the result arrives.
        shadowOf(Looper.getMainLooper()).idle()
        // While recognition runs, the page shows the recognizing_text line and sharing is off.
        assertEquals(listOf(activity.getString(R.string.recognizing_text)), lines(activity))
        assertFalse(activity.viewModel.uiState.value.isShareEnabled)
        // With no ai_model_index set, the model asked for is gemini-3.5-flash.
        assertEquals("gemini-3.5-flash", AskedModels.names.last())
        val vibrator = activity.getSystemService(Vibrator::class.java)
        assertTrue(shadowOf(vibrator).isVibrating)
        // The looping sound comes from the single player created, and it plays while the request
        // is out.
        assertTrue(sounds.single().isPlaying && sounds.single().isLooping)
        idleUntil { lines(activity).joinToString(" ").contains("HELLO READER") }
        // Once the recognized text is shown, the vibration has stopped and the player has been
        // released, reaching END.
        assertFalse(shadowOf(vibrator).isVibrating)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(sounds.single()).state)
        assertEquals(View.GONE, activity.findViewById<Button>(R.id.btnRetryOcr)!!.visibility)
    }

    @Test
    fun theSettingsPickTheModelAndSilenceTheFeedback() {
        val sounds = sounds()
        // ai_model_index 0 selects gemini-3.1-flash-lite, and turning sound and vibration off must
        // silence both kinds of feedback.
        val prefs = mapOf("ai_api_key" to "key", "ai_model_index" to 0, "ai_sound" to false, "ai_vibration" to false)
        val activity = ReaderTestFiles.open(scannedPdf("quiet.pdf", "QUIET"), prefs).get()
        ocrDialog(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("gemini-3.1-flash-lite", AskedModels.names.last())
        assertFalse(shadowOf(activity.getSystemService(Vibrator::class.java)).isVibrating)
        // No player at all is created while sound is off.
        assertTrue(sounds.isEmpty())
        idleUntil { !activity.viewModel.uiState.value.isRecognizing }
    }

    @Test
    fun withoutANetworkThePageSaysSoAndCanBeRetried() {
        val activity = ReaderTestFiles.open(scannedPdf("offline.pdf", "HELLO", null), mapOf("ai_api_key" to "key")).get()
        // The network is removed after the file opens and before recognition starts, so only the
        // recognition step sees the device offline.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        ocrDialog(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { lines(activity) == listOf(activity.getString(R.string.ocr_error_offline)) }
        assertEquals(View.VISIBLE, activity.findViewById<Button>(R.id.btnRetryOcr)!!.visibility)
    }

    @Test
    fun aPageThatCannotBeDrawnShowsTheError() {
        val file = File(appContext.cacheDir, "damaged.pdf")
        PDDocument().use { doc ->
            // An inline image in a filter no reader knows: no text, and the page cannot be drawn.
            doc.addPage(PDPage().apply { setContents(PDStream(doc, "BI /W 1 /H 1 /BPC 8 /CS /G /F /Foo ID x EI".byteInputStream())) })
            doc.save(file)
        }
        val activity = ReaderTestFiles.open(file, mapOf("ai_api_key" to "key")).get()
        ocrDialog(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { !activity.viewModel.uiState.value.isRecognizing }
        // The error line carries the PDFBox message for the unknown filter.
        assertEquals(listOf(activity.getString(R.string.ocr_error_details, "Invalid filter: COSName{Foo}")), lines(activity))
    }

    @Test
    fun aResponseWithoutCandidatesHasNoTextAndNoCalls() {
        // A response built with an empty candidate list.
        val blocked = GenerateContentResponse(emptyList())
        assertNull(blocked.c.value)
        assertEquals(emptyList<Any>(), CandidatePartQuery(blocked, 1)())
    }

    @Test
    fun withoutAKeyThePageStaysEmpty() {
        // No ai_api_key is set, so accepting the prompt cannot reach a model and the page is
        // marked as skipped.
        val activity = ReaderTestFiles.open(scannedPdf("nokey.pdf", "HELLO")).get()
        val dialog = ocrDialog(activity)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { !dialog.isShowing }
        assertEquals(listOf(activity.getString(R.string.ocr_page_skipped)), lines(activity))
    }

    @Test
    fun aBlankPageSaysNoTextAndCanBeRetriedOrSkipped() {
        // Both pages are blank, and ai_model_index 2 selects gemini-3.1-pro-preview.
        val activity = ReaderTestFiles.open(scannedPdf("blank.pdf", null, null), mapOf("ai_api_key" to "key", "ai_model_index" to 2)).get()
        ocrDialog(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { lines(activity) == listOf(activity.getString(R.string.ocr_no_text)) }
        assertEquals("gemini-3.1-pro-preview", AskedModels.names.last())
        val retry = activity.findViewById<Button>(R.id.btnRetryOcr)!!
        assertEquals(View.VISIBLE, retry.visibility)

        // Retry brings the same prompt back, and this time its negative button skips the page.
        retry.performClick()
        val again = ocrDialog(activity)
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idleUntil { !again.isShowing }
        assertEquals(listOf(activity.getString(R.string.ocr_page_skipped)), lines(activity))
    }
}
