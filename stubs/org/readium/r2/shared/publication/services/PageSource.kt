package org.readium.r2.shared.publication.services

import org.readium.r2.shared.publication.PageEntry

/** Stands in for Readium's PositionsService: the positions of each reading-order item. */
interface PageSource {
    suspend fun initialize(): List<List<PageEntry>>
    fun close()
}
