package reader

import android.widget.SeekBar
import com.example.accessiblereader.ReaderActivity

/** The text-size seek bar: progress is the size minus 10; the lines take the new size at once. */
class TextSizeListener(private val activity: ReaderActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        activity.textSize = progress + 10f
        activity.adapter.textSize = activity.textSize
        activity.adapter.notifyDataSetChanged()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
