/*
 * Holds top-level helpers shared by the package's tests, along with tests of how MainActivity
 * starts. The helpers resolve the application context, launch activities, run the main looper
 * until a condition holds, and walk view trees for text. Each test first starts the update server
 * and makes its manifest unavailable. Launches then cover the first-run update check, later
 * starts, reopening the last document, first-run hand-off through onboarding, and the options
 * menu.
 */
package com.example.accessiblereader

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import app.bookmarks.HomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import updateserver.UpdateServer

/**
 * This is a getter rather than a stored value, because Robolectric creates a new Application for
 * each test and a cached one would keep the first.
 */
internal val appContext: Context get() = RuntimeEnvironment.getApplication()

/**
 * Mode 0 is private mode. This is the same preferences file that ReaderTestFiles.open writes.
 */
internal fun prefs() = appContext.getSharedPreferences("ReaderPrefs", 0)

internal fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): ActivityController<MainActivity> =
    Robolectric.buildActivity(MainActivity::class.java, intent).setup()

/** Lets the main looper run until [done] holds (the update check and download run on real IO threads). */
internal fun idleUntil(done: () -> Boolean) {
    // The deadline is 30 s of wall-clock time. On timeout, check throws
    // IllegalStateException("timed out"), which awaitDialog turns into a clearer failure.
    val end = System.currentTimeMillis() + 30_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        // The condition is tested after each idle pass, so one already true returns after a single
        // pass.
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/** The first view of [type] below [view] (itself included) that [match] accepts. */
internal fun <T : View> findView(view: View, type: Class<T>, match: (T) -> Boolean = { true }): T? =
    if (type.isInstance(view) && match(type.cast(view))) type.cast(view)
    else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findView(group.getChildAt(it), type, match) } }

/**
 * Texts come back in depth-first order. Buttons are TextViews, so their labels are included. Views
 * hidden themselves or through an ancestor are left out, as are empty texts.
 */
internal fun texts(view: View): List<String> = when (view) {
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    is TextView -> if (view.isShown && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
    else -> emptyList()
}

/** A dialog button's click reaches its listener through the main looper. */
internal fun click(dialog: AlertDialog, button: Int) {
    dialog.getButton(button).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Only the most recently created dialog is considered. The result is null once that dialog is
 * dismissed, even if an earlier one is still showing.
 */
internal fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

/**
 * The default argument asserts that a dialog is showing; the !! throws if none is.
 */
internal fun dialogTexts(dialog: Dialog = latestDialog()!!): List<String> = texts(dialog.window!!.decorView)

/**
 * Each call takes the intent off the shadow's queue, so a second call returns the next start or
 * null, as the check at 344 relies on.
 */
internal fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

/** The app starts from its launcher and reaches its screens. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class StartMainActivityTest {

    private lateinit var server: UpdateServer

    @Before
    fun quietServer() {
        // A server is started before every test and kept for it to adjust.
        server = UpdateServer.start()
        server.manifest = null // the check fails; an automatic check says nothing
    }

    @Test
    fun firstRunChecksForUpdatesThenOpensOnboarding() {
        // A 500 ms delay keeps the check running when the launch returns, so the checking dialog
        // can be asserted while it is up.
        server.delayMillis = 500
        val activity = launch().get()
        val checking = latestDialog() as AlertDialog
        assertEquals(appContext.getString(R.string.checking_updates_title), dialogTexts(checking).first())
        // Being non-cancelable means back or an outside tap cannot dismiss it.
        assertFalse(shadowOf(checking).isCancelable)

        // On a first run, the finished check ends MainActivity and starts onboarding.
        idleUntil { activity.isFinishing }
        assertEquals(ComponentName(appContext, OnboardingActivity::class.java), nextStarted(activity)!!.component)
        assertFalse(checking.isShowing)
    }

    @Test
    fun continueOnTheCheckingDialogCancelsTheCheckAndOpensOnboarding() {
        // A 2 s delay keeps the check in flight when Continue is pressed.
        server.delayMillis = 2000
        val activity = launch().get()
        click(latestDialog() as AlertDialog, AlertDialog.BUTTON_POSITIVE)
        assertTrue(activity.isFinishing)
        assertEquals(ComponentName(appContext, OnboardingActivity::class.java), nextStarted(activity)!!.component)
        // The job has either ended or been cancelled. The null check below then shows the
        // cancelled check did not start onboarding a second time.
        idleUntil { activity.updateJob == null || activity.updateJob!!.isCancelled }
        assertNull(nextStarted(activity))
    }

    @Test
    fun laterLaunchShowsTheHomeScreenAndDropsStaleUpdateFiles() {
        prefs().edit().putBoolean("is_first_launch_v2", false).commit()
        val updates = File(appContext.cacheDir, "updates").apply { mkdirs() }
        val part = File(updates, "AccessibleReader-81.apk.part").apply { writeText("x") }
        val old = File(updates, "AccessibleReader-79.apk").apply { writeText("x") }
        val expired = File(updates, "AccessibleReader-81.apk").apply { writeText("x") }
        // This backdates the file by eight days: 8 × 24 × 3600 × 1000 = 691,200,000 ms.
        expired.setLastModified(System.currentTimeMillis() - 8L * 24 * 3600 * 1000)
        val fresh = File(updates, "AccessibleReader-80.apk").apply { writeText("x") }

        val activity = launch().get()
        // Idling lets the home fragment attach and the startup cleanup run before the views are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.findViewById<Toolbar>(R.id.toolbar).isShown)
        assertTrue(activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).isShown)
        val home = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        assertTrue(home is HomeFragment)
        assertTrue(home!!.requireView().findViewById<View>(R.id.btnOpenFile).isShown)
        // Of the four files, only the complete, recent package named for 80 survives. The partial
        // download, the package named 79 and the backdated one are all removed.
        assertEquals(listOf(false, false, false, true), listOf(part, old, expired, fresh).map { it.exists() })
    }

    @Test
    fun launcherStartReopensTheLastDocumentAndForgetsOneThatCannotStart() {
        prefs().edit().putBoolean("is_first_launch_v2", false)
            .putString("active_document_uri", "file:///sdcard/book.pdf").putInt("active_document_page", 4).commit()
        val activity = launch().get()
        val reader = nextStarted(activity)!!
        assertEquals(ComponentName(appContext, ReaderActivity::class.java), reader.component)
        assertEquals(Uri.parse("file:///sdcard/book.pdf"), reader.data)
        // The stored page travels as an extra under the same key the preference uses.
        assertEquals(4, reader.getIntExtra("active_document_page", 0))
        assertTrue(activity.isFinishing)

        // A reader that can no longer be started: the stored document is forgotten, home is shown.
        val readerComponent = ComponentName(appContext, ReaderActivity::class.java)
        // With activity checking on, Robolectric refuses starts it cannot resolve, so disabling
        // the reader component makes the reopen fail.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        appContext.packageManager.setComponentEnabledSetting(readerComponent, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0)
        try {
            val second = launch().get()
            // On failure the launcher start stays open on home instead of finishing.
            assertFalse(second.isFinishing)
            assertFalse(prefs().contains("active_document_uri"))
            assertFalse(prefs().contains("active_document_page"))
        } finally {
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false)
            appContext.packageManager.setComponentEnabledSetting(readerComponent, PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, 0)
        }
    }

    @Test
    fun documentOpenedOnAFirstRunGoesThroughOnboardingBackToTheReader() {
        val document = Uri.parse("content://documents/book.pdf")
        val fromReader = Intent(appContext, MainActivity::class.java).setData(document)
            .putExtra("first_run_from_reader", true).putExtra("original_data_uri", document.toString())
        // The document is carried as data, as the original_data_uri extra and in clipData. The
        // first two are checked to reach onboarding.
        fromReader.clipData = ClipData.newRawUri("", document)
        val activity = launch(fromReader).get()
        idleUntil { activity.isFinishing }
        val onboarding = nextStarted(activity)!!
        assertEquals(ComponentName(appContext, OnboardingActivity::class.java), onboarding.component)
        assertTrue(onboarding.getBooleanExtra("from_reader", false))
        assertEquals(document.toString(), onboarding.getStringExtra("original_data_uri"))
        assertEquals(document, onboarding.data)

        val steps = Robolectric.buildActivity(OnboardingActivity::class.java, onboarding).setup().get()
        // Four Next presses walk through the onboarding steps; the last one starts the reader on
        // the same document.
        repeat(4) { steps.findViewById<View>(R.id.btn_next).performClick() }
        val reader = nextStarted(steps)!!
        assertEquals(ComponentName(appContext, ReaderActivity::class.java), reader.component)
        assertEquals(document, reader.data)
    }

    @Test
    fun optionsMenuHoldsAboutSettingsChangelogAndSettingsOpensSettings() {
        prefs().edit().putBoolean("is_first_launch_v2", false).commit()
        val activity = launch().get()
        val menu = shadowOf(activity).optionsMenu
        // Menu titles are compared in order, so a reordering fails the test as well as a missing
        // item.
        assertEquals(
            listOf(R.string.about_app, R.string.settings, R.string.changelog).map { appContext.getString(it) },
            (0 until menu.size()).map { menu.getItem(it).title.toString() }
        )
        // clickMenuItem takes an item id, not a position. The activity is expected to give
        // Settings the id 2.
        shadowOf(activity).clickMenuItem(2)
        assertEquals(ComponentName(appContext, SettingsActivity::class.java), nextStarted(activity)!!.component)
    }
}
