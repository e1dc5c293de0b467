package wf

import rf.PageEntry

/** Stands in for Readium's PositionsService: the positions of each reading-order item. */
interface PageSource {
    suspend fun initialize(): List<List<PageEntry>>
    fun close()
}
