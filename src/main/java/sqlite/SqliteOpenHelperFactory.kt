package sqlite

import app.sqlite.DatabaseConfig
import app.sqlite.SqliteOpenHelper

/** androidx.sqlite's SupportSQLiteOpenHelper.Factory in the tree's names. */
interface SqliteOpenHelperFactory {
    fun createOpenHelper(databaseConfig: DatabaseConfig): SqliteOpenHelper
}
