package insetslistener

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import insets.InsetsCallback
import recycler.InitialPadding

/** Hands each insets change to the callback with a copy of the initial padding (Material's ViewUtils). */
class PaddingInsetsListener(private val callback: InsetsCallback, private val initialPadding: InitialPadding) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        callback.onApplyWindowInsets(view, insets, initialPadding.copy())
}
