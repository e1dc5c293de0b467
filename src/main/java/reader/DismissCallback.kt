package reader

/** The dismiss callback of MainActivity's message dialogs (the same class as MainActivityAction). */
typealias DismissCallback = app.reader.MainActivityAction
