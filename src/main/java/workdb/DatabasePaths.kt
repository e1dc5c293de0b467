package workdb

/** WorkManager's WorkDatabasePathHelper constants: the log tag and the SQLite side files of a database. */
object DatabasePaths {
    const val TAG = "WrkDbPathHelper"

    @JvmField
    val EXTRA_FILE_SUFFIXES = arrayOf("-journal", "-shm", "-wal")
}
