/*
 * Keeps the recent-documents table within maxCount. A maxCount of zero clears it, and a negative
 * maxCount leaves it unchanged.
 */
package app.reader

import com.example.accessiblereader.SettingsActivity
import com.example.accessiblereader.database.AppDatabase

class RecentDocumentsTrimmer(
    val activity: SettingsActivity,
    val maxCount: Int
) {

    suspend fun run() {
        val dao = AppDatabase.getInstance(activity).recentDao()
        if (maxCount <= 0) {
            if (maxCount == 0) {
                dao.clearAll()
            }
        } else {
            val total = dao.getCount()
            if (total > maxCount) {
                // For example, with 12 stored and maxCount 10, the two oldest are removed.
                dao.trimOldest(total - maxCount)
            }
        }
    }
}
