package com.example.accessiblereader

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import updateserver.UpdateServer

/**
 * The start command (README; not a test, so CI does not run it): the app in Robolectric as Android
 * would start it, with the update server stand-in running. A launcher start of MainActivity, or, with
 * -Dstart.file=PATH, ReaderActivity with a VIEW intent for that file. Activities the app starts are
 * followed; the main looper runs until the screen settles; then the texts of the visible views
 * (dialogs included) are printed and the window is written to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        UpdateServer.start()
        val path = System.getProperty("start.file").orEmpty()
        var intent = if (path.isEmpty()) {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(appContext, MainActivity::class.java)
        } else {
            val file = File(path).absoluteFile
            Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), mimeType(file.name))
                .setClass(appContext, ReaderActivity::class.java)
        }
        var activity: Activity
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            settle()
            intent = shadowOf(activity).nextStartedActivity?.takeIf { it.component?.packageName == appContext.packageName }
                ?: break
            println("-> " + intent.component!!.shortClassName)
        }
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }
        println("== " + activity.javaClass.simpleName)
        texts(activity.window.decorView).forEach { println(it) }
        dialogs.forEach { dialog ->
            println("== dialog")
            texts(dialog.window!!.decorView).forEach { println(it) }
        }
        val png = File("target/start.png")
        picture(activity.window.decorView, dialogs.map { it.window!!.decorView }).compress(Bitmap.CompressFormat.PNG, 100, png.outputStream())
        println("== " + png.absolutePath)
    }

    /** Runs the main looper until nothing has changed on screen for a second (30 s at most). */
    private fun settle() {
        var last = ""
        var stableSince = System.currentTimeMillis()
        val end = stableSince + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val now = ShadowDialog.getShownDialogs().filter { it.isShowing }.joinToString { texts(it.window!!.decorView).toString() }
            if (now != last) {
                last = now
                stableSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - stableSince > 1000) {
                return
            }
            Thread.sleep(20)
        }
    }

    private fun picture(window: View, dialogs: List<View>): Bitmap {
        val bitmap = Bitmap.createBitmap(window.width.coerceAtLeast(1), window.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        window.draw(canvas)
        for (dialog in dialogs) {
            canvas.drawColor(Color.argb(96, 0, 0, 0))
            canvas.save()
            canvas.translate((window.width - dialog.width) / 2f, (window.height - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }

    private fun mimeType(name: String): String = when (name.substringAfterLast('.').lowercase()) {
        "pdf" -> "application/pdf"
        "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        "epub" -> "application/epub+zip"
        else -> "text/plain"
    }
}
