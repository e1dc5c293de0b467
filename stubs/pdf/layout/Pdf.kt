package pdf.layout

/** Stands in for Readium's PdfDocument: its page count. */
interface Pdf {
    fun pageCount(): Int
}
