package app.changelog;

import app.sqlite.SqliteOpenHelper;

/**
 * Abstract base that joins SqliteOpenHelper with Room's DelegatingOpenHelper and adds no members.
 */
abstract public class BaseHolder
implements SqliteOpenHelper, androidx.room.DelegatingOpenHelper {}
