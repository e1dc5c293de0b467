/*
 * Walks OnboardingActivity through its four steps: a language choice on the first, the API key on
 * the third, and a start button on the last. That button ends onboarding and opens MainActivity.
 * The activity is recreated on step three to check that the step survives.
 */
package com.example.accessiblereader

import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import io.ktor.utils.io.internal.q_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The four onboarding steps, from their start to the home screen. */
@RunWith(RobolectricTestRunner::class)
class HomeOnboardingTest {

    /**
     * Clears the app locale after the test, since picking a language changes it for the whole app.
     */
    @After
    fun systemLanguage() = AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())

    @Test
    fun stepsLanguageKeyAndStart() {
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        var steps = controller.get()
        fun title() = steps.findViewById<TextView>(R.id.tv_onboarding_title).text.toString()
        fun view(id: Int) = steps.findViewById<View>(id)
        fun next() = view(R.id.btn_next).performClick()

        assertEquals(appContext.getString(R.string.onboarding_title_1), title())
        assertEquals(appContext.getString(R.string.onboarding_msg_1), steps.findViewById<TextView>(R.id.tv_onboarding_message).text.toString())
        // On step one the back button is INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, view(R.id.btn_back).visibility)
        view(R.id.btn_change_language).performClick()
        val languages = latestDialog() as AlertDialog
        assertEquals(appContext.getString(R.string.app_language_title), dialogTexts(languages).first())
        // Row 1 is English: after idling, the app locale is "en" and the dialog has closed.
        languages.listView.performItemClick(null, 1, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertFalse(languages.isShowing)

        next()
        assertEquals(appContext.getString(R.string.onboarding_title_2), title())
        assertEquals(View.VISIBLE, view(R.id.btn_back).visibility)
        // The language button is gone on step two.
        assertEquals(View.GONE, view(R.id.btn_change_language).visibility)
        next()
        assertEquals(View.VISIBLE, view(R.id.layout_api_key).visibility)
        val key = steps.findViewById<EditText>(R.id.et_api_key)
        // A key made only of spaces is not saved, so the saved note stays hidden.
        key.setText("   ")
        view(R.id.btn_save_key).performClick()
        assertEquals(View.GONE, view(R.id.tv_key_saved).visibility)
        key.setText("  my-key ")
        view(R.id.btn_save_key).performClick()
        assertEquals(View.VISIBLE, view(R.id.tv_key_saved).visibility)
        // The check expects the key trimmed to "my-key".
        assertEquals("my-key", q_2.O(appContext))
        steps.findViewById<CheckBox>(R.id.cbShowPasswordOnboarding).performClick()
        // Ticking the show-password box removes the masking transformation.
        assertNull(key.transformationMethod)

        // After recreate the activity is still on step three, so the current step is kept across
        // recreation.
        steps = controller.recreate().get()
        assertEquals(appContext.getString(R.string.onboarding_title_3), title())
        next()
        assertEquals(appContext.getString(R.string.start), steps.findViewById<Button>(R.id.btn_next).text.toString())
        next()
        // The last click stores is_first_launch_v2 as false, starts MainActivity and finishes
        // onboarding.
        assertFalse(prefs().getBoolean("is_first_launch_v2", true))
        assertEquals(ComponentName(appContext, MainActivity::class.java), nextStarted(steps)!!.component)
        assertTrue(steps.isFinishing)
    }
}
