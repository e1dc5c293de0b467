/*
 * Checks SettingsActivity: each switch, the API key, the AI model, the recent-document limit and
 * the app language are stored as soon as they change. A lower limit trims the recent-documents
 * table. Before each test the table is cleared and refilled with seven entries. After each test it
 * is cleared again and the app locale goes back to the system one.
 */
package com.example.accessiblereader

import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.os.LocaleListCompat
import app.bookmark.HistoryEntry
import app.bookmark.RecentQueryCallable
import app.changelog.RoomSqlQuery
import com.example.accessiblereader.database.AppDatabase
import com.google.android.material.switchmaterial.SwitchMaterial
import io.ktor.utils.io.internal.q_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings screen; each control is stored at once where the readers read it. */
@RunWith(RobolectricTestRunner::class)
class HomeSettingsTest {
    private val db get() = AppDatabase.getDatabase(appContext)

    @Before
    fun sevenRecentDocuments() = runBlocking(Dispatchers.IO) {
        // Entries d1 to d7 get 1000 to 7000, and the newest-first reads expect d7 at the top.
        db.clearAllTables()
        (1..7).forEach { db.recentDao().insert(HistoryEntry(it * 1_000L, "file:///docs/d$it.pdf", "d$it.pdf")) }
    }

    @After
    fun systemLanguageAndEmptyTables() {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        runBlocking(Dispatchers.IO) { db.clearAllTables() }
    }

    private fun recentNames(): List<String> = runBlocking(Dispatchers.IO) {
        // Reads every recent document ordered by lastOpenedAt, newest first.
        val all = RecentQueryCallable(db.recentDao(), RoomSqlQuery.acquire(0, "SELECT * FROM recent_documents ORDER BY lastOpenedAt DESC"), 0)
        @Suppress("UNCHECKED_CAST")
        (all.call() as List<HistoryEntry>).map { it.fileName }
    }

    /** Picks a row of the open single-choice dialog, as a tap on it does. */
    private fun choose(position: Int): AlertDialog {
        val dialog = latestDialog() as AlertDialog
        dialog.listView.performItemClick(null, position, position.toLong())
        // Idling the main looper runs the dialog's click handling before the caller checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun everyControlIsStoredAndTheRecentLimitTrimsAtOnce() {
        // The key set here before the activity starts is the one the key field shows on opening.
        q_2.A0(appContext, "old-key")
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val settings = controller.get()

        val switches = listOf(
            Triple(R.id.switchSplitLines, "split_lines", true), Triple(R.id.switchContinuousPages, "continuous_pages", false),
            Triple(R.id.switchConfirmDeleteBookmark, "confirm_delete_bookmark", true), Triple(R.id.switchAutoUpdates, "auto_updates", true),
            Triple(R.id.switchSound, "ai_sound", true), Triple(R.id.switchVibration, "ai_vibration", true)
        )
        // Each switch starts at its default and is written to the preferences by the click itself,
        // with no save step.
        for ((id, key, default) in switches) {
            val switch = settings.findViewById<SwitchMaterial>(id)
            assertEquals(key, default, switch.isChecked)
            switch.performClick()
            assertEquals(key, !default, prefs().getBoolean(key, default))
        }

        val key = settings.findViewById<EditText>(R.id.editApiKey)
        assertEquals("old-key", key.text.toString())
        assertTrue(key.transformationMethod is PasswordTransformationMethod)
        settings.findViewById<CheckBox>(R.id.cbShowPasswordSettings).performClick()
        assertNull(key.transformationMethod)
        key.setText("  new-key  ")
        // The key is checked after a pause and resume, and the stored value is trimmed.
        controller.pause().resume()
        assertEquals("new-key", q_2.O(appContext))

        val model = settings.findViewById<Spinner>(R.id.spinnerAiModel)
        // The model spinner starts at position 1, the same default used when reading
        // ai_model_index.
        assertEquals(1, model.selectedItemPosition)
        model.setSelection(2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, prefs().getInt("ai_model_index", 1))

        val summary = settings.findViewById<TextView>(R.id.tvRecentLimitSummary)
        assertEquals("20", summary.text.toString())
        settings.findViewById<View>(R.id.layoutRecentLimit).performClick()
        assertEquals(appContext.getString(R.string.recent_limit_title), dialogTexts().first())
        // Row 1 of the limit dialog is 5; choosing it closes the dialog and updates the summary.
        assertTrue(!choose(1).isShowing)
        assertEquals(5, prefs().getInt("recent_limit", 20))
        assertEquals("5", summary.text.toString())
        // The trim is awaited with idleUntil, until only the five newest entries, d7 down to d3,
        // remain.
        idleUntil { recentNames() == listOf("d7.pdf", "d6.pdf", "d5.pdf", "d4.pdf", "d3.pdf") }

        val language = settings.findViewById<TextView>(R.id.tvAppLanguageValue)
        // With no app locale set, the value shows the system choice with the current language,
        // English.
        assertEquals(appContext.getString(R.string.language_system_with_current, appContext.getString(R.string.language_english)), language.text.toString())
        settings.findViewById<View>(R.id.layoutAppLanguage).performClick()
        // Row 2 is chosen and confirmed with the positive button, which sets the locale to "uk".
        val dialog = choose(2)
        click(dialog, AlertDialog.BUTTON_POSITIVE)
        assertEquals("uk", AppCompatDelegate.getApplicationLocales().toLanguageTags())

        val toolbar = settings.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(settings.isFinishing)
    }

    @Test
    fun recentLimitZeroKeepsNoneAndNoLimitKeepsAll() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val limits = appContext.resources.getStringArray(R.array.recent_limits)
        settings.findViewById<View>(R.id.layoutRecentLimit).performClick()
        // The last row of recent_limits means no limit and is stored as -1.
        choose(limits.lastIndex)
        assertEquals(-1, prefs().getInt("recent_limit", 20))
        // The sleep gives any trim time to run before checking that all seven entries remain.
        Thread.sleep(200)
        assertEquals(7, recentNames().size)

        settings.findViewById<View>(R.id.layoutRecentLimit).performClick()
        // Row 0 stores a limit of 0, and every recent entry is then deleted.
        choose(0)
        assertEquals(0, prefs().getInt("recent_limit", 20))
        idleUntil { recentNames().isEmpty() }
    }
}
