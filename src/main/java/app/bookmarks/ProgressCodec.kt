package app.bookmarks

import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/** The view binding of R.layout.fragment_home: its LinearLayout root and the open-file button. */
class ProgressCodec(private val rootView: LinearLayout, @JvmField val button: Button) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
