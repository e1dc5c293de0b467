/*
 * Removes the bookmarks and the reader's stored book state for every bookmarked URL that can no
 * longer be opened. It takes only the first list the DAO emits and checks those URLs in reverse
 * order.
 */
package app.bookmarks

import android.app.Application
import android.net.Uri
import com.example.accessiblereader.EpubReaderActivity
import java.io.File
import kotlinx.coroutines.flow.first

// Drops the bookmarks of every book whose file can no longer be opened.
internal class BookmarkPruner(
    private val owner: AllBookmarksViewModel
) {
    suspend operator fun invoke() {
        val urls = owner.epubBookmarkDao.allUrls().first().map { it.fileUri }

        urls.reversed().forEach { bookmarkUrl ->
            val uri = Uri.parse(bookmarkUrl)
            // Only a content stream that actually opens, or a file path that exists, counts as
            // present. Any other scheme and any thrown error count as missing.
            val exists = try {
                when (uri.scheme) {
                    "content" -> owner.getApplication<Application>()
                        .contentResolver.openInputStream(uri)
                        ?.use { true } ?: false
                    "file" -> File(uri.path ?: "").exists()
                    else -> false
                }
            } catch (e: Throwable) { false }

            if (!exists) {
                owner.epubBookmarkDao.deleteByUrl(bookmarkUrl)
                EpubReaderActivity.forgetBook(owner.getApplication(), bookmarkUrl)
            }
        }
    }
}
