package compat

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

/** androidx.core's ViewCompat.setOnApplyWindowInsetsListener. */
object InsetsCompat {
    @JvmStatic
    fun setInsetsListener(view: View, listener: OnApplyWindowInsetsListener?) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
    }
}

/** androidx.core's ViewCompat.requestApplyInsets. */
object InsetsRequests {
    @JvmStatic
    fun requestInsets(view: View) {
        ViewCompat.requestApplyInsets(view)
    }
}
