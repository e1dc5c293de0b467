/*
 * Walks the user through four onboarding steps held in currentStep, from 0 to 3. The title and
 * message are picked by index, and controls are shown or hidden per step. onCreate restores the
 * step from saved state, clamped into range, and draws it through updateStepViews. It then wires
 * the four buttons to OnboardingClickListener with indices 0 to 3. updateStepViews looks up its
 * views again on every call, so it must run after setContentView.
 */
package com.example.accessiblereader

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import app.reader.OnboardingClickListener
import app.reader.PasswordVisibilityListener

class OnboardingActivity : AppCompatActivity() {
    /**
     * Indexes the four-entry titles and messages lists in updateStepViews, and any value outside
     * 0..3 would throw there.
     */
    var currentStep = 0
    /**
     * Makes sure the checkbox listener is attached only once, however often updateStepViews runs.
     */
    private var passwordListenerAttached = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        // A saved 7 becomes 3. Without saved state the flow starts at step 0.
        currentStep = savedInstanceState?.getInt("current_step", 0)?.coerceIn(0, 3) ?: 0

        val btnBack = findViewById<Button>(R.id.btn_back)
        val btnNext = findViewById<Button>(R.id.btn_next)
        val btnSaveKey = findViewById<Button>(R.id.btn_save_key)
        val btnChangeLanguage = findViewById<Button>(R.id.btn_change_language)
        updateStepViews()
        btnNext.setOnClickListener(OnboardingClickListener(this, 0))
        btnBack.setOnClickListener(OnboardingClickListener(this, 1))
        btnSaveKey.setOnClickListener(OnboardingClickListener(this, 2))
        btnChangeLanguage.setOnClickListener(OnboardingClickListener(this, 3))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("current_step", currentStep)
    }

    fun updateStepViews() {
        val tvTitle = findViewById<TextView>(R.id.tv_onboarding_title)
        val tvMessage = findViewById<TextView>(R.id.tv_onboarding_message)
        val layoutApiKey = findViewById<LinearLayout>(R.id.layout_api_key)
        val btnBack = findViewById<Button>(R.id.btn_back)
        val btnNext = findViewById<Button>(R.id.btn_next)
        val tvKeySaved = findViewById<TextView>(R.id.tv_key_saved)
        val btnChangeLanguage = findViewById<Button>(R.id.btn_change_language)

        val titles = listOf(
            R.string.onboarding_title_1,
            R.string.onboarding_title_2,
            R.string.onboarding_title_3,
            R.string.onboarding_title_4
        )
        val messages = listOf(
            R.string.onboarding_msg_1,
            R.string.onboarding_msg_2,
            R.string.onboarding_msg_3,
            R.string.onboarding_msg_4
        )
        tvTitle.text = getString(titles[currentStep])
        tvMessage.text = getString(messages[currentStep])

        // Prefers an app-specific locale set through AppCompatDelegate that matches en or uk. When
        // that yields null, the configuration's first locale is used. Any language other than uk
        // is labelled English.
        val currentLanguage = AppCompatDelegate.getApplicationLocales().getFirstMatch(arrayOf("en", "uk"))?.language
            ?: resources.configuration.locales.get(0).language
        val languageName = when (currentLanguage) {
            "en" -> getString(R.string.language_english)
            "uk" -> getString(R.string.language_ukrainian)
            else -> getString(R.string.language_english)
        }
        btnChangeLanguage.text = getString(R.string.change_language_current, languageName)
        // The language button appears only on the first step.
        btnChangeLanguage.visibility = if (currentStep == 0) View.VISIBLE else View.GONE

        if (currentStep == 2) {
            layoutApiKey.visibility = View.VISIBLE
            tvKeySaved.visibility = View.GONE
            val key = io.ktor.utils.io.internal.q_2.O(this)
            val etApiKey = findViewById<EditText>(R.id.et_api_key)
            val cbShowPassword = findViewById<CheckBox>(R.id.cbShowPasswordOnboarding)
            // The field is refilled on every visit to this step, which discards any unsaved edits
            // made before leaving it.
            etApiKey.setText(key)
            // Masking is reset on every visit to this step, and the show-key box with it.
            cbShowPassword.isChecked = false
            etApiKey.transformationMethod = PasswordTransformationMethod.getInstance()
            if (!passwordListenerAttached) {
                passwordListenerAttached = true
                cbShowPassword.setOnCheckedChangeListener(PasswordVisibilityListener(etApiKey, 0))
            }
        } else {
            layoutApiKey.visibility = View.GONE
        }
        // INVISIBLE rather than GONE keeps the back button's space on step 0.
        btnBack.visibility = if (currentStep == 0) View.INVISIBLE else View.VISIBLE
        // On the last step the next button is relabelled Start.
        btnNext.text = if (currentStep == 3) getString(R.string.start) else getString(R.string.next)
    }
}
