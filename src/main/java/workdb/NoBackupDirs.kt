/*
 * Returns the app's directory whose files are left out of automatic backup.
 */
package workdb

import android.content.Context
import java.io.File

/** WorkManager's Api21Impl.getNoBackupFilesDir. */
object NoBackupDirs {
    @JvmStatic
    fun noBackupDir(context: Context): File = context.noBackupFilesDir
}
