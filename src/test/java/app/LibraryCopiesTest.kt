/*
 * Robolectric tests, with native graphics so drawing fills real pixels, check three library
 * pieces: a byte-array body reads back its encoder's bytes, a subtitle view paints its cue text,
 * and a settled swipe tells the dismiss listener which view went.
 */
package app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.lifecycle.g1_2
import app.body.Attributes
import app.body.BodyEncoder
import app.body.ByteArrayBody
import com.example.accessiblereader.appContext
import com.google.android.material.behavior.SwipeDismissBehavior
import kotlinx.coroutines.runBlocking
import org.readium.r2.shared.util.OptionSome
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ui.SubtitleView

/** The library copies the tree carries: what they hand back and draw. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryCopiesTest {

    @Test
    fun aByteArrayBodyReadsWholeAsItsBytes() {
        // The encoder yields the string chapter, and readAll runs as a suspend call inside
        // runBlocking; the result must be an OptionSome holding that string's bytes.
        val body = ByteArrayBody(null, Attributes(emptyMap()), BodyEncoder { OptionSome("chapter") })
        assertArrayEquals("chapter".toByteArray(), (runBlocking { body.readAll() } as OptionSome<*>).value as ByteArray)
    }

    @Test
    fun aSubtitleViewDrawsItsCues() {
        val view = SubtitleView(appContext)
        // One cue, Hello, is set and the view is laid out at 200 by 100 to match the bitmap it
        // draws into.
        view.setCues(listOf("Hello"), null, 0.2f, 0, 0f)
        view.layout(0, 0, 200, 100)
        val bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val pixels = IntArray(200 * 100).also { bitmap.getPixels(it, 0, 200, 0, 0, 200, 100) }
        // The bitmap starts transparent, so any pure white pixel can only come from the drawn cue.
        assertTrue(pixels.any { it == Color.WHITE })
    }

    @Test
    fun aSettledSwipeReportsTheDismissal() {
        val view = View(appContext)
        var dismissed: View? = null
        val behavior = SwipeDismissBehavior<View>()
        behavior.setListener(object : SwipeDismissBehavior.OnDismissListener {
            override fun onDismiss(view: View) { dismissed = view }
            override fun onDragStateChanged(state: Int) {}
        })
        g1_2(behavior, view, true).run()
        // The listener must get back the very view that was passed in.
        assertSame(view, dismissed)
    }
}
