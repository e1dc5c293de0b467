/*
 * Hands each effect from the view model's effect channel to reduceEffect, and wraps that
 * collection as a reader task.
 */
package app.reader

import kotlin.coroutines.Continuation

import com.example.accessiblereader.ReaderActivity

/**
 * Typed Nothing because this collection never completes normally.
 */
internal suspend fun ReaderActivity.observeReaderEffects(): Nothing =
    viewModel.effectChannel.collect { effect ->
        reduceEffect(effect)
    }

/** observeReaderEffects as the task ReaderStartCoroutine launches. */
class ReaderFlowObserver(activity: ReaderActivity, continuation: Continuation<*>?) : ReaderTask({ activity.observeReaderEffects() })
