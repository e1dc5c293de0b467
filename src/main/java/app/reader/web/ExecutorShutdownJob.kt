/*
 * Waits for the owner's Job to end, then, even if that wait throws, stops each executor's task,
 * shuts down its thread pool and closes the owner's closeable.
 */
package app.reader.web

import kotlinx.coroutines.Job

internal class ExecutorShutdownJob(private val owner: WebServer) {
    // Waits until the owner's job completes, then releases its executors
    suspend fun run() {
        try {
            owner.context[Job]!!.join()
        } finally {
            for (executor in owner.executors.values) {
                executor.task.stop()
                (executor.executorSupplier.get() as java.util.concurrent.ThreadPoolExecutor).shutdown()
            }
            (owner.closeable.value as java.io.Closeable).close()
        }
    }
}
