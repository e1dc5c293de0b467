/*
 * Handles clicks on the onboarding screen, with the action picked by the type constant given at
 * construction. Next and previous move the activity's currentStep through steps 0 to 3 and then
 * call updateStepViews. Next on the last step stores the first-launch flag, opens the reader or
 * the main screen, and finishes the activity. Save-key stores the trimmed key and hides the
 * keyboard, and any other type opens a single-choice language dialog.
 */
package app.reader

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import com.example.accessiblereader.MainActivity
import com.example.accessiblereader.OnboardingActivity
import com.example.accessiblereader.ReaderActivity
import io.ktor.utils.io.internal.q_2
import com.example.accessiblereader.R

class OnboardingClickListener(
    private val activity: OnboardingActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val act = activity

        when (type) {
            TYPE_NEXT -> {
                val idx = act.currentStep
                // Steps run from 0 to 3. At step 2, Next moves to 3 and refreshes the views, and
                // at step 3 it leaves onboarding instead.
                if (idx < 3) {
                    act.currentStep = act.currentStep + 1
                    act.updateStepViews()
                } else {
                    val prefs = act.getSharedPreferences("ReaderPrefs", Context.MODE_PRIVATE)
                    // apply() writes in the background, so the activity can start the next screen
                    // and finish without waiting for the write.
                    prefs.edit().putBoolean("is_first_launch_v2", false).apply()

                    // Only a launch marked from_reader goes back to the reader with its saved URI,
                    // and a missing URI falls back to the main screen.
                    if (act.intent.getBooleanExtra("from_reader", false)) {
                        val dataUriString = act.intent.getStringExtra("original_data_uri")
                        if (dataUriString != null) {
                            val corrected = Intent(act, ReaderActivity::class.java).apply {
                                action = Intent.ACTION_VIEW
                                data = Uri.parse(dataUriString)
                                // Assigning flags replaces any earlier flags and grants the reader
                                // read access to the passed URI.
                                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            }
                            act.startActivity(corrected)
                        } else {
                            act.startActivity(Intent(act, MainActivity::class.java))
                        }
                    } else {
                        act.startActivity(Intent(act, MainActivity::class.java))
                    }
                    // Finishing removes onboarding from the back stack, so Back from the next
                    // screen does not return here.
                    act.finish()
                }
            }
            TYPE_PREVIOUS -> {
                val idx = act.currentStep
                // At step 0 a previous click does nothing.
                if (idx > 0) {
                    act.currentStep = act.currentStep - 1
                    act.updateStepViews()
                }
            }
            TYPE_SAVE_KEY -> {
                val input = act.findViewById<EditText>(R.id.et_api_key)
                val key = input.text.toString().trim()
                // Input that is empty or only whitespace saves nothing, keeps the status view
                // hidden and leaves the keyboard open.
                if (key.isNotEmpty()) {
                    q_2.A0(act, key)
                    val statusView = act.findViewById<TextView>(R.id.tv_key_saved)
                    statusView.visibility = View.VISIBLE
                    val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The clicked view's window token identifies which window's soft keyboard to
                    // close.
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
                }
            }
            else -> {
                // TYPE_LANGUAGE has no branch of its own, so it and any unknown type value end up
                // here.
                val languageOptions = arrayOf<CharSequence>(
                    act.getString(R.string.language_system),
                    act.getString(R.string.language_english),
                    act.getString(R.string.language_ukrainian)
                )
                // The app locales are matched against en and uk. An empty list or no match gives
                // null, which becomes an empty string and selects index 0 (system). For example,
                // app locale uk gives index 2.
                val currentCode = AppCompatDelegate.getApplicationLocales()
                    .getFirstMatch(arrayOf("en", "uk"))
                    ?.language
                    .orEmpty()
                val selectedIndex = when (currentCode) {
                    "en" -> 1
                    "uk" -> 2
                    else -> 0
                }
                AlertDialog.Builder(act).apply {
                    setTitle(R.string.app_language_title)
                    setSingleChoiceItems(languageOptions, selectedIndex, LanguageDialogClickListener(0))
                    // With a null listener, the cancel button only dismisses the dialog.
                    setNegativeButton(R.string.cancel_btn, null)
                    show()
                }
            }
        }
    }

    companion object {
        const val TYPE_NEXT = 0
        const val TYPE_PREVIOUS = 1
        const val TYPE_SAVE_KEY = 2
        const val TYPE_LANGUAGE = 3
    }
}
