package org.readium.r2.shared.util.pdf

import app.body.Body
import org.readium.r2.shared.util.Result
import pdf.layout.Pdf

/** Stands in for Readium's PdfDocumentFactory: opens a PDF body with an optional password. */
interface PdfDocumentFactory {
    suspend fun open(body: Body, password: String?): Result<Pdf>
}
