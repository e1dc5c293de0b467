/*
 * Exercises the About dialog, contact mail, changelog and self-update flows through MainActivity
 * against the update server. Before each test, FileProvider's cached roots are cleared, a server
 * is started and the first-launch flag is turned off. Most tests then launch, wait for a dialog by
 * its text, and press its buttons. Download outcomes are cross-checked by calling downloadUpdate
 * directly. Install tests set updateFile and call installUpdate themselves, then feed activity
 * results back to follow the permission and installer steps.
 */
package com.example.accessiblereader

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import app.reader.UpdateManager
import app.reader.downloadUpdate
import androidx.core.content.FileProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import updateserver.UpdateServer

/** About, contact, changelog and the self-update, from MainActivity's own start. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class StartUpdateTest {

    private lateinit var server: UpdateServer

    @Before
    fun laterLaunch() {
        // FileProvider keeps the roots of the first app it served; each test's app has its own cache folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        server = UpdateServer.start()
        prefs().edit().putBoolean("is_first_launch_v2", false).commit()
    }

    private fun manifest(vararg changes: Pair<String, Any>): String {
        // The test starts from the server's default manifest and replaces whole top-level keys. A
        // JSONObject or JSONArray value overrides the entire entry, not individual fields.
        val json = JSONObject(server.defaultManifest())
        for ((key, value) in changes) json.put(key, value)
        return json.toString()
    }

    /** A later launch with the automatic check off, so only the menu's own actions talk to the server. */
    private fun quietStart(): MainActivity {
        // The flag is committed before launch so the activity reads it during its start.
        prefs().edit().putBoolean("auto_updates", false).commit()
        return launch().get()
    }

    private fun aboutDialog(activity: MainActivity): AlertDialog {
        // Item id 1 is About. The dialog it opens becomes the latest one.
        shadowOf(activity).clickMenuItem(1)
        return latestDialog() as AlertDialog
    }

    private fun awaitDialog(activity: Activity, title: String): AlertDialog {
        try {
            // The wait ends when the latest showing dialog contains the title among its texts. A
            // dialog that is present but lacks the title keeps waiting.
            idleUntil { latestDialog()?.let { dialogTexts(it).contains(title) } == true }
        } catch (e: IllegalStateException) {
            // On timeout, each shown dialog is listed with its showing flag and texts.
            throw AssertionError("no dialog \"$title\"; shown: " + ShadowDialog.getShownDialogs().map { it.isShowing to texts(it.window!!.decorView) })
        }
        return latestDialog() as AlertDialog
    }

    private fun string(id: Int, vararg args: Any) = appContext.getString(id, *args)

    /** The download's own function on the served manifest: the message of the check that stopped it. */
    private fun downloadFailure() = runCatching {
        // The served manifest is parsed as the app parses it, with a progress callback that
        // ignores updates. The result is null when the download succeeds, otherwise the message of
        // the exception it threw.
        runBlocking { downloadUpdate(appContext, UpdateManager.parseUpdateInfo(JSONObject(server.manifest)), { _, _ -> }) }
    }.exceptionOrNull()?.message

    @Test
    fun aboutShowsTheVersionAndContactOpensAMailChooser() {
        val activity = quietStart()
        val about = aboutDialog(activity)
        val texts = dialogTexts(about)
        assertTrue(texts.containsAll(listOf(string(R.string.about_app), string(R.string.about_text), "Version 3.0.11",
            string(R.string.ok), string(R.string.check_updates), string(R.string.contact_dev))))
        // The neutral button is Contact. It starts a chooser that wraps a SENDTO intent to the
        // developer address.
        click(about, AlertDialog.BUTTON_NEUTRAL)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(Uri.parse("mailto:" + string(R.string.dev_email)), mail.data)
    }

    @Test
    fun forcedCheckSaysUpToDateOrWhyItFailed() {
        val activity = quietStart()
        // A manifest with version code 79 must not count as newer. The message then names the
        // running version, 3.0.11.
        server.manifest = manifest("versionCode" to 79)
        // The About dialog's negative button is Check for updates.
        click(aboutDialog(activity), AlertDialog.BUTTON_NEGATIVE)
        val upToDate = awaitDialog(activity, string(R.string.up_to_date_title))
        assertTrue(dialogTexts(upToDate).contains(string(R.string.up_to_date_message, "3.0.11")))
        // Each dialog is dismissed so the next awaitDialog cannot match a stale one.
        upToDate.dismiss()

        // Dropped connections and a missing manifest must produce two different messages: network
        // error versus check failed.
        server.dropConnections = true
        click(aboutDialog(activity), AlertDialog.BUTTON_NEGATIVE)
        awaitDialog(activity, string(R.string.update_network_error)).dismiss()

        server.dropConnections = false
        server.manifest = null
        click(aboutDialog(activity), AlertDialog.BUTTON_NEGATIVE)
        awaitDialog(activity, string(R.string.update_check_failed))
    }

    @Test
    fun automaticCheckOffersTheUpdateWithItsNotesAndNotNowHoldsItBackADay() {
        // The automatic check is on by default here, and the default manifest offers 3.0.12.
        val activity = launch().get()
        val offer = awaitDialog(activity, "Version 3.0.12 is available")
        val texts = dialogTexts(offer)
        assertTrue(texts.containsAll(listOf(string(R.string.whats_new),
            "• Built from this project by the local update server.", "• Updates install over this version.",
            string(R.string.update_now), string(R.string.not_now))))
        click(offer, AlertDialog.BUTTON_NEGATIVE)
        // Not now stores the offered version code, 80, along with the current time, which must be
        // within 60 s of now.
        assertEquals(80L, prefs().getLong("updates_dismissed_code", 0))
        assertTrue(System.currentTimeMillis() - prefs().getLong("updates_dismissed_at", 0) < 60_000)

        // Dismissed less than 24 hours ago: the next automatic check stays silent, a forced one asks again.
        val next = launch().get()
        // The test waits for the check to end before asserting that no offer appeared.
        idleUntil { next.updateJob == null }
        assertFalse(latestDialog()?.let { dialogTexts(it).contains("Version 3.0.12 is available") } == true)
        click(aboutDialog(next), AlertDialog.BUTTON_NEGATIVE)
        awaitDialog(next, "Version 3.0.12 is available").cancel()
        // Idling lets the cancel's listeners run before the next launch.
        shadowOf(Looper.getMainLooper()).idle()

        // A day later it is offered again.
        prefs().edit().putLong("updates_dismissed_at", System.currentTimeMillis() - 86_400_001L).commit()
        awaitDialog(launch().get(), "Version 3.0.12 is available")
    }

    @Test
    @Config(qualifiers = "uk")
    fun updateNotesFollowTheUiLanguageThenTheChangelog() {
        // Under uk, both the offer title and the note come from the manifest's Ukrainian entries.
        val offer = awaitDialog(launch().get(), "Доступна версія 3.0.12")
        assertTrue(dialogTexts(offer).contains("• Зібрано з цього проєкту локальним сервером оновлень."))
        offer.cancel()
        shadowOf(Looper.getMainLooper()).idle()

        // The notes are emptied and the changelog gets one 3.0.12 entry with only an English note.
        // The offer is expected to fall back to that note despite the uk interface.
        server.manifest = manifest("notes" to JSONObject(), "changelog" to JSONArray()
            .put(JSONObject().put("versionName", "3.0.12").put("notes", JSONObject().put("en", "From the changelog"))))
        // Removing the stored dismissal left by the cancel above lets the next automatic check
        // offer again.
        prefs().edit().remove("updates_dismissed_code").commit()
        assertTrue(dialogTexts(awaitDialog(launch().get(), "Доступна версія 3.0.12")).contains("• From the changelog"))
    }

    @Test
    fun updateNowDownloadsVerifiesAndOnAFirstRunGoesOnToOnboarding() {
        // A first run makes the flow continue to onboarding once the update path ends.
        prefs().edit().putBoolean("is_first_launch_v2", true).commit()
        val activity = launch().get()
        click(awaitDialog(activity, "Version 3.0.12 is available"), AlertDialog.BUTTON_POSITIVE)
        // The progress dialog is the last one shown. Being non-cancelable, it stays up until the
        // download ends.
        val progress = ShadowDialog.getShownDialogs().last() as AlertDialog
        assertFalse(shadowOf(progress).isCancelable)
        assertTrue(dialogTexts(progress).contains(string(R.string.download_update_title, "3.0.12")))

        // The whole package arrives and matches its size and SHA-256; Robolectric cannot read its
        // signer, so UpdateManager.verifyUpdatePackage refuses it and nothing is left behind.
        val failed = awaitDialog(activity, string(R.string.download_update_failed))
        assertFalse(progress.isShowing)
        // After the refusal the updates folder exists but holds no files, partial or complete.
        assertTrue(File(activity.cacheDir, "updates").listFiles()!!.isEmpty())
        failed.dismiss()
        // Once the failure dialog is dismissed, the first run goes on to onboarding.
        idleUntil { activity.isFinishing }
        assertEquals(ComponentName(appContext, OnboardingActivity::class.java), shadowOf(activity).nextStartedActivity.component)
        assertEquals("Android could not read the update package.", downloadFailure())
    }

    @Test
    fun checksumMismatchFailsTheDownload() {
        // The digest keeps its length but is one the served package does not match, so only the
        // checksum step can reject it.
        server.manifest = manifest("apkSha256" to "0".repeat(64))
        val activity = launch().get()
        click(awaitDialog(activity, "Version 3.0.12 is available"), AlertDialog.BUTTON_POSITIVE)
        awaitDialog(activity, string(R.string.download_update_failed))
        assertTrue(File(activity.cacheDir, "updates").listFiles()!!.isEmpty())
        assertEquals("The update integrity check failed.", downloadFailure())
    }

    @Test
    fun cancelStopsTheDownloadAndSaysSo() {
        val activity = launch().get()
        click(awaitDialog(activity, "Version 3.0.12 is available"), AlertDialog.BUTTON_POSITIVE)
        val progress = ShadowDialog.getShownDialogs().last() as AlertDialog
        // The server is slowed after the progress dialog appears, so the download is still running
        // when Cancel is pressed.
        server.delayMillis = 3000
        val button = findView(progress.window!!.decorView, Button::class.java) { it.text == string(R.string.download_update_cancel) }!!
        button.performClick()
        // Cancel disables itself and shows the cancelling text until the job stops.
        assertFalse(button.isEnabled)
        assertTrue(dialogTexts(progress).contains(string(R.string.download_cancelling)))
        idleUntil { activity.downloadJob!!.isCompleted && !progress.isShowing }
        // orEmpty allows for the folder being gone as well as empty.
        assertTrue(File(activity.cacheDir, "updates").listFiles().orEmpty().isEmpty())
    }

    /** A downloaded package handed to installUpdate while the app may not install packages: the settings screen it asks for. */
    private fun installWithoutPermission(activity: MainActivity): Pair<File, Intent> {
        val file = File(File(activity.cacheDir, "updates").apply { mkdirs() }, "AccessibleReader-80.apk")
        file.writeBytes(server.apk)
        // updateFile is set by hand, standing in for a finished download, before installUpdate is
        // called.
        activity.updateFile = file
        // Turning the install permission off makes installUpdate ask for it instead of opening the
        // installer.
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(false)
        activity.installUpdate()
        val settings = shadowOf(activity).nextStartedActivity
        return file to settings
    }

    @Test
    fun installAsksForThePermissionThenHandsThePackageToTheInstaller() {
        val activity = quietStart()
        val (file, settings) = installWithoutPermission(activity)
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.action)
        assertEquals(Uri.parse("package:" + activity.packageName), settings.data)

        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
        // After the permission is granted, an OK result from settings makes the activity go on to
        // the installer.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null)
        val installer = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, installer.action)
        assertEquals("application/vnd.android.package-archive", installer.type)
        // The package is exposed through the FileProvider's updates path, not as a file URI.
        assertEquals("content://com.example.accessiblereader.fileprovider/updates/AccessibleReader-80.apk", installer.data.toString())

        // A cancelled installer result deletes the package.
        shadowOf(activity).receiveResult(installer, Activity.RESULT_CANCELED, null)
        assertFalse(file.exists())
    }

    @Test
    fun refusedInstallPermissionDropsThePackageAndSaysSo() {
        val activity = quietStart()
        val (file, settings) = installWithoutPermission(activity)
        // Refusing at the settings screen deletes the package and shows the denial in a dialog.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(file.exists())
        assertTrue(dialogTexts().contains(string(R.string.install_permission_denied)))
    }

    @Test
    fun changelogListsEachReleaseOrSaysItIsUnavailable() {
        val activity = quietStart()
        // Item id 3 is Changelog. Each release is listed as a name header followed by bullet
        // notes.
        shadowOf(activity).clickMenuItem(3)
        val changelog = awaitDialog(activity, string(R.string.changelog))
        assertTrue(dialogTexts(changelog).containsAll(listOf("AccessibleReader 3.0.12",
            "• Built from this project by the local update server.", "AccessibleReader 3.0.11",
            "• Self-update with checksum and signer checks")))
        changelog.dismiss()

        // With no changelog and no notes, the dialog falls back to one entry for the served
        // version, carrying the changelog_empty text.
        server.manifest = manifest("changelog" to JSONArray(), "notes" to JSONObject())
        shadowOf(activity).clickMenuItem(3)
        val fallback = awaitDialog(activity, "AccessibleReader 3.0.12")
        assertTrue(dialogTexts(fallback).contains("• " + string(R.string.changelog_empty)))
        fallback.dismiss()

        // With no manifest at all, the changelog action shows the unavailable message instead.
        server.manifest = null
        shadowOf(activity).clickMenuItem(3)
        awaitDialog(activity, string(R.string.changelog_unavailable))
    }
}
