/*
 * Emits a ShareFile event with the URI and display name on the reader's event channel.
 */
package app.reader

import android.net.Uri

class UriEmitTask(private val reader: DocumentViewModel, private val uri: Uri, private val displayName: String) {
    suspend operator fun invoke() {
        reader.eventChannel.emit(ShareFile(uri, displayName))
    }
}
