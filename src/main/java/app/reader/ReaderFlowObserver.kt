package app.reader

import com.example.accessiblereader.ReaderActivity

/**
 * Returns Nothing: collection ends only by cancellation or an exception.
 */
internal suspend fun ReaderActivity.observeReaderEffects(): Nothing =
    viewModel.effectChannel.collect { effect ->
        reduceEffect(effect)
    }
