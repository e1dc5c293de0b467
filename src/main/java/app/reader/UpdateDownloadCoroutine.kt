/*
 * Downloads a release APK into cache/updates as a .part file and reports throttled progress along
 * the way. It then checks the file's size, its SHA-256 hash and, through UpdateManager, the
 * package, before renaming it to its final name. Any failure deletes both files and rethrows.
 */
package app.reader

import android.content.Context
import android.os.SystemClock
import android.widget.ProgressBar
import android.widget.TextView
import com.example.accessiblereader.MainActivity
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import q6.u_2
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

internal suspend fun downloadUpdate(
    context: Context,
    request: ReleaseInfo,
    progressCallback: suspend (Long, Long) -> Unit
): File {
    val updateDir = File(context.cacheDir, "updates").apply {
        // mkdirs returning false while the folder is still absent is the only case that raises
        // here.
        if (!exists() && !mkdirs()) {
            throw UpdateException("Unable to create the temporary update folder.")
        }
    }
    val targetFile = File(updateDir, "AccessibleReader-${request.versionCode}.apk")
    val tempFile = File(updateDir, "AccessibleReader-${request.versionCode}.apk.part")
    // Both names depend on versionCode, and deleting them first means leftovers from an earlier
    // attempt are never reused.
    targetFile.delete()
    tempFile.delete()

    val connection = try {
        UpdateManager.openUpdateConnection(5000, request.apkUrl)
    } catch (throwable: Throwable) {
        tempFile.delete()
        targetFile.delete()
        throw throwable
    }
    try {
        try {
            val contentLength = connection.contentLengthLong
            // The release's size is used when it is positive, otherwise the header length. For
            // example, apkSizeBytes 0 with a header of 1048576 gives 1048576, and a missing header
            // gives -1.
            val totalBytes = request.apkSizeBytes.takeIf { it > 0L }
                ?: contentLength

            connection.inputStream.use { input ->
                tempFile.outputStream().use { output ->
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    var bytesRead: Int
                    var totalRead = 0L
                    var lastProgressMillis = 0L
                    while (true) {
                        // Checking before and after the blocking read turns cancellation into an
                        // exception, which the outer catch turns into deleting the files.
                        coroutineContext.ensureActive()
                        bytesRead = input.read(buffer)
                        if (bytesRead < 0) break
                        coroutineContext.ensureActive()
                        output.write(buffer, 0, bytesRead)
                        totalRead += bytesRead
                        // The cap is checked on the running total after each write, so it holds
                        // even without a length header.
                        if (totalRead > 262144000L) {
                            throw UpdateException("The update file exceeds the allowed size.")
                        }
                        val nowMillis = SystemClock.elapsedRealtime()
                        // Throttle progress reports, but always report completion
                        if (
                            nowMillis - lastProgressMillis >= 350L ||
                            (totalBytes > 0L && totalRead == totalBytes)
                        ) {
                            lastProgressMillis = nowMillis
                            progressCallback(totalRead, totalBytes)
                        }
                    }
                    // Syncing forces the bytes to disk before the file is measured, hashed and
                    // renamed.
                    output.fd.sync()
                }
            }
        } finally {
            // Disconnecting in finally happens whether the copy succeeds or throws.
            connection.disconnect()
        }

        if (tempFile.length() <= 0L) {
            throw UpdateException("The downloaded update is empty.")
        }
        if (request.apkSizeBytes > 0L && tempFile.length() != request.apkSizeBytes) {
            throw UpdateException("The downloaded update has an unexpected size.")
        }
        val sha256 = UpdateManager.computeSha256(tempFile)
        // The hash comparison ignores case, so uppercase and lowercase hex digests both match.
        if (!sha256.equals(request.apkSha256, ignoreCase = true)) {
            throw UpdateException("The update integrity check failed.")
        }
        UpdateManager.verifyUpdatePackage(context, tempFile, request.versionCode)
        // The .part file becomes the final name only after every check has passed.
        if (!tempFile.renameTo(targetFile)) {
            throw UpdateException("Unable to prepare the update for installation.")
        }
        return targetFile
    } catch (throwable: Throwable) {
        tempFile.delete()
        targetFile.delete()
        throw throwable
    }
}

/** The download as the launch block UpdateDialogClickListener starts: UpdateDownloader's run. */
class UpdateDownloadCoroutine(
    val activity: MainActivity,
    val release: ReleaseInfo,
    val progressBar: ProgressBar,
    val statusView: TextView,
    val progressRef: u_2,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Invoking the block simply runs an UpdateDownloader built from the same activity, release,
     * views and progressRef.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        UpdateDownloader(activity, release, progressBar, statusView, progressRef).run()
}
