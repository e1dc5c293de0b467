/*
 * Runs the stored text as JavaScript in the activity's navigator fragment when this object is
 * invoked as a coroutine body, for example by launch.
 */
package app.reader

import com.example.accessiblereader.EpubReaderActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ActivityTextFetcher(
    private val activity: EpubReaderActivity,
    private val text: String,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // Does nothing while the activity has no navigator.
    activity.navigatorFragment?.evaluateJavascript(text)
    }
}
