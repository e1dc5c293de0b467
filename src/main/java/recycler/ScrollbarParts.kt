package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** RecyclerView.State, as ScrollbarHelper reads it. */
fun interface ScrollState {
    fun itemCount(): Int
}

/** RecyclerView's OrientationHelper, as ScrollbarHelper reads it. */
interface EdgeMeasurer {
    fun startOf(view: View): Int

    fun endOf(view: View): Int

    fun totalSpace(): Int

    fun startAfterPadding(): Int
}

/** RecyclerView.LayoutManager, as ScrollbarHelper reads it. */
fun interface ChildLayout {
    fun childCount(): Int

    companion object {
        @JvmStatic
        fun positionOf(view: View): Int = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
    }
}

/** Material's ViewUtils.RelativePadding: a view's padding before insets are applied. */
data class InitialPadding(val start: Int, val top: Int, val end: Int, val bottom: Int)
