/*
 * Serves as the launcher screen. On a first run it queues onboarding behind an update check.
 * Otherwise it reopens the saved active document in ReaderActivity or shows HomeFragment, and
 * onResume then runs the update check. Updates go through checkForUpdates, which starts
 * UpdateCheckTask, then showUpdateDialog, then installUpdate and launchInstaller, with the
 * downloaded file held in updateFile. pendingIntent, launched and resumePending steer a single
 * hand-off to the next activity through startPendingActivity, which also finishes this activity.
 */
package com.example.accessiblereader

import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.format.DateUtils
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.content.edit
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import app.changelog.ChangelogLambda
import com.google.android.material.bottomnavigation.BottomNavigationView
import h9.t1_2
import app.bookmarks.HomeFragment
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.reader.ChangelogShower
import app.reader.DialogClickHandler
import reader.DismissCallback
import app.reader.InstallPermissionHandler
import app.reader.ReaderDismissListener
import app.reader.ReleaseInfo
import reader.StartupTask
import app.reader.UpdateCheckTask
import app.reader.UpdateDialogCancelListener
import app.reader.UpdateDialogClickListener

class MainActivity : AppCompatActivity() {
    /**
     * Reassigned by each checkForUpdates call that runs a check.
     */
    @JvmField var updateJob: Job? = null
    @JvmField var downloadJob: t1_2? = null
    @JvmField var downloadDialog: AlertDialog? = null
    /**
     * This class only ever clears it, in clearUpdateFile. installUpdate and launchInstaller return
     * early while it is null.
     */
    var updateFile: File? = null
    var checkingDialog: AlertDialog? = null
    /**
     * Only set on a first run. startPendingActivity consumes it and clears it back to null.
     */
    var pendingIntent: Intent? = null
    /**
     * Keeps startPendingActivity from starting the pending intent more than once.
     */
    var launched = false
    /**
     * Setting it on the first-run path makes onResume skip its own update check. On every other
     * path, onResume sets it on its first call. It is a plain field and is not saved, so a
     * recreated activity starts with it false again.
     */
    var startupHandled = false
    /**
     * Read and cleared only by resumeDeferredStart.
     */
    @JvmField var resumePending = false
    /**
     * Registered in field initializers, which run before the activity starts, as the result API
     * requires. The launchers share InstallPermissionHandler and differ only in the int they pass:
     * 1 for the unknown-sources settings screen and 2 for the installer.
     */
    val unknownSourcesLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), InstallPermissionHandler(this, 1))
    val installLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), InstallPermissionHandler(this, 2))

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById(R.id.toolbar))
        val bottomNav = findViewById<BottomNavigationView>(R.id.bottom_navigation)
        val prefs = getSharedPreferences("ReaderPrefs", MODE_PRIVATE)
        // A missing key defaults to true, so a fresh install counts as a first run. This class
        // never writes the key.
        val isFirstRun = prefs.getBoolean("is_first_launch_v2", true)
        if (isFirstRun) {
            startupHandled = true
            val intent = Intent(this, OnboardingActivity::class.java)
            // When a reader launch was redirected here for its first run, the document's data,
            // clipData and original URI string are copied onto the onboarding intent.
            if (this.intent.getBooleanExtra("first_run_from_reader", false)) {
                intent.putExtra("from_reader", true)
                intent.putExtra("original_data_uri", this.intent.getStringExtra("original_data_uri"))
                intent.data = this.intent.data
                intent.clipData = this.intent.clipData
                // Passes read access to the forwarded data and clipData on to onboarding.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            pendingIntent = intent
            // With duringStartup set, this shows the blocking checking dialog, or goes straight to
            // startPendingActivity when auto updates are off. Returning here skips the cache
            // cleanup and the bottom-navigation listener below.
            checkForUpdates(false, true)
            return
        } else {
            // Tried only on a fresh creation, not when recreated from saved state. A successful
            // open finishes this activity, so no home fragment is added.
            if (bundle == null && openActiveDocument()) {
                return
            }
            // On recreation the fragment manager restores the existing fragment, so replacing it
            // only when bundle is null avoids stacking a second HomeFragment.
            if (bundle == null) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.nav_host_fragment, HomeFragment(), null)
                transaction.commit()
            }
        }

        lifecycleScope.launch(Dispatchers.IO, block = StartupTask(this, null))
        // Remove partial downloads, installers of versions not newer than this one and week-old files
        val updatesDir = File(cacheDir, "updates")
        val currentTimeMillis = System.currentTimeMillis()
        // listFiles returns null when the directory does not exist, and then nothing is deleted.
        updatesDir.listFiles()?.forEach { file ->
            val filename = file.name
            // AccessibleReader-75.apk yields 75 and counts as old, while AccessibleReader-80.apk
            // yields 80 and is kept unless expired. A name like notes.txt yields null and is
            // judged only by its suffix and age.
            val versionCode = Regex("AccessibleReader-(\\d+)\\.apk").matchEntire(filename)
                ?.groupValues?.getOrNull(1)?.toLongOrNull()
            val isPart = filename.endsWith(".part")
            val isOld = versionCode != null && versionCode <= 79L
            // A file whose lastModified reads 0 always counts as expired.
            val isExpired = currentTimeMillis - file.lastModified() > DateUtils.WEEK_IN_MILLIS
            if (isPart || isOld || isExpired) {
                // The result of delete is ignored, so a file that cannot be removed is simply
                // tried again on a later launch.
                file.delete()
            }
        }
        bottomNav.setOnItemSelectedListener(InstallPermissionHandler(this, 0))
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // setIntent must come first because openActiveDocument reads the activity's current
        // intent, not the argument.
        setIntent(newIntent)
        if (newIntent.action == Intent.ACTION_MAIN) {
            openActiveDocument()
        }
    }

    /**
     * Returns true only after starting ReaderActivity for the saved active_document_uri, with the
     * saved page or 0 if none is stored, and finishing this activity. Non-MAIN launches, a
     * finishing or destroyed activity, and a missing or blank URI all return false. If building or
     * starting the intent throws, both saved keys are removed, so later launches stop retrying
     * that URI.
     */
    fun openActiveDocument(): Boolean {
        if (intent?.action != Intent.ACTION_MAIN || isFinishing || isDestroyed) {
            return false
        }
        val prefs = getSharedPreferences("ReaderPrefs", MODE_PRIVATE)
        val uriString = prefs.getString("active_document_uri", null) ?: return false
        if (uriString.isBlank()) {
            return false
        }
        return try {
            val readerIntent = Intent(this, ReaderActivity::class.java)
            readerIntent.data = uriString.toUri()
            readerIntent.putExtra("active_document_page", prefs.getInt("active_document_page", 0))
            readerIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(readerIntent)
            finish()
            true
        } catch (e: Exception) {
            prefs.edit { remove("active_document_uri").remove("active_document_page") }
            false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Ids 1, 2 and 3 are the cases matched in onOptionsItemSelected. The changelog item uses
        // order 1, so it sorts after the other two.
        menu?.add(0, 1, 0, getString(R.string.about_app))
        menu?.add(0, 2, 0, getString(R.string.settings))
        menu?.add(0, 3, 1, getString(R.string.changelog))
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            1 -> {
                val linearLayout = LinearLayout(this)
                // Padding values here are raw pixels, not dp.
                linearLayout.orientation = LinearLayout.VERTICAL
                linearLayout.setPadding(60, 40, 60, 10)
                val textView = TextView(this)
                textView.text = getString(R.string.about_text)
                textView.textSize = 16f
                val textView2 = TextView(this)
                textView2.text = getString(R.string.version_label, "3.0.11")
                textView2.textSize = 16f
                textView2.setPadding(0, 40, 0, 0)
                linearLayout.addView(textView)
                linearLayout.addView(textView2)
                // DialogClickHandler indices 1 and 2 tell the update-check and contact buttons
                // apart. OK has no listener and only closes the dialog.
                val builder = AlertDialog.Builder(this)
                    .setTitle(getString(R.string.about_app))
                    .setView(linearLayout)
                    .setPositiveButton(R.string.ok, null)
                    .setNegativeButton(
                        R.string.check_updates,
                        DialogClickHandler(this, 1)
                    )
                builder.setNeutralButton(
                    getString(R.string.contact_dev),
                    DialogClickHandler(this, 2)
                )
                builder.show()
                return true
            }
            2 -> {
                startActivity(Intent(this, SettingsActivity::class.java))
                return true
            }
            3 -> {
                lifecycleScope.launch(block = ChangelogShower(this, null))
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * force bypasses the auto_updates preference, which defaults to true. With duringStartup set,
     * any earlier checking dialog is replaced before UpdateCheckTask starts. If the check is
     * skipped during startup, the pending activity starts at once. A skipped check outside startup
     * does nothing.
     */
    fun checkForUpdates(force: Boolean, duringStartup: Boolean) {
        if (force || getSharedPreferences("ReaderPrefs", MODE_PRIVATE).getBoolean("auto_updates", true)) {
            if (duringStartup) {
                dismissCheckingDialog()
                val builder = AlertDialog.Builder(this)
                    .setTitle(R.string.checking_updates_title)
                    .setMessage(R.string.checking_updates_message)
                    .setPositiveButton(R.string.continue_setup, DialogClickHandler(this, 0))
                // Being non-cancelable, the dialog ignores back presses and outside taps. It
                // closes only through its button or dismissCheckingDialog.
                builder.setCancelable(false)
                val dialog = builder.create()
                dialog.show()
                checkingDialog = dialog
            }
            updateJob = lifecycleScope.launch(
                block = UpdateCheckTask(
                    force,
                    this,
                    duringStartup,
                    null
                )
            )
        } else if (duringStartup) {
            startPendingActivity()
        }
    }

    /**
     * The text falls back in three steps. First come the release notes in the current language,
     * then the changelog entry whose versionName matches the release, then the changelog_empty
     * string. With blank notes and no matching entry, the dialog shows changelog_empty. The two
     * buttons pass the same values to UpdateDialogClickListener in swapped order. Cancelling goes
     * to UpdateDialogCancelListener.
     */
    fun showUpdateDialog(release: ReleaseInfo, duringStartup: Boolean) {
        var languageSpecificDescription = pickLocalized(release.englishNotes, release.ukrainianNotes)
        if (languageSpecificDescription.isBlank()) {
            val foundChangelog = release.changelog.find { it.versionName == release.versionName }
            languageSpecificDescription = if (foundChangelog != null) {
                val desc = pickLocalized(foundChangelog.english, foundChangelog.ukrainian)
                if (desc.isBlank()) getString(R.string.changelog_empty) else desc
            } else {
                getString(R.string.changelog_empty)
            }
        }
        val builder = AlertDialog.Builder(this)
            .setTitle(getString(R.string.update_available_title, release.versionName))
            .setView(createScrollContent(ChangelogLambda(this, languageSpecificDescription)))
            .setPositiveButton(R.string.update_now, UpdateDialogClickListener(this, duringStartup, release))
            .setNegativeButton(R.string.not_now, UpdateDialogClickListener(this, release, duringStartup))
        val dialog = builder.create()
        dialog.setOnCancelListener(UpdateDialogCancelListener(this, release, duringStartup))
        dialog.show()
    }

    /**
     * From API 26 on, if this app may not yet request package installs, the user is first sent to
     * the unknown-sources settings screen, and the result returns through unknownSourcesLauncher.
     * Otherwise the installer opens directly. If the settings screen cannot be launched, the
     * downloaded file is deleted and a failure message is shown.
     */
    fun installUpdate() {
        updateFile ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !packageManager.canRequestPackageInstalls()) {
            val settingsIntent = Intent(
                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:$packageName")
            )
            try {
                unknownSourcesLauncher.launch(settingsIntent)
            } catch (e: Exception) {
                clearUpdateFile(true)
                showMessageDialog(
                    getString(R.string.install_update_failed),
                    DismissCallback(this, 3)
                )
            }
        } else {
            launchInstaller()
        }
    }

    /**
     * A file that is already gone clears the reference without deleting anything and reports a
     * download failure. Otherwise the file is exposed through the packageName.fileprovider
     * authority with a read grant. Any exception while building or launching the intent deletes
     * the file and reports an install failure.
     */
    fun launchInstaller() {
        val file = updateFile ?: return
        if (!file.exists()) {
            clearUpdateFile(false)
            showMessageDialog(
                getString(R.string.download_update_failed),
                DismissCallback(this, 1)
            )
            return
        }
        try {
            val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/vnd.android.package-archive")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                clipData = ClipData.newRawUri(getString(R.string.app_name), uri)
            }
            installLauncher.launch(intent)
        } catch (e: Exception) {
            clearUpdateFile(true)
            showMessageDialog(
                getString(R.string.install_update_failed),
                DismissCallback(this, 2)
            )
        }
    }

    /**
     * With delete false the file stays on disk and only the reference is dropped.
     */
    fun clearUpdateFile(delete: Boolean) {
        if (delete) {
            updateFile?.delete()
        }
        updateFile = null
    }

    /**
     * The flag is cleared before starting, so repeated calls hand off at most once for each time
     * resumePending is set.
     */
    fun resumeDeferredStart() {
        if (resumePending) {
            resumePending = false
            startPendingActivity()
        }
    }

    fun dismissCheckingDialog() {
        checkingDialog?.dismiss()
        checkingDialog = null
    }

    /**
     * Does nothing when no intent is pending. If the activity is finishing or destroyed, or has
     * already launched, the intent stays in pendingIntent. The flags are set and the checking
     * dialog is dismissed before startActivity, and the activity finishes afterwards.
     */
    fun startPendingActivity() {
        val intent = pendingIntent ?: return
        if (!launched && !isFinishing && !isDestroyed) {
            launched = true
            pendingIntent = null
            dismissCheckingDialog()
            startActivity(intent)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // On non-first runs, only the first resume runs an automatic check, without the startup
        // dialog. Later resumes, such as returning from settings, skip it.
        if (!startupHandled) {
            startupHandled = true
            checkForUpdates(false, false)
        }
    }

    /**
     * A Ukrainian UI prefers uk and falls back to default when uk is blank, and any other language
     * does the reverse. With language uk, default "Fixes" and uk "", the result is "Fixes". A
     * blank result therefore means both inputs were blank.
     */
    fun pickLocalized(default: String, uk: String): String {
        val lang = resources.configuration.locales.get(0).language.lowercase(Locale.ROOT)
        return if (lang == "uk") {
            uk.takeIf { it.isNotBlank() } ?: default
        } else {
            default.takeIf { it.isNotBlank() } ?: uk
        }
    }

    /**
     * The lambda fills the inner vertical layout before it is wrapped. fillViewport stretches
     * short content to the scroll view's full height.
     */
    fun createScrollContent(content: ChangelogLambda): ScrollView {
        val items = LinearLayout(this)
        items.orientation = LinearLayout.VERTICAL
        content.invoke(items)
        return ScrollView(this).apply {
            this.isFillViewport = true
            this.setPadding(dpToPx(24), dpToPx(16), dpToPx(24), dpToPx(16))
            this.addView(items, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * Every line-break style and semicolons split the text into entries. Each entry is trimmed,
     * then one leading bullet and one leading dash are removed, and empty pieces are dropped. "-
     * Fix A;\r\n• Fix B" becomes "• Fix A" and "• Fix B". If nothing remains, a single
     * changelog_empty item is shown instead.
     */
    fun addChangelogItems(linearLayout: LinearLayout, str: String) {
        val normalized = str.replace("\r\n", "\n").replace('\r', '\n')
        val entries = normalized.split('\n', ';')
            .map { it.trim().removePrefix("•").removePrefix("-").trim() }
            .filter { it.isNotEmpty() }
        val displayEntries = entries.ifEmpty {
            listOf(getString(R.string.changelog_empty))
        }
        for (entry in displayEntries) {
            val textView = createTextView("• $entry")
            val layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.bottomMargin = dpToPx(8)
            linearLayout.addView(textView, layoutParams)
        }
    }

    fun createTextView(str: String): TextView {
        return TextView(this).apply {
            this.text = str
            this.textSize = 16f
            // Selectable text lets users copy changelog lines.
            setTextIsSelectable(true)
            this.setPadding(0, dpToPx(3), 0, dpToPx(3))
        }
    }

    /**
     * The result truncates toward zero. At density 1.5, 3 dp gives 4.5, stored as 4 px.
     */
    fun dpToPx(dp: Int): Int {
        return (dp.toFloat() * resources.displayMetrics.density).toInt()
    }

    fun showMessageDialog(
        message: String,
        listener: (() -> Unit)?
    ) {
        // Nothing is shown while finishing or destroyed, and then the listener is never attached
        // either. Otherwise the listener is tied to the dialog's dismissal through
        // ReaderDismissListener.
        if (!isFinishing && !isDestroyed) {
            val builder = AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
            val dialog = builder.create()
            listener?.let {
                dialog.setOnDismissListener(ReaderDismissListener(it, 3))
            }
            dialog.show()
        }
    }

    /**
     * 1572864 bytes give "1.5 MB", 512000 give "500 KB", and exactly 1048576 give "1.0 MB". The
     * decimal separator follows the default locale.
     */
    fun formatFileSize(bytes: Long): String {
        val megabytes = bytes.toDouble() / (1024.0 * 1024.0)
        if (megabytes >= 1.0) {
            return String.format(Locale.getDefault(), "%.1f MB", megabytes)
        }
        // Anything below 1 MB prints as whole kilobytes, so 1048575 bytes is 1023.999 KB and
        // prints as "1024 KB". 0 bytes prints as "0 KB".
        return String.format(Locale.getDefault(), "%.0f KB", bytes.toDouble() / 1024.0)
    }

    companion object {
        /** The static form ChangelogLambda calls. */
        @JvmStatic
        fun addChangelogItems(activity: MainActivity, linearLayout: LinearLayout, str: String) =
            activity.addChangelogItems(linearLayout, str)
    }
}
