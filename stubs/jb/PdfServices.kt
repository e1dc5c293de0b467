package jb

import lg.PdfFactory

/** Readium's PdfDocumentFactory.cachedIn(services): this stand-in keeps no per-publication cache. */
fun PdfFactory.withServices(services: Any?): PdfFactory = this
