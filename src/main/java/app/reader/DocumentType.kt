package app.reader

/** The kind of document a password is asked for. */
enum class DocumentType { PDF, DOCX }
