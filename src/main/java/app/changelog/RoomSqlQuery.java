package app.changelog;

import androidx.room.RoomSQLiteQuery;

/** RoomSQLiteQuery.acquire, with the argument count first as its callers pass it. */
public final class RoomSqlQuery {

    private RoomSqlQuery() {
    }

    public static RoomSQLiteQuery acquire(int argCount, String sql) {
        return RoomSQLiteQuery.acquire(sql, argCount);
    }
}
