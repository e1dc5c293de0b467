/*
 * Lets DocumentViewModel's state, channels and DAOs be reached through type aliases and extension
 * properties, and starts its suspend steps and coroutine classes from plain functions. Work on a
 * loaded document carries a generation number, and page results are written only while it equals
 * the view model's current one. ReaderUiState gets a Kotlin copy whose defaults come from the
 * receiver, and the text helpers forward to TextFormatter.
 */
package app.reader

import android.app.Application
import android.content.Context
import android.net.Uri
import app.document.DocumentLoader
import app.document.LoadedDocument
import kotlinx.coroutines.CoroutineScope

// The reader's names for one another's members: the Kotlin view model, the Java classes and the
// Kotlin helpers each call the same thing by its own name.

typealias ReaderViewModel = DocumentViewModel
/**
 * Both exception names alias DocumentReadException, so catching either one also catches failures
 * thrown under the other name.
 */
typealias ReaderException = DocumentReadException
typealias ContinuousTextTooLargeException = DocumentReadException

/**
 * context, application and requireContext all return the same Application object.
 */
val DocumentViewModel.context: Context get() = getApplication()
val DocumentViewModel.application: Application get() = getApplication()
fun DocumentViewModel.requireContext(): Context = getApplication()
/**
 * _uiState and uiState are one object, as are _effectChannel and eventChannel; effectChannel reads
 * effects instead.
 */
val DocumentViewModel._uiState get() = uiState
val DocumentViewModel._effectChannel get() = eventChannel
val DocumentViewModel.effectChannel get() = effects
val DocumentViewModel.documentLoader get() = settingsStore

/** Runs on the load's own IO coroutine, before the new document is read. */
fun DocumentViewModel.closeDocumentsAsync() = closeDocuments()

/**
 * The flag is negated before loadDocumentCoroutine sees it: toggleBookmark(uri, 3, true) passes
 * false.
 */
suspend fun DocumentViewModel.toggleBookmark(uri: Uri, pageIndex: Int, bookmark: Boolean) =
    loadDocumentCoroutine(this, !bookmark, uri, pageIndex)

/**
 * Builds the task and invokes it at once, so it runs inside the caller's coroutine and not in a
 * newly launched one.
 */
suspend fun DocumentViewModel.sharePageText(text: String) = StringEmitTask(this, text)()

suspend fun DocumentViewModel.shareFile(uri: Uri, mimeType: String) = UriEmitTask(this, uri, mimeType)()

/**
 * These top-level forms take the view model as an explicit argument, in the order their callers
 * pass it.
 */
suspend fun saveRecentDocument(viewModel: DocumentViewModel, uri: Uri, generation: Long) =
    viewModel.saveRecentDocument(uri, generation)

suspend fun preloadPages(generation: Long, viewModel: DocumentViewModel) = viewModel.preloadPages(generation)

fun pageSetupTask(
    generation: Long, viewModel: DocumentViewModel, pages: List<String?>, initialPage: Int,
    continuous: Boolean, headings: List<PageInfo>, links: List<*>
) {
    // Calls invokeSuspend directly with Unit and no continuation, so the body runs on the calling
    // thread and its result is dropped.
    DocumentLoadCoroutine(generation, viewModel, pages, initialPage, continuous, headings, links, null).invokeSuspend(Unit)
}

fun openDocumentInBackground(page: Int, generation: Long, uri: Uri, type: DocumentType, viewModel: DocumentViewModel, wrongPassword: Boolean) {
    // Same direct call for the password prompt; wrongPassword is passed straight through.
    PasswordPromptCoroutine(page, generation, uri, type, viewModel, null, wrongPassword).invokeSuspend(Unit)
}

/**
 * The arguments are swapped on the way through, because emitContinuousModeLimit takes the
 * generation first and the page second.
 */
suspend fun resetPagesTask(page: Int, generation: Long, viewModel: DocumentViewModel) =
    viewModel.emitContinuousModeLimit(generation, page)

suspend fun errorStateUpdater(generation: Long, viewModel: DocumentViewModel) = ErrorStateUpdater(generation, viewModel).run()

/** A page's extracted text reaches the screen (the same generation only). */
fun PageRenderCoroutine(generation: Long, reader: DocumentViewModel, pageIndex: Int, text: String) {
    // Results from any other generation are dropped, so text from a replaced document never
    // reaches the current pages.
    if (generation != reader.generation) return
    // pageTexts is indexed by 0-based page; the text is stored before showPage runs, so the page
    // shown can use it.
    reader.pageTexts[pageIndex] = text
    reader.showPage(pageIndex)
}

/** A page whose extraction failed is shown as having no text, which offers recognition. */
fun ErrorRecoveryCoroutine(pageIndex: Int, generation: Long, reader: DocumentViewModel) =
    PageRenderCoroutine(generation, reader, pageIndex, "")

/**
 * The document type is fixed to PDF here; only the uri and showError vary.
 */
fun PasswordPromptState(uri: Uri, showError: Boolean) = PasswordRequest(uri, 0, showError, DocumentType.PDF, 0)

suspend fun DocumentLoader.loadDocument(uri: Uri, password: String?) = load(uri, password)

/**
 * sourceFile and tempFile both return pdfSourceFile, so they are the same file; pageCount is the
 * size of pages.
 */
val LoadedDocument.sourceFile get() = pdfSourceFile
val LoadedDocument.tempFile get() = pdfSourceFile
val LoadedDocument.pdfBoxDocument get() = pdfDocument
val LoadedDocument.pageCount get() = pages.size

/**
 * The helpers forward to TextFormatter unchanged; the String ones are extensions so calls chain,
 * e.g. s.stripControlChars().replaceLatinHomoglyphs().
 */
fun reflowText(lines: ArrayList<PdfTextLine>): String = TextFormatter.reflowText(lines)
fun String.stripControlChars(): String = TextFormatter.stripControlChars(this)
fun String.replaceLatinHomoglyphs(): String = TextFormatter.replaceLatinHomoglyphs(this)

/** A suspending task the Java code starts by constructing it (with a null continuation). */
open class ReaderTask(private val body: suspend CoroutineScope.() -> Unit) : suspend (CoroutineScope) -> Unit {
    // Runs the stored body with the given scope as its receiver, so the scope calls inside the
    // body act on that scope.
    override suspend fun invoke(scope: CoroutineScope) = scope.body()
}

/** The Kotlin data-class copy of the Java ReaderUiState (ReaderUiState.copy$default for Java callers). */
fun ReaderUiState.copy(
    linesToDisplay: List<Any?> = this.linesToDisplay,
    currentPageIndex: Int = this.currentPageIndex,
    totalPages: Int = this.totalPages,
    showPaginationLayout: Boolean = this.showPaginationLayout,
    isPrevEnabled: Boolean = this.isPrevEnabled,
    isNextEnabled: Boolean = this.isNextEnabled,
    isShareEnabled: Boolean = this.isShareEnabled,
    showRetryButton: Boolean = this.showRetryButton,
    actionBarTitle: String = this.actionBarTitle,
    showOcrDialog: Boolean = this.showOcrDialog,
    currentUri: Uri? = this.currentUri,
    currentRawText: String? = this.currentRawText,
    isBookmarked: Boolean = this.isBookmarked,
    isBookmarkEnabled: Boolean = this.isBookmarkEnabled,
    isRecognizing: Boolean = this.isRecognizing,
    isLoading: Boolean = this.isLoading,
    continuousMode: Boolean = this.continuousMode,
    documentHeadings: List<Any?> = this.documentHeadings,
    canNavigateToHeadings: Boolean = this.canNavigateToHeadings,
    documentHyperlinks: List<Any?> = this.documentHyperlinks,
    passwordRequest: PasswordRequest? = this.passwordRequest
) = ReaderUiState(
    linesToDisplay, currentPageIndex, totalPages, showPaginationLayout, isPrevEnabled, isNextEnabled,
    isShareEnabled, showRetryButton, actionBarTitle, showOcrDialog, currentUri, currentRawText, isBookmarked,
    isBookmarkEnabled, isRecognizing, isLoading, continuousMode, documentHeadings, canNavigateToHeadings,
    documentHyperlinks, passwordRequest
)

/** The bookmark DAO, under the name the bookmark toggle and lookup use. */
val DocumentViewModel.recentDao get() = bookmarkDao
