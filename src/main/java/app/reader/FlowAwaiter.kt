package app.reader

import epub.EpubBook
import flowutil.awaitFirstValue

/**
 * Suspends until the book yields its first value, which may be null.
 */
suspend fun FlowAwaiter(book: EpubBook): String? = book.awaitFirstValue()
