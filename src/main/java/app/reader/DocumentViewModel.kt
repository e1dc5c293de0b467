/*
 * Loads a PDF from a Uri, keeps two open handles to it (PdfBox and Pdfium) plus a per-page text
 * cache, and publishes what the reader shows through one ReaderUiState flow and a one-shot event
 * flow. openDocument bumps a generation counter, resets the state and starts a background load.
 * The background steps capture that generation and drop their results once a newer open has begun.
 * The document handles are touched only under one lock, so text extraction and closing never
 * overlap. showPage renders either one page, extracting its text lazily on IO, or, in continuous
 * mode, all pages joined once preloadPages has filled the cache.
 */
package app.reader

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.bookmark.HistoryEntry
import app.document.DocumentLoader
import com.example.accessiblereader.database.AppDatabase
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import com.tom_roush.pdfbox.text.PDFTextStripper
import io.legere.pdfiumandroid.PdfDocument
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.document.LoadedDocument
import com.example.accessiblereader.R

class DocumentViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Starts with no lines, no pages and no Uri; changes in this class go through update, whose
     * compare-and-set retry keeps copies made on IO and Main from overwriting one another.
     */
    @JvmField val uiState = MutableStateFlow(
        ReaderUiState(
            emptyList<String>(), 0, 0, false, false, false, false, false, "AccessibleReader", false, null,
            null, false, true, false, false, false, emptyList<PageInfo>(), false, emptyList<Hyperlink>(), null
        )
    )
    val state: StateFlow<ReaderUiState> = uiState.asStateFlow()
    /**
     * With no replay and no extra buffer, emit suspends until every current collector has taken
     * the event; when nothing is collecting, the event is dropped rather than kept for later.
     */
    @JvmField val eventChannel = MutableSharedFlow<ReaderEvent>(
        replay = 0,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    val effects: SharedFlow<ReaderEvent> = eventChannel.asSharedFlow()

    /**
     * Bumped once per openDocument on the main thread and read by IO coroutines; each async step
     * compares its captured copy and stops on a mismatch, so a slow load of an earlier Uri cannot
     * overwrite a newer one.
     */
    @Volatile
    @JvmField var generation: Long = 0

    /**
     * Guarded by lock; replaced only in openDocumentInBackground and set to null by
     * closeDocuments.
     */
    var pdfBoxDocument: PDDocument? = null

    /**
     * Tried first by extractPageText; PdfBox is the fallback when the Pdfium text comes out blank.
     */
    var pdfiumDocument: PdfDocument? = null

    /**
     * Handed over by the loader together with the two documents and deleted when they are closed.
     */
    var tempFile: File? = null
    /**
     * One slot per page: null means not extracted yet, and an empty string means no text layer,
     * which is shown as the OCR prompt.
     */
    @JvmField var pageTexts: MutableList<String?> = mutableListOf()
    /**
     * Cleared on each open; showPage reads it to set showRetryButton for the page being shown.
     */
    @JvmField val bookmarkedPages = mutableMapOf<Int, Boolean>()
    /**
     * Scroll target set by goToPage, applied once by showPage and then cleared; a new open clears
     * it as well.
     */
    @JvmField var pendingScroll: PageInfo? = null
    /**
     * Its loadDocument does the opening; an InvalidPasswordException from it is turned into a
     * password prompt.
     */
    val settingsStore = DocumentLoader(application)
    val bookmarkDao = AppDatabase.getInstance(application).bookmarkDao()
    /**
     * Cancelled at the start of each openDocument; work that is past its last suspension point is
     * stopped by the generation checks instead.
     */
    private var loadJob: Job? = null
    @JvmField var textJob: Job? = null

    /**
     * Single monitor for the two handles and tempFile: extraction and close both hold it, so a
     * page is never read from a document that is being closed.
     */
    val lock = Any()

    var pendingPageIndex: Int = 0

    /** Counts password requests, so each PasswordRequest carries a new number. */
    @JvmField var scratchCount = 0

    // The names the Java callers use for getApplication and clearPasswordRequest.
    fun getAppContext(): Context = getApplication()

    fun clearTransientState() = clearPasswordRequest()

    /**
     * Closing runs on its own thread so the main thread does not wait on lock while an extraction
     * holds it.
     */
    override fun onCleared() {
        textJob?.cancel()
        Thread { closeDocuments() }.start()
    }

    /**
     * Stops any text job, clears the recognizing flag and sends a signal event; openDocument and
     * in-range goToPage jumps both call it first.
     */
    fun resetReaderState() {
        textJob?.cancel()
        textJob = null
        uiState.update { it.copy(isRecognizing = false) }
        viewModelScope.launch {
            emitSignalCoroutine(this@DocumentViewModel)
        }
    }

    fun clearPasswordRequest() {
        uiState.update { it.copy(passwordRequest = null) }
    }

    /**
     * Each close sits in its own try so a failure in one still lets the other close and the file
     * be deleted. The fields are set to null, so later extraction finds no document and returns.
     * openDocumentInBackground calls this with lock already held, which works because the monitor
     * is reentrant.
     */
    fun closeDocuments() {
        synchronized(lock) {
            try { pdfiumDocument?.close() } catch (e: Exception) { e.printStackTrace() }
            pdfiumDocument = null
            try { pdfBoxDocument?.close() } catch (e: Exception) { e.printStackTrace() }
            pdfBoxDocument = null
            tempFile?.delete()
            tempFile = null
        }
    }

    /**
     * Used to match a scroll target against display lines: "Hello\n  World " becomes "hello
     * world", so line breaks, spacing and case do not stop a match.
     */
    private fun normalizeText(text: String): String {
        return text.trim().replace(Regex("\\s+"), " ").lowercase()
    }

    /**
     * Every caller shown holds lock. Pdfium is read first: its characters are walked one by one
     * into lines, each tagged with the median font size of its visible characters, and those lines
     * feed reflowText. PdfBox's stripper is used only when the Pdfium result is blank or Pdfium
     * threw. An exception in either path yields an empty string, which showPage treats as a page
     * without text.
     */
    fun extractPageText(document: PDDocument, pageIndex: Int): String {
        val pdfiumText = try {
            pdfiumDocument?.openPage(pageIndex)?.use { page ->
                    page.openTextPage().use { textPage ->
                        val charCount = textPage.textPageCountChars()
                        // A page with no characters gives an empty string, which sends extraction
                        // on to PdfBox.
                        if (charCount <= 0) "" else {
                            val lines = ArrayList<PdfTextLine>()
                            val lineBuffer = StringBuilder()
                            val lineFontSizes = ArrayList<Double>()
                            // Remembers a just-seen carriage return so the line feed that follows
                            // does not add a second, empty line.
                            var previousWasCr = false
                            for (index in 0 until charCount) {
                                val char = textPage.textPageGetUnicode(index)
                                when {
                                    char == '\r' -> {
                                        flushLine(lineBuffer, lineFontSizes, lines)
                                        previousWasCr = true
                                    }
                                    // A "\r\n" pair ends only one line
                                    char == '\n' -> {
                                        if (!previousWasCr) flushLine(lineBuffer, lineFontSizes, lines)
                                        previousWasCr = false
                                    }
                                    // Other control characters except tab, and soft hyphens, are
                                    // dropped without ending the line; they still reset the CR
                                    // flag, so "\r", a control character and "\n" end two lines.
                                    char.isISOControl() && char != '\t' ||
                                        char == '\u00ad' -> previousWasCr = false
                                    else -> {
                                        lineBuffer.append(char)
                                        // Only visible characters with a positive size add to the
                                        // sizes, so a line of spaces gets a median of 0.0.
                                        if (!char.isWhitespace()) {
                                            val fontSize = textPage.getFontSize(index)
                                            if (fontSize > 0.0) {
                                                lineFontSizes.add(fontSize)
                                            }
                                        }
                                        previousWasCr = false
                                    }
                                }
                            }
                            // Flushes the trailing partial line; a page whose characters were all
                            // controls still gets one empty line.
                            if (lineBuffer.isNotEmpty() || lines.isEmpty()) {
                                flushLine(lineBuffer, lineFontSizes, lines)
                            }
                            val reflowed = reflowText(lines)
                            // Pdfium's own text for the whole character range, passed through
                            // stripControlChars and trimmed.
                            val plain = textPage.textPageGetText(0, charCount)
                                .orEmpty()
                                .stripControlChars()
                                .trim()
                            // The reflowed text is only used when the plain text layer is blank
                            (if (reflowed.isBlank() || plain.isNotBlank()) plain else reflowed)
                                .replaceLatinHomoglyphs()
                        }
                    }
            }.orEmpty()
        } catch (e: Exception) {
            ""
        }
        // Empty or whitespace-only text sends the page on to PdfBox.
        if (pdfiumText.isNotBlank()) return pdfiumText
        return try {
            // PdfBox counts pages from 1, so pageIndex 3 reads page 4 and only that page.
            PDFTextStripper().apply {
                startPage = pageIndex + 1
                endPage = pageIndex + 1
            }.getText(document).trim()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Main-thread entry for loading a Uri. retryPageIndex picks the page shown once loading ends.
     * A non-null passwordAttempt keeps the current passwordRequest, so the prompt stays up while
     * the retry runs. The old load is cancelled and the generation bumped before anything else, so
     * results of the earlier load are discarded from this point on.
     */
    fun openDocument(uri: Uri, retryPageIndex: Int, passwordAttempt: String?) {
        loadJob?.cancel()
        resetReaderState()
        generation += 1
        val generationId = generation
        val continuousMode = getApplication<Application>()
            .getSharedPreferences("ReaderPrefs", Context.MODE_PRIVATE)
            .getBoolean("continuous_pages", false)
        // A new list rather than a cleared one, so coroutines still holding the old list cannot
        // write into the new document's cache.
        pageTexts = mutableListOf()
        bookmarkedPages.clear()
        pendingScroll = null
        uiState.update {
            it.copy(
                linesToDisplay = listOf(getApplication<Application>().getString(R.string.loading_document)),
                totalPages = 0,
                showPaginationLayout = false,
                isPrevEnabled = false,
                isNextEnabled = false,
                isShareEnabled = false,
                showOcrDialog = false,
                currentUri = uri,
                currentRawText = null,
                isBookmarkEnabled = false,
                isRecognizing = false,
                isLoading = true,
                continuousMode = continuousMode,
                documentHeadings = emptyList(),
                canNavigateToHeadings = false,
                documentHyperlinks = emptyList(),
                passwordRequest = if (passwordAttempt != null) it.passwordRequest else null
            )
        }
        // generationId and continuousMode were captured above, so the background work judges
        // staleness and layout by their values at this call.
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            openDocumentTask(this@DocumentViewModel, uri, passwordAttempt, generationId, continuousMode, retryPageIndex)
        }
    }

    /**
     * Runs on IO. Oversized continuous text falls back to paged mode at page 0. A password error
     * opens the prompt, with showError only when a password was tried. Any other error shows the
     * failure message. Each error is mapped to state on Main, and only if this load is still
     * current. Cancellation is rethrown so the coroutine ends as cancelled.
     */
    private suspend fun openDocumentInBackground(
        uri: Uri,
        passwordAttempt: String?,
        generationId: Long,
        continuousMode: Boolean,
        retryPageIndex: Int
    ) {
        try {
            val loaded = settingsStore.loadDocument(uri, passwordAttempt)
            synchronized(lock) {
                if (generationId != generation) {
                    loaded.close()
                    // This return inside the inline synchronized leaves the whole function with
                    // lock released, so nothing of the stale load reaches the state.
                    return
                }
                // Closes the previous document's handles, re-entering lock, before the new ones
                // are stored.
                closeDocuments()
                pdfBoxDocument = loaded.pdfBoxDocument
                pdfiumDocument = loaded.pdfiumDocument
                tempFile = loaded.tempFile
            }
            // Runs before showLoadedDocument, so the history write finishes before the first page
            // is shown.
            saveRecentDocument(uri, generationId)
            showLoadedDocument(retryPageIndex, generationId, uri, loaded, continuousMode)
            if (continuousMode) {
                // Fills every page's text; may throw ContinuousTextTooLargeException, which is
                // caught below.
                preloadPages(generationId)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ContinuousTextTooLargeException) {
            withContext(Dispatchers.Main) {
                if (generationId != generation) return@withContext
                uiState.update { it.copy(continuousMode = false) }
                // continuousMode is turned off first so showPage takes the single-page path; texts
                // cached so far are kept.
                showPage(0)
            }
        } catch (e: InvalidPasswordException) {
            withContext(Dispatchers.Main) {
                if (generationId != generation) return@withContext
                uiState.update {
                    it.copy(
                        passwordRequest = PasswordPromptState(
                            uri = uri,
                            showError = passwordAttempt != null
                        ),
                        isLoading = false,
                        linesToDisplay = listOf(getApplication<Application>().getString(R.string.protected_pdf))
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                if (generationId != generation) return@withContext
                uiState.update {
                    it.copy(
                        linesToDisplay = listOf(getApplication<Application>().getString(R.string.document_load_failed)),
                        isLoading = false
                    )
                }
            }
        }
    }

    /**
     * Runs on Main: sizes the cache to the page count with every slot null, publishes headings and
     * links, then shows the requested page. In continuous mode that call only shows the loading
     * line, because every slot is still null.
     */
    private suspend fun showLoadedDocument(
        pageIndex: Int,
        generationId: Long,
        uri: Uri,
        loaded: LoadedDocument,
        continuousMode: Boolean
    ) {
        withContext(Dispatchers.Main) {
            if (generationId != generation) return@withContext
            pageTexts = MutableList(loaded.pageCount) { null }
            uiState.update {
                it.copy(
                    currentUri = uri,
                    passwordRequest = null,
                    continuousMode = continuousMode,
                    documentHeadings = loaded.headings,
                    canNavigateToHeadings = loaded.headings.isNotEmpty(),
                    documentHyperlinks = loaded.hyperlinks
                )
            }
            // With 10 pages, index 25 becomes 9 and -1 becomes 0; with zero pages the result is 0,
            // but showPage returns at once on an empty list.
            showPage(pageIndex.coerceAtMost(pageTexts.size - 1).coerceAtLeast(0))
        }
    }

    /**
     * Extracts each missing page in order on the caller's dispatcher, taking lock per page so
     * closing can run between pages. It stops quietly when cancelled or superseded. It throws once
     * the summed lengths pass 300000: with pages of 3001 characters, 99 pages give 297099 and the
     * 100th gives 300100. When done, it shows index 0 on Main, which renders the joined text.
     */
    suspend fun preloadPages(generationId: Long) {
        // The list of this load: a newer document replaces the property, and no text of this
        // one lands in it.
        val pageTexts = this.pageTexts
        val size = pageTexts.size
        var totalLength = 0
        for (index in 0 until size) {
            coroutineContext.ensureActive()
            if (generationId != generation) return
            if (pageTexts[index] == null) {
                val text = synchronized(lock) {
                    // Checked again under lock, since the handles may have been closed or replaced
                    // after the check above; return leaves preloadPages entirely.
                    if (generationId != generation) return
                    val document = pdfBoxDocument ?: return
                    extractPageText(document, index)
                }
                pageTexts[index] = text
            }
            totalLength += pageTexts[index]?.length ?: 0
            // Continuous mode keeps the text of all pages at once; give up when it gets too long
            if (totalLength > 300000) {
                throw ContinuousTextTooLargeException()
            }
        }
        withContext(Dispatchers.Main) {
            if (generationId == generation) {
                showPage(0)
            }
        }
    }

    /**
     * file Uris carry the name in their path. For others, the provider's DISPLAY_NAME column is
     * read, with the last path segment as fallback when the query throws, returns no row or lacks
     * the column.
     */
    fun getDisplayName(uri: Uri): String? {
        if (uri.scheme == "file") {
            return uri.lastPathSegment
        }
        try {
            getApplication<Application>().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val nameIndex = cursor.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME)
                    if (nameIndex != -1) return cursor.getString(nameIndex)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return uri.lastPathSegment
    }

    /**
     * A one-page document shows the app name instead of a page count.
     */
    private fun getPageLabel(pageIndex: Int): String {
        val context = getApplication<Application>()
        return if (pageTexts.size > 1) {
            context.getString(R.string.page_x_of_y, pageIndex + 1, pageTexts.size)
        } else {
            context.getString(R.string.app_name)
        }
    }

    /**
     * pageNumber counts from 1, so 3 shows index 2. Numbers out of range drop any pending scroll
     * and send an error event, one kind for zero or less and another for too large; with an empty
     * cache every positive number counts as too large.
     */
    fun goToPage(pageNumber: Int, scroll: PageInfo?) {
        if (pageNumber in 1..pageTexts.size) {
            pendingScroll = scroll
            resetReaderState()
            showPage(pageNumber - 1)
        } else if (pageNumber <= 0) {
            pendingScroll = null
            viewModelScope.launch {
                emitJumpToPageZeroError()
            }
        } else {
            pendingScroll = null
            viewModelScope.launch {
                emitJumpToPageInvalidError()
            }
        }
    }

    /**
     * The limit comes from prefs with a default of 20, and 0 turns history off. After the insert,
     * the oldest rows beyond the limit are trimmed: with limit 20 and 23 rows, 3 go. A negative
     * limit inserts but never trims. The generation is checked before and after the insert.
     */
    suspend fun saveRecentDocument(uri: Uri, generationId: Long) {
        val context = getApplication<Application>()
        val limit = context.getSharedPreferences("ReaderPrefs", Context.MODE_PRIVATE)
            .getInt("recent_limit", 20)

        if (limit == 0 || generationId != generation) return
        val recentDao = AppDatabase.getInstance(context).recentDao()

        val name = getDisplayName(uri) ?: context.getString(R.string.generic_document_name)
        recentDao.insert(HistoryEntry(
            timestamp = System.currentTimeMillis(),
            uri = uri.toString(),
            fileName = name
        ))

        if (limit > 0 && generationId == generation) {
            val count = recentDao.getCount()
            if (count > limit) {
                recentDao.trimOldest(count - limit)
            }
        }
    }

    /**
     * Main-thread renderer for one page index. Continuous mode ignores the index and shows all
     * pages once every slot is filled. Otherwise, a null slot starts a one-off extraction behind a
     * loading line, and an empty slot shows the OCR prompt. Text is split into trimmed non-empty
     * lines when split_lines is on, which is the default. The paths that show text end by
     * launching one event: a scroll to a line or a plain refresh.
     */
    fun showPage(pageIndex: Int) {
        if (pageTexts.isEmpty()) return
        val context = getApplication<Application>()

        if (uiState.value.continuousMode) {
            // Any missing page means preloadPages has not finished, so only the loading line is
            // shown.
            if (pageTexts.any { it == null }) {
                uiState.update {
                    it.copy(
                        linesToDisplay = listOf(context.getString(R.string.loading_document)),
                        isLoading = true
                    )
                }
                return
            }
            // Each page becomes its label line, a newline and its text, or a no-text message when
            // blank, with a blank line between pages.
            val content = pageTexts.mapIndexed { idx, text ->
                val body = text?.ifBlank { context.getString(R.string.continuous_page_no_text) }
                    ?: context.getString(R.string.continuous_page_no_text)
                context.getString(R.string.continuous_page_label, idx + 1) + "\n" + body
            }.joinToString("\n\n")
            val lines = if (context.getSharedPreferences("ReaderPrefs", Context.MODE_PRIVATE)
                    .getBoolean("split_lines", true)
            ) {
                content.split("\n").map { it.trim() }.filter { it.isNotEmpty() }
            } else {
                listOf(content)
            }
            // ifEmpty keeps at least one entry when splitting removes every line.
            uiState.update {
                it.copy(
                    linesToDisplay = lines.ifEmpty { listOf(content) },
                    currentPageIndex = 0,
                    totalPages = pageTexts.size,
                    showPaginationLayout = false,
                    isPrevEnabled = false,
                    isNextEnabled = false,
                    isShareEnabled = true,
                    showRetryButton = false,
                    actionBarTitle = context.getString(R.string.app_name),
                    showOcrDialog = false,
                    currentRawText = content,
                    isBookmarkEnabled = false,
                    isRecognizing = false,
                    isLoading = false
                )
            }
            val scroll = pendingScroll
            if (scroll != null) {
                pendingScroll = null
                // Looks for the first line containing the target text, both sides passed through
                // normalizeText. If none matches, the label line of the target's page is used. If
                // neither is found, a plain event is sent with no scroll.
                var scrollIndex = lines.indexOfFirst {
                    normalizeText(it).contains(normalizeText(scroll.text))
                }
                // Fall back to the label line of the requested page
                val searchKey = context.getString(R.string.continuous_page_label, scroll.pageIndex + 1)
                val headerIndex = lines.indexOfFirst { it.contains(searchKey, ignoreCase = true) }
                scrollIndex = if (scrollIndex >= 0) scrollIndex else headerIndex
                if (scrollIndex >= 0) {
                    viewModelScope.launch {
                        emitPage(scrollIndex, scroll)
                    }
                } else {
                    viewModelScope.launch {
                        emitEventCoroutine(this@DocumentViewModel)
                    }
                }
            } else {
                viewModelScope.launch {
                    emitReloadCoroutine(this@DocumentViewModel)
                }
            }
            return
        }

        // The bookmark flag is looked up by Room off the main thread, once this page is set (a fast
        // lookup may not suspend). It is written into isBookmarked only if the same page is still shown.
        uiState.value.currentUri?.toString()?.let { uriString ->
            viewModelScope.launch(Dispatchers.Main) {
                collectBookmarkState(uriString, pageIndex)
            }
        }

        val text = pageTexts[pageIndex]
        if (text == null) {
            uiState.update {
                it.copy(
                    linesToDisplay = listOf(context.getString(R.string.loading_page)),
                    currentPageIndex = pageIndex,
                    isPrevEnabled = pageIndex > 0,
                    isNextEnabled = pageIndex < pageTexts.size - 1,
                    actionBarTitle = getPageLabel(pageIndex),
                    isLoading = true
                )
            }
            // Captured on Main before the launch, so a document opened in the meantime makes both
            // checks below fail.
            val generationId = generation
            viewModelScope.launch(Dispatchers.IO) {
                val pageText = synchronized(lock) {
                    // return@launch inside the inline synchronized ends the coroutine with lock
                    // released and no text stored.
                    if (generationId != generation) return@launch
                    val document = pdfBoxDocument ?: return@launch
                    extractPageText(document, pageIndex)
                }
                withContext(Dispatchers.Main) {
                    if (generationId != generation) return@withContext
                    pageTexts[pageIndex] = pageText
                    // Calls itself again now that this page's text is no longer null, so the page
                    // is rendered through the normal path, unless the reader has moved on.
                    if (uiState.value.currentPageIndex == pageIndex) showPage(pageIndex)
                }
            }
            return
        }

        // An empty page has no text layer and offers OCR instead
        if (text.isEmpty()) {
            uiState.update {
                it.copy(
                    linesToDisplay = listOf(context.getString(R.string.ocr_page_skipped)),
                    currentPageIndex = pageIndex,
                    totalPages = pageTexts.size,
                    showPaginationLayout = pageTexts.size > 1,
                    isPrevEnabled = pageIndex > 0,
                    isNextEnabled = pageIndex < pageTexts.size - 1,
                    isShareEnabled = false,
                    actionBarTitle = getPageLabel(pageIndex),
                    showOcrDialog = true,
                    isBookmarkEnabled = false,
                    isLoading = false
                )
            }
            return
        }

        // With split_lines on, "A\n\n  B " becomes ["A", "B"]; with it off, the whole text is one
        // entry.
        var lines = if (context.getSharedPreferences("ReaderPrefs", Context.MODE_PRIVATE)
                .getBoolean("split_lines", true)
        ) {
            text.split("\n").map { it.trim() }.filter { it.isNotEmpty() }
        } else {
            listOf(text)
        }
        // A page of only whitespace splits into nothing, so its raw text is kept as the single
        // line.
        if (lines.isEmpty()) {
            lines = listOf(text)
        }
        // showRetryButton follows bookmarkedPages for this index, and isBookmarkEnabled is on only
        // for pages that have text.
        uiState.update {
            it.copy(
                linesToDisplay = lines,
                currentPageIndex = pageIndex,
                totalPages = pageTexts.size,
                showPaginationLayout = pageTexts.size > 1,
                isPrevEnabled = pageIndex > 0,
                isNextEnabled = pageIndex < pageTexts.size - 1,
                isShareEnabled = true,
                showRetryButton = bookmarkedPages[pageIndex] == true,
                actionBarTitle = getPageLabel(pageIndex),
                showOcrDialog = false,
                currentRawText = text,
                isBookmarkEnabled = true,
                isRecognizing = false,
                isLoading = false
            )
        }
        val scroll = pendingScroll?.takeIf { it.pageIndex == pageIndex }
        if (scroll != null) {
            pendingScroll = null
            val scrollIndex = lines.indexOfFirst {
                normalizeText(it).contains(normalizeText(scroll.text))
            }.coerceAtLeast(0)
            viewModelScope.launch {
                emitPage(scrollIndex, scroll)
            }
        } else {
            viewModelScope.launch {
                emitEventCoroutine(this@DocumentViewModel)
            }
        }
    }

    companion object {
        /**
         * Ends the current line and stores its text with the median font size. For an even count
         * it takes the upper middle, so sizes 10, 12, 14, 16 give 14. With no sizes it stores 0.0.
         * Both buffers are then emptied for the next line.
         */
        private fun flushLine(builder: StringBuilder, fontSizes: ArrayList<Double>, lines: ArrayList<PdfTextLine>) {
            val text = builder.toString()
            val sorted = fontSizes.sorted()
            val median = if (sorted.isEmpty()) 0.0 else sorted[sorted.size / 2]
            lines.add(PdfTextLine(median, text))
            builder.setLength(0)
            fontSizes.clear()
        }
    }
}
