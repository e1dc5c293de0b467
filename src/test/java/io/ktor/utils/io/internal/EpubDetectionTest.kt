package io.ktor.utils.io.internal

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app's EPUB check (q_2.n0), which sends a document to the EPUB reader. */
class EpubDetectionTest {
    @Test
    fun anEpubIsKnownByItsTypeOrItsName() {
        assertTrue(q_2.n0(listOf("application/epub+zip"), emptyList()))
        assertTrue(q_2.n0(listOf("application/octet-stream"), listOf("Book.EPUB")))
        assertTrue(q_2.n0(emptyList(), listOf("/storage/doc.pdf", "/storage/novel.epub")))
        assertFalse(q_2.n0(listOf("application/pdf"), listOf("report.pdf", "/storage/epub/report.pdf")))
        assertFalse(q_2.n0(emptyList(), emptyList()))
    }
}
