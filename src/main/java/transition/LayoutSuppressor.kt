package transition

import android.view.ViewGroup

/** androidx.transition's ViewGroupUtils.suppressLayout (API 29's ViewGroup.suppressLayout). */
object LayoutSuppressor {
    @JvmStatic
    fun suppressLayout(group: ViewGroup, suppress: Boolean) {
        group.suppressLayout(suppress)
    }
}
