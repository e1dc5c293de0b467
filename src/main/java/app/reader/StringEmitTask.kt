/*
 * Emits a ShareText event with the given message on the reader's event channel.
 */
package app.reader

class StringEmitTask(private val reader: DocumentViewModel, private val message: String) {
    suspend operator fun invoke() {
        reader.eventChannel.emit(ShareText(message))
    }
}
