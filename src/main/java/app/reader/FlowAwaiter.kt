package app.reader

import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.Locator

/**
 * The book's positions, one per page.
 */
suspend fun FlowAwaiter(book: Publication): List<Locator> = book.positions()
