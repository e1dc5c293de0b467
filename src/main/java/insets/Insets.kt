package insets

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import recycler.InitialPadding

/** Material's ViewUtils.OnApplyWindowInsetsListener: insets with the view's initial padding. */
fun interface InsetsCallback {
    fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat, initialPadding: InitialPadding): WindowInsetsCompat
}

/** Requests insets once the view is attached (Material's ViewUtils.requestApplyInsetsWhenAttached). */
class AttachInsetsRequester : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        view.removeOnAttachStateChangeListener(this)
        ViewCompat.requestApplyInsets(view)
    }

    override fun onViewDetachedFromWindow(view: View) {}
}
