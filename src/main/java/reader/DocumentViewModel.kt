package reader

/** The reader's view model, under the name ReaderActivity imports. */
typealias DocumentViewModel = app.reader.DocumentViewModel
