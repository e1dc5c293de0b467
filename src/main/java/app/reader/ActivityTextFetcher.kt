package app.reader

import com.example.accessiblereader.EpubReaderActivity

suspend fun ActivityTextFetcher(
    activity: EpubReaderActivity,
    text: String,
) {
    // Does nothing while the activity has no loader.
    activity.loader?.loadText(text)
}
