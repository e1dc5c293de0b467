package app.changelog;

import app.sqlite.SqliteOpenHelper;

/**
 * Abstract base that joins SqliteOpenHelper with k_2 and adds no members.
 */
abstract public class BaseHolder
implements SqliteOpenHelper, k_2 {}
