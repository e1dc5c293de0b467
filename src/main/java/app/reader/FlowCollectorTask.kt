/*
 * Pushes each page index from the shared flow into the activity; collecting a SharedFlow never
 * completes, which is why the return type is Nothing.
 */
package app.reader

import com.example.accessiblereader.EpubReaderActivity
import kotlinx.coroutines.flow.SharedFlow

suspend fun FlowCollectorTask(pageIndexFlow: SharedFlow<Int>, readerActivity: EpubReaderActivity): Nothing = pageIndexFlow.collect { readerActivity.setCurrentPageIndex(it) }
