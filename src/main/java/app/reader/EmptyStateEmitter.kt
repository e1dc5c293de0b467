/*
 * Sends a no-op effect through the effect channel.
 */
package app.reader

internal suspend fun DocumentViewModel.emitEmptyState() {
    _effectChannel.emit(NoOp.INSTANCE)
}
