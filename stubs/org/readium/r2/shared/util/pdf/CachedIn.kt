package org.readium.r2.shared.util.pdf

/** Readium's PdfDocumentFactory.cachedIn(services): this stand-in keeps no per-publication cache. */
fun PdfDocumentFactory.cachedIn(services: Any?): PdfDocumentFactory = this
