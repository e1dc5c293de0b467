package app.changelog;

import androidx.room.RoomSQLiteQuery;

/** androidx.room.RoomSQLiteQuery under its R8 name (b = release); the real class cannot be subclassed. */
public final class j0_2 {
    public final RoomSQLiteQuery query;

    public j0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public final void b() {
        query.release();
    }
}
