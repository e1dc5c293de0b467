package app.reader

/** Sent when recognition has replaced the text of a page. */
object PageTextChanged : ReaderEvent()
