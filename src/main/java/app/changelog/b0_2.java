package app.changelog;

import app.sqlite.SqliteProgram;

/** androidx.sqlite SupportSQLiteProgram under its R8 name: the tree's SqliteProgram. */
public interface b0_2 extends SqliteProgram {
}
