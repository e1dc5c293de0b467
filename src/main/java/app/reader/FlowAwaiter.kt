package app.reader

import rf.f0_2

/**
 * The book's positions, one per page.
 */
suspend fun FlowAwaiter(book: f0_2): List<rf.v_2> = book.positions()
