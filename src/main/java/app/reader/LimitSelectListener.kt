package app.reader

import android.content.DialogInterface
import android.content.SharedPreferences
import android.widget.TextView
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import com.example.accessiblereader.SettingsActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * A choice in the recent-files limit dialog: stores recent_limit, shows its label as the summary
 * and trims the stored recent documents to it at once.
 */
class LimitSelectListener(
    private val prefs: SharedPreferences,
    private val summary: TextView,
    private val settings: SettingsActivity,
    private val currentIndex: Ref.IntRef,
    private val limitValues: IntArray,
    private val limitLabels: Array<String>
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        currentIndex.element = which
        prefs.edit { putInt("recent_limit", limitValues[which]) }
        summary.text = limitLabels[which]
        settings.lifecycleScope.launch { RecentDocumentsTrimmer(settings, limitValues[which]).run() }
        dialog.dismiss()
    }
}
