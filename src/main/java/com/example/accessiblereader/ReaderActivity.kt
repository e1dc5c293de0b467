/*
 * Hosts the reading screen for a document. onCreate first checks the incoming types and names with
 * q_2.n0; when it accepts them, the intent goes to MainActivity on a first launch or to
 * EpubReaderActivity otherwise. In every other case onCreate builds the toolbar, line list,
 * text-size bar and page buttons, starts ReaderStartCollector in lifecycleScope, and hands the
 * document URI to DocumentOpener. DocumentViewModel holds the document state, and reduceEffect
 * carries out its one-off events. The open document and page are mirrored into the ReaderPrefs
 * preferences, finish() clears them, and a looping sound and vibration run while a page is
 * recognised.
 */
package com.example.accessiblereader

import android.app.Application
import android.content.ContentResolver
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.provider.OpenableColumns
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.EditText
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import reader.DocumentViewModel
import app.reader.DocumentOpener
import app.reader.HeadingAnnouncer
import app.reader.Hyperlink
import app.reader.LinkDialogClickListener
import app.reader.PageInfo
import app.reader.PersistUriPermissionCoroutine
import app.reader.ReaderDialogClickListener
import app.reader.ReaderDismissListener
import app.reader.ReaderEvent
import app.reader.ReaderStartCollector
import app.reader.ReaderToolbarClickListener
import app.reader.ShareFile
import app.reader.ShareText
import app.reader.ShowErrorDialog
import app.reader.ShowToast
import app.reader.BookmarkToggled
import app.reader.sharePageText
import app.reader.shareFile
import app.reader.toggleBookmark
import app.reader.FocusLine
import app.reader.LineAdapter
import reader.TextSizeListener
import app.reader.VibrationUtils
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import io.ktor.utils.io.internal.q_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.example.accessiblereader.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.UUID

class ReaderActivity : AppCompatActivity() {

    /**
     * Obtained through viewModels(), so the same instance survives recreation such as rotation;
     * onCreate relies on this to skip reloading when currentUri is already set.
     */
    val viewModel: DocumentViewModel by viewModels()

    // --- UI Views (initialized in onCreate) ---
    lateinit var recyclerView: RecyclerView
    /**
     * Lines, text size and heading levels are set on it in onCreate; scrollToPage reads its line
     * count to clamp the target row.
     */
    lateinit var adapter: LineAdapter

    // --- State (initialized in onCreate) ---
    @JvmField var textSize: Float = 18f

    // --- AI Feedback ---
    private var mediaPlayer: MediaPlayer? = null
    @JvmField var aiRunning = false

    // --- Dialogs ---
    @JvmField var ocrDialog: androidx.appcompat.app.AlertDialog? = null
    @JvmField var passwordDialog: g.i_2? = null
    @JvmField var passwordInput: EditText? = null
    @JvmField var errorDialog: androidx.appcompat.app.AlertDialog? = null

    /**
     * Holds -1 until another value is assigned.
     */
    @JvmField var passwordRequestId: Int = -1

    // --- Last saved active document ---
    private var documentUri: String? = null
    /**
     * documentUri and documentPage cache the last pair written by saveActiveDocument; they start
     * as null and -1, so the first save always writes.
     */
    private var documentPage: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Guard: redirect EPUB files to the dedicated EPUB reader
        val epubUri = intent.data
        // runCatching turns a provider that throws on getType into a null MIME type instead of a
        // crash.
        val mimeType = epubUri?.let { uri -> contentResolver.runCatching { getType(uri) }.getOrNull() }
        // Up to three names are gathered: the provider display name, the last path segment and the
        // full path, each dropped when null.
        val epubNames = listOfNotNull(
            epubUri?.let(::queryDisplayName),
            epubUri?.lastPathSegment,
            epubUri?.path
        )
        // Both the intent's declared type and the resolver's type are passed; either may be
        // missing, which listOfNotNull handles by leaving it out.
        if (q_2.n0(listOfNotNull(intent.type, mimeType), epubNames)) {
            val prefs = getSharedPreferences("ReaderPrefs", MODE_PRIVATE)
            // Counts as a first launch only on a fresh start, not on recreation; a missing key
            // defaults to true, so a new install always takes this branch.
            val isFirstLaunch = savedInstanceState == null && prefs.getBoolean("is_first_launch_v2", true)

            if (isFirstLaunch) {
                val appIntent = Intent(this, MainActivity::class.java)
                appIntent.putExtra("first_run_from_reader", true)
                appIntent.putExtra("original_data_uri", intent.data?.toString())
                appIntent.data = intent.data
                appIntent.clipData = intent.clipData
                // Keeps the caller's flags and adds a read grant so MainActivity can open the same
                // URI it received through data and clipData.
                appIntent.addFlags(intent.flags or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(appIntent)
                finish()
            } else {
                // Data, clip data and flags are copied so the EPUB reader receives the same grant
                // as this activity; finish() then removes this screen from the stack.
                val readerIntent = Intent(this, EpubReaderActivity::class.java).apply {
                    data = intent.data
                    clipData = intent.clipData
                    flags = intent.flags
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                startActivity(readerIntent)
                finish()
            }
            // Returns before setContentView, so none of the views below exist on this path.
            return
        }

        setContentView(R.layout.activity_reader)

        // Loads the PdfBox-Android resources before any PDF can be parsed.
        PDFBoxResourceLoader.init(applicationContext)

        // Initialize toolbar
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }

        // Initialize views
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Read before the adapter is built so the first bind already uses the stored size.
        textSize = getSharedPreferences("ReaderPrefs", MODE_PRIVATE).getFloat("text_size", 18f)

        adapter = LineAdapter().apply {
            lines = emptyList<String>()
            textSize = this@ReaderActivity.textSize
            headingLevels = emptyMap<String, Int>()
        }
        recyclerView.adapter = adapter

        val seekBarTextSize = findViewById<SeekBar>(R.id.seekBarTextSizeMain)
        // The bar's progress is the size minus 10, so the default 18f shows as progress 8.
        seekBarTextSize.progress = (textSize - 10f).toInt()
        seekBarTextSize.setOnSeekBarChangeListener(TextSizeListener(this))

        // Wire pagination buttons
        findViewById<Button>(R.id.btnPrevPage).setOnClickListener(ReaderToolbarClickListener(this, 1))
        findViewById<Button>(R.id.btnNextPage).setOnClickListener(ReaderToolbarClickListener(this, 2))
        findViewById<Button>(R.id.btnRetryOcr).setOnClickListener(ReaderToolbarClickListener(this, 3))
        findViewById<Button>(R.id.btnJumpPage).setOnClickListener(ReaderToolbarClickListener(this, 4))

        // --- Collect UI state from ViewModel ---
        lifecycleScope.launch { ReaderStartCollector(this@ReaderActivity).collect() }

        // --- Get document URI and start loading ---
        if (savedInstanceState == null &&
            getSharedPreferences("ReaderPrefs", MODE_PRIVATE).getBoolean("is_first_launch_v2", true)
        ) {
            // The non-EPUB first launch takes the same route to MainActivity, with the original
            // URI in an extra, and returns without loading anything.
            val appIntent = Intent(this, MainActivity::class.java)
            appIntent.putExtra("first_run_from_reader", true)
            appIntent.putExtra("original_data_uri", intent?.data?.toString())
            appIntent.data = intent?.data
            appIntent.clipData = intent?.clipData
            appIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(appIntent)
            finish()
            return
        }

        // A non-null currentUri means the view model already holds a document, for example after
        // rotation, so nothing is reopened.
        if (viewModel.uiState.value.currentUri == null) {
            val restoredUri = savedInstanceState?.getString("document_uri")?.let(Uri::parse)
            // The page comes from saved state first, then the "active_document_page" extra, then
            // "start_page_index", then 0; with no saved page and only start_page_index=4 set,
            // loading starts at index 4.
            val restoredPageIndex = if (savedInstanceState?.containsKey("document_page") == true) {
                savedInstanceState.getInt("document_page", 0)
            } else {
                intent?.getIntExtra("active_document_page", intent.getIntExtra("start_page_index", 0)) ?: 0
            }
            // A URI restored from saved state wins over the intent's data.
            val targetUri = restoredUri ?: intent?.data
            if (targetUri != null) {
                // restoredUri is also passed on its own, so DocumentOpener can tell a restored
                // document from a newly received one.
                lifecycleScope.launch { DocumentOpener(restoredUri, this@ReaderActivity, targetUri, restoredPageIndex).run() }
            } else {
                // With nothing to open the user gets a toast and the screen closes at once.
                Toast.makeText(this, getString(R.string.file_not_selected), Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Sound and vibration stop when the screen leaves the foreground; onResume starts them
        // again if recognition is still running.
        stopAiFeedback()
        getSharedPreferences("ReaderPrefs", MODE_PRIVATE).edit {
            putFloat("text_size", textSize)
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws the current page on return, except during recognition, when the page is still
        // being produced.
        if (!viewModel.uiState.value.isRecognizing) {
            viewModel.showPage(viewModel.uiState.value.currentPageIndex)
        }
        viewModel.uiState.value.currentUri?.let { uri ->
            saveActiveDocument(viewModel.uiState.value.currentPageIndex, uri.toString())
        }
        if (viewModel.uiState.value.isRecognizing) {
            startAiFeedback()
        }
    }

    /**
     * Only a loaded document is saved, as URI string plus page index; onCreate reads both keys
     * back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val state = viewModel.uiState.value
        state.currentUri?.let { uri ->
            outState.putString("document_uri", uri.toString())
            outState.putInt("document_page", state.currentPageIndex)
        }
    }

    override fun onStop() {
        val state = viewModel.uiState.value
        state.currentUri?.let { uri ->
            val persistedUri = if (!isFinishing) uri else null
            persistedUri?.let { saveActiveDocument(state.currentPageIndex, it.toString()) }
        }
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopAiFeedback()
    }

    /**
     * Clears the active-document keys before super.finish(); afterwards isFinishing is true, so
     * saveActiveDocument and onStop cannot put them back.
     */
    override fun finish() {
        val prefs = getSharedPreferences("ReaderPrefs", MODE_PRIVATE)
        prefs.edit {
            remove("active_document_uri")
            remove("active_document_page")
        }
        super.finish()
    }

    override fun onCreateOptionsMenu(menu: android.view.Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_reader, menu)
        return true
    }

    /**
     * Runs each time the menu is shown, so item states follow the current UI state.
     */
    override fun onPrepareOptionsMenu(menu: android.view.Menu?): Boolean {
        val state = viewModel.uiState.value

        val bookmarkItem = menu?.findItem(R.id.action_bookmark)
        val shareItem = menu?.findItem(R.id.action_share_page)
        val shareFileItem = menu?.findItem(R.id.action_share_file)

        bookmarkItem?.isEnabled = state.isBookmarkEnabled
        bookmarkItem?.title = if (state.isBookmarked) getString(R.string.remove_bookmark) else getString(R.string.add_bookmark)
        shareItem?.isEnabled = state.isShareEnabled
        shareFileItem?.isEnabled = state.isShareEnabled

        val showPaged = state.showPaginationLayout
        bookmarkItem?.isVisible = showPaged
        shareItem?.isVisible = showPaged
        // The share item is titled as sharing the file in continuous or paginated mode, and as
        // sharing text otherwise.
        shareFileItem?.title = if (state.continuousMode || state.showPaginationLayout) {
            getString(R.string.share_file)
        } else {
            getString(R.string.share_text)
        }

        val headingsItem = menu?.findItem(R.id.action_document_headings)
        headingsItem?.let {
            // Hidden when heading navigation is off or no headings were found.
            it.isVisible = state.canNavigateToHeadings && state.documentHeadings.isNotEmpty()
            it.title = getString(R.string.go_to_document_heading)
        }

        val linksItem = menu?.findItem(R.id.action_document_links)
        linksItem?.isVisible = state.documentHyperlinks.isNotEmpty()

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_bookmark -> {
                val state = viewModel.uiState.value
                state.currentUri?.let { uri ->
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.toggleBookmark(uri, state.currentPageIndex, !state.isBookmarked)
                    }
                }
                return true
            }
            R.id.action_share_page -> {
                val state = viewModel.uiState.value
                // A missing entry for the current page shares an empty string.
                if (viewModel.pageTexts.isNotEmpty()) {
                    val text = viewModel.pageTexts[state.currentPageIndex] ?: ""
                    viewModel.viewModelScope.launch { viewModel.sharePageText(text) }
                }
                return true
            }
            R.id.action_share_file -> {
                val shareUri = viewModel.uiState.value.currentUri
                if (shareUri != null) {
                    val contentResolver = viewModel.getApplication<Application>().contentResolver
                    val mimeType = contentResolver.getType(shareUri) ?: "*/*"
                    viewModel.viewModelScope.launch {
                        viewModel.shareFile(shareUri, mimeType)
                    }
                }
                return true
            }
            R.id.action_document_headings -> {
                val state = viewModel.uiState.value
                val headings = state.documentHeadings as List<PageInfo>
                if (state.canNavigateToHeadings && headings.isNotEmpty()) {
                    // Page numbers are shown one-based: a heading at pageIndex 0 in a 12-page
                    // document reads as page 1 of 12.
                    val items = headings.map { heading ->
                        getString(
                            R.string.heading_navigation_item,
                            heading.title,
                            heading.level,
                            getString(R.string.page_x_of_y, heading.pageIndex + 1, state.totalPages)
                        )
                    }
                    androidx.appcompat.app.AlertDialog.Builder(this)
                        .setTitle(R.string.document_headings)
                        .setItems(items.toTypedArray(), ReaderDialogClickListener(this, 0))
                        .setNegativeButton(R.string.cancel_btn, null)
                        .show()
                }
                return true
            }
            R.id.action_document_links -> {
                val state = viewModel.uiState.value
                // Each entry shows the link text and its one-based page; the listener receives the
                // same list to resolve the chosen index.
                val links = state.documentHyperlinks as List<Hyperlink>
                if (links.isNotEmpty()) {
                    val items = links.map { link ->
                        "${link.text} — ${getString(R.string.page_x_of_y, link.pageIndex + 1, state.totalPages)}"
                    }
                    androidx.appcompat.app.AlertDialog.Builder(this)
                        .setTitle(R.string.document_links)
                        .setItems(items.toTypedArray(), LinkDialogClickListener(links, this))
                        .setNegativeButton(R.string.cancel_btn, null)
                        .show()
                }
                return true
            }
            R.id.action_file_info -> {
                val uri = viewModel.uiState.value.currentUri ?: intent?.data
                // Blank or missing names fall back to the generic document name, and blank or
                // failing MIME lookups to the unknown-type string.
                val displayName = uri?.let(::queryDisplayName)?.takeIf { it.isNotBlank() } ?: getString(R.string.generic_document_name)
                val mimeType = uri?.let { contentResolver.runCatching { getType(it) }.getOrNull() }?.takeIf { it.isNotBlank() } ?: getString(R.string.unknown_mime_type)
                val combinedName = listOfNotNull(displayName, uri?.path)

                val isEpub = q_2.n0(listOf(mimeType), combinedName)

                // The MIME type is checked first, then the lowercased extension: "Notes.PDF" with
                // an unknown type still maps to PDF, and anything unmatched is reported as TXT.
                val format = when {
                    mimeType.contains("application/pdf") || displayName.lowercase(Locale.ROOT).endsWith(".pdf") -> R.string.file_format_pdf
                    mimeType.contains("wordprocessingml.document", ignoreCase = true) || displayName.lowercase(Locale.ROOT).endsWith(".docx") -> R.string.file_format_docx
                    else -> R.string.file_format_txt
                }

                // When q_2.n0 accepts the file, the engine line shows EPUB while the format line
                // keeps the value computed above.
                val engineKey = if (isEpub) R.string.file_format_epub else format

                androidx.appcompat.app.AlertDialog.Builder(this)
                    .setTitle(R.string.file_info_title)
                    .setMessage(getString(R.string.file_info_message, displayName, mimeType, getString(engineKey), getString(format)))
                    .setPositiveButton(R.string.ok, null)
                    .show()
                return true
            }
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun saveActiveDocument(pageIndex: Int, uriString: String) {
        // Writes only when the URI or page changed and the activity is not finishing; calling
        // twice with page 3 of the same URI writes once.
        if (!isFinishing && (uriString != documentUri || pageIndex != documentPage)) {
            getSharedPreferences("ReaderPrefs", MODE_PRIVATE).edit {
                putString("active_document_uri", uriString)
                putInt("active_document_page", pageIndex)
            }
            documentUri = uriString
            documentPage = pageIndex
        }
    }

    // ── Scroll and navigation ─────────────────────────────────────

    fun scrollToPage(focus: FocusLine, retries: Int) {
        // Scrolling is skipped once the activity is going away, and on an empty list, where
        // coerceIn would get an empty range.
        if (isFinishing || isDestroyed) return
        val totalLines = adapter.lines.size
        if (totalLines == 0) return
        val position = focus.lineIndex.coerceIn(0, totalLines - 1)
        recyclerView.scrollToPosition(position)
        // The 80 ms delay lets the list lay out the row it scrolled to. While that row is not bound,
        // HeadingAnnouncer scrolls again (up to five times) before it moves the focus.
        recyclerView.postDelayed(HeadingAnnouncer(this, position, retries, focus), 80L)
    }

    // ── Helpers ───────────────────────────────────────────────────

    companion object {
        /** The URI to open for one from an intent: kept when readable later, else a copy (PersistUriPermissionCoroutine). */
        @JvmStatic fun persistUriPermissionAndUpdateRecentDocument(uri: Uri, activity: ReaderActivity): Uri =
            PersistUriPermissionCoroutine(uri, activity, null).invokeSuspend(Unit) as Uri

        /**
         * Copies the document into its own random folder under filesDir/copied_docs and returns a
         * file: URI, or the source URI when copying fails.
         */
        @JvmStatic fun copyDocumentToCache(activity: ReaderActivity, sourceUri: Uri): Uri {
            val displayName = activity.queryDisplayName(sourceUri).orEmpty()
            // Backslashes become slashes and only the last segment is kept: "..\\x.pdf" becomes
            // "x.pdf"; an empty name, "." or ".." becomes "document".
            val normalizedName = displayName.replace('\\', '/').let { File(it).name }.let {
                if (it.isBlank() || it == "." || it == "..") "document" else it
            }
            val baseDir = File(activity.filesDir, "copied_docs")
            if (!baseDir.exists()) baseDir.mkdirs()
            // A new UUID folder per copy keeps two documents with the same display name from
            // overwriting each other.
            val targetDir = File(baseDir, UUID.randomUUID().toString())
            targetDir.mkdirs()
            val targetFile = File(targetDir, normalizedName)

            return try {
                // The canonical parent must be the UUID folder itself, so a name that resolves
                // elsewhere is rejected before anything is written.
                if (targetFile.canonicalFile.parentFile != targetDir.canonicalFile) {
                    throw IOException("Unsafe file name")
                }
                // A null stream from the resolver is treated like a failed copy.
                activity.contentResolver.openInputStream(sourceUri)?.use { input ->
                    FileOutputStream(targetFile).use { output ->
                        input.copyTo(output, DEFAULT_BUFFER_SIZE)
                    }
                } ?: throw IOException("Unable to open input stream")
                Uri.fromFile(targetFile)
            } catch (e: Exception) {
                e.printStackTrace()
                // A partial file and its folder are removed, and the caller keeps working with the
                // original URI.
                targetFile.delete()
                targetDir.delete()
                sourceUri
            }
        }
    }

    private fun queryDisplayName(uri: Uri): String? {
        // A file: URI has no provider to query, so its last path segment is the name.
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.lastPathSegment
        try {
            // Reads DISPLAY_NAME from the first row; no row, no such column or a thrown exception
            // all fall through to the last path segment.
            contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (index != -1) return cursor.getString(index)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return uri.lastPathSegment
    }

    /** The support action bar under its R8 name (PageStateUpdateCoroutine sets the title through it). */
    fun t(): we.b_2? = supportActionBar?.let { we.b_2(it) }

    /**
     * Tracks whether sound and vibration are active, so repeated calls with the same state change
     * nothing.
     */
    private var feedbackRunning = false

    /** Sound and vibration run while a page is being recognised. */
    fun showRecognitionFeedback(recognizing: Boolean) {
        // Acts only on a change, so repeated state updates do not restart the sound.
        if (recognizing != feedbackRunning) {
            if (recognizing) startAiFeedback() else stopAiFeedback()
        }
    }

    /** Carries out one event of the view model. */
    fun reduceEffect(effect: ReaderEvent) {
        // Events of other types are ignored.
        when (effect) {
            is FocusLine -> scrollToPage(effect, 0)
            is ShowToast -> Toast.makeText(this, effect.message, Toast.LENGTH_SHORT).show()
            is BookmarkToggled -> Toast.makeText(this, if (effect.isBookmarked) R.string.bookmark_added else R.string.bookmark_deleted, Toast.LENGTH_SHORT).show()
            is ShareText -> startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, effect.text), null))
            is ShareFile -> {
                // The copies are file: URIs, which another app may only get through the FileProvider.
                val uri = if (effect.uri.scheme == ContentResolver.SCHEME_FILE) {
                    // Uses the "<package>.fileprovider" authority; content URIs are passed on
                    // unchanged.
                    FileProvider.getUriForFile(this, "$packageName.fileprovider", File(effect.uri.path!!))
                } else {
                    effect.uri
                }
                val send = Intent(Intent.ACTION_SEND).setType(effect.mimeType).putExtra(Intent.EXTRA_STREAM, uri)
                // The read grant lets the receiving app open the stream behind the content URI.
                startActivity(Intent.createChooser(send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), null))
            }
            is ShowErrorDialog -> {
                // Closing the error dialog closes the reader (ReaderDismissListener kind 2).
                errorDialog = AlertDialog.Builder(this)
                    .setMessage(effect.message)
                    .setPositiveButton(R.string.ok, null)
                    .setOnDismissListener(ReaderDismissListener(this, 2))
                    .show()
            }
            else -> {}
        }
    }

    private fun startAiFeedback() {
        // Stopping first releases any earlier player, so two sounds never overlap.
        stopAiFeedback()
        val prefs = getSharedPreferences("ReaderPrefs", MODE_PRIVATE)
        feedbackRunning = true
        // Both settings default to on when the key is missing.
        val soundEnabled = prefs.getBoolean("ai_sound", true)
        val vibrationEnabled = prefs.getBoolean("ai_vibration", true)

        if (soundEnabled) {
            // create returns null when the sound cannot be prepared, in which case only vibration
            // runs.
            mediaPlayer = MediaPlayer.create(this, R.raw.recognizing)?.apply {
                isLooping = true
                start()
            }
        }
        if (vibrationEnabled) {
            getSystemService(Vibrator::class.java)?.takeIf { it.hasVibrator() }?.let { vib ->
                val pattern = longArrayOf(0, 500, 1000)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vib.vibrate(VibrationUtils.createWaveform(pattern))
                } else {
                    vib.vibrate(pattern, 0)
                }
            }
        }
    }

    private fun stopAiFeedback() {
        feedbackRunning = false
        // The player is stopped and released, then dropped so the next start creates a new one;
        // the vibrator is cancelled even if vibration never started.
        mediaPlayer?.apply { stop(); release() }
        mediaPlayer = null
        getSystemService(Vibrator::class.java)?.cancel()
    }
}
