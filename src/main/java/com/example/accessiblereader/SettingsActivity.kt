/*
 * Builds the settings screen and ties each control to the ReaderPrefs preferences or to the
 * per-app locale. Switches write their boolean key on every toggle, the model spinner writes its
 * position, and the recent-files row hands a shared index to RecentLimitClickListener. The
 * language row opens a single-choice dialog whose OK button sets the app locales. The key field is
 * filled from q_2.O in onCreate, and its trimmed text is passed to q_2.A0 on every onPause.
 */
package com.example.accessiblereader

import android.content.SharedPreferences
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.core.content.edit
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.switchmaterial.SwitchMaterial
import app.reader.PasswordVisibilityListener
import app.reader.RecentLimitClickListener
import com.example.accessiblereader.R
import kotlin.jvm.internal.Ref

class SettingsActivity : androidx.appcompat.app.AppCompatActivity() {

    private var apiKeyInput: EditText? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        val toolbar = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }
        supportActionBar?.title = getString(R.string.settings)

        // The language is empty when no locale comes back; the label, the dialog and the
        // preselection below all treat empty as the follow-the-system entry.
        val currentAppLanguage = androidx.appcompat.app.AppCompatDelegate.getApplicationLocales()
            .getFirstMatch(arrayOf("en", "uk"))
            ?.language
            .orEmpty()
        // Without an app-specific language the label follows the system locale
        val currentAppLanguageLabel = if (currentAppLanguage.ifEmpty { resources.configuration.locales[0].language } == "uk") {
            getString(R.string.language_ukrainian)
        } else {
            getString(R.string.language_english)
        }
        val tvAppLanguageValue = findViewById<android.widget.TextView>(R.id.tvAppLanguageValue)
        // An explicit en or uk shows its own name; anything else shows the system entry filled
        // with the language it resolves to, e.g. a system locale of uk gives the system label with
        // Ukrainian in it.
        tvAppLanguageValue.text = when {
            currentAppLanguage == "en" -> {
                getString(R.string.language_english)
            }

            currentAppLanguage == "uk" -> {
                getString(R.string.language_ukrainian)
            }

            else -> {
                getString(R.string.language_system_with_current, currentAppLanguageLabel)
            }
        }

        findViewById<View>(R.id.layoutAppLanguage)
            .setOnClickListener {
                // Codes and labels are parallel arrays read by the same index; the empty code at
                // index 0 is the follow-the-system entry.
                val languageCodes = arrayOf("", "en", "uk")
                val languageLabels = arrayOf(
                    getString(R.string.language_system_with_current, currentAppLanguageLabel),
                    getString(R.string.language_english),
                    getString(R.string.language_ukrainian)
                )
                // A language missing from the codes gives indexOf -1, which is raised to 0 so the
                // system entry is preselected.
                val selectedIndex = languageCodes.indexOf(currentAppLanguage).coerceAtLeast(0)

                MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.app_language)
                    .setSingleChoiceItems(languageLabels, selectedIndex, null)
                    .setPositiveButton(android.R.string.ok) { dialog, _ ->
                        val pos = (dialog as androidx.appcompat.app.AlertDialog).listView.checkedItemPosition
                        // With nothing checked, pos is -1, getOrNull gives null, and the empty
                        // code then selects the system entry.
                        val selectedCode = languageCodes.getOrNull(pos).orEmpty()
                        val appLocales = if (selectedCode.isEmpty()) {
                            androidx.core.os.LocaleListCompat.getEmptyLocaleList()
                        } else {
                            androidx.core.os.LocaleListCompat.forLanguageTags(selectedCode)
                        }
                        // An empty locale list clears the app-specific language, so the system
                        // language applies again.
                        androidx.appcompat.app.AppCompatDelegate.setApplicationLocales(appLocales)
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            }

        // Прив'язуємо всі перемикачі
        val prefs = getSharedPreferences("ReaderPrefs", MODE_PRIVATE)

        bindSwitch(R.id.switchSplitLines, "split_lines", true, prefs)
        bindSwitch(R.id.switchContinuousPages, "continuous_pages", false, prefs)
        bindSwitch(R.id.switchConfirmDeleteBookmark, "confirm_delete_bookmark", true, prefs)

        // Автоматичні оновлення
        bindSwitch(R.id.switchAutoUpdates, "auto_updates", true, prefs)
        
        // Перемикачі для AI
        bindSwitch(R.id.switchSound, "ai_sound", true, prefs)
        bindSwitch(R.id.switchVibration, "ai_vibration", true, prefs)

        apiKeyInput = findViewById(R.id.editApiKey)
        apiKeyInput?.setText(io.ktor.utils.io.internal.q_2.O(this))
        // The key stays masked until the checkbox below changes the transformation through
        // PasswordVisibilityListener.
        apiKeyInput?.transformationMethod = PasswordTransformationMethod.getInstance()

        findViewById<CheckBox>(R.id.cbShowPasswordSettings).setOnCheckedChangeListener(PasswordVisibilityListener(apiKeyInput, 1))

        // AI MODEL SPINNER
        val spinnerModel = findViewById<android.widget.Spinner>(R.id.spinnerAiModel)
        // The stored value is an adapter position, so reordering the spinner's entries changes
        // which model a saved index means.
        val savedIndex = prefs.getInt("ai_model_index", 1)
        spinnerModel.setSelection(savedIndex)
        spinnerModel.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p: android.widget.AdapterView<*>?, v: android.view.View?, pos: Int, id: Long) {
                prefs.edit { putInt("ai_model_index", pos) }
            }
            override fun onNothingSelected(p: android.widget.AdapterView<*>?) {}
        }

        // RECENT FILES LIMIT
        val limitValues = intArrayOf(0, 5, 10, 15, 20, 50, -1)
        val limitLabels = resources.getStringArray(R.array.recent_limits)
        val currentLimit = prefs.getInt("recent_limit", 20)
        // An unknown stored value falls back to 4, the position of 20 in limitValues; e.g. a
        // stored 30 gives indexOf -1, so index 4 and label limitLabels[4].
        var currentIndex = limitValues.indexOf(currentLimit).takeIf { it >= 0 } ?: 4
        // Shared with the dialog's listener, so reopening the dialog preselects the last choice.
        val currentIndexRef = Ref.IntRef().apply { element = currentIndex }

        val tvRecentLimitSummary = findViewById<android.widget.TextView>(R.id.tvRecentLimitSummary)
        // limitLabels needs one label per entry of limitValues in the same order, because one
        // index reads both arrays.
        tvRecentLimitSummary.text = limitLabels[currentIndex]

        findViewById<android.view.View>(R.id.layoutRecentLimit).setOnClickListener(
            RecentLimitClickListener(prefs, tvRecentLimitSummary, this, currentIndexRef, limitValues, limitLabels)
        )
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, so edits reach q_2.A0 without any save button; a null text is
        // passed as an empty string.
        apiKeyInput?.let { io.ktor.utils.io.internal.q_2.A0(this, it.text?.toString()?.trim() ?: "") }
    }

    /**
     * The stored value is applied before the listener is attached, so loading it does not write it
     * back; each toggle is then written with edit, which applies asynchronously.
     */
    fun bindSwitch(id: Int, key: String, default: Boolean, prefs: SharedPreferences) {
        val switch = findViewById<SwitchMaterial>(id)
        switch.isChecked = prefs.getBoolean(key, default)
        switch.setOnCheckedChangeListener { _, isChecked ->
            prefs.edit { putBoolean(key, isChecked) }
        }
    }
}
