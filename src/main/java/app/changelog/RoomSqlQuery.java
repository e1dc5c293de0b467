package app.changelog;

import androidx.room.RoomSQLiteQuery;

/** RoomSQLiteQuery.acquire, with the argument count first as the decompiled callers pass it. */
public final class RoomSqlQuery {

    private RoomSqlQuery() {
    }

    public static j0_2 acquire(int argCount, String sql) {
        return new j0_2(RoomSQLiteQuery.acquire(sql, argCount));
    }
}
