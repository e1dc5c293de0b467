package pdf.layout

import timber.log.Timber
import app.util.errorChainToString
import org.readium.r2.shared.util.pdf.cachedIn
import org.readium.r2.shared.util.mediatype.MediaType
import org.readium.r2.shared.util.pdf.PdfDocumentFactory
import app.body.Body
import org.readium.r2.shared.publication.PageDetails
import org.readium.r2.shared.publication.PageEntry
import org.readium.r2.shared.publication.PageSpec
import org.readium.r2.shared.publication.ReaderContext
import org.readium.r2.shared.publication.services.PageSource
import org.readium.r2.shared.util.Result

/**
 * Builds page entries by opening each reading-order item as a PDF and counting its pages.
 */
class PageLayout(
    private val pdfFactory: PdfDocumentFactory,
    private val context: ReaderContext,
) : PageSource {

    /**
     * Holds one inner list per reading-order item and is set by the first initialize call.
     */
    private lateinit var _positions: List<List<PageEntry>>

    // Positions are computed once and cached.
    override suspend fun initialize(): List<List<PageEntry>> {
        if (!::_positions.isInitialized) {
            _positions = layoutPages()
        }
        return _positions
    }

    override fun close() {
        // Nothing.
    }

    private suspend fun layoutPages(): List<List<PageEntry>> {
        val pageSpecs = context.manifest.readingOrder

        // An item that can't be fetched or opened counts as zero pages, so it keeps its slot but
        // gets no entries.
        val pageCounts = pageSpecs.map { pageSpec ->
            val pageCount = openDocument(pageSpec)?.pageCount() ?: 0
            Pair(pageCount, pageSpec)
        }
        // If no document yields a page, the result is an empty outer list rather than one empty
        // list per item.
        val totalPages = pageCounts.sumOf { it.first }.takeIf { it > 0 } ?: return listOf()
        // Number of pages before each entry.
        val pageOffsets = pageCounts.runningFold(0) { acc, pc -> acc + pc.first }

        // runningFold yields one more offset than there are items, and zip drops the last one,
        // which is the total.
        return pageCounts.zip(pageOffsets).map { (pc, offset) ->
            val (pageCount, pageSpec) = pc
            if (pageCount <= 0 || totalPages <= 0) return@map emptyList()

            val pageVolume = pageSpec.copy()
            (1..pageCount).map { page ->
                val start = (page - 1).toDouble() / pageCount
                // start is the position within the document and end is the position within the
                // whole publication; for counts 2 and 3 (total 5), page 1 of the second document
                // gets start 0/3 = 0, end 2/5 = 0.4 and page number 3.
                val end = (offset + page - 1).toDouble() / totalPages
                val pageNum = offset + page

                PageEntry(
                    spec = pageVolume,
                    slice = pageSpec.mediaType ?: MediaType.BINARY,
                    details = PageDetails(
                        chapter = listOf("page=$page"),
                        start = start,
                        end = end,
                        page = pageNum,
                    ),
                )
            }
        }
    }

    private suspend fun openDocument(pageSpec: PageSpec): Pdf? {
        // A missing resource yields null, which the caller turns into a zero page count.
        val body = context.fetcher.get(pageSpec.copy()) as Body? ?: return null

        val pdf = pdfFactory.cachedIn(context.services).open(body, null).let {
            when (it) {
                is Result.Ok -> it.value
                is Result.Error -> {
                    // Open failures are logged with their error chain and reduced to null.
                    Timber.e(it.error.errorChainToString())
                    null
                }
            }
        }

        return pdf
    }
}
