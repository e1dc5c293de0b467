package app.changelog;

import androidx.room.RoomDatabase;

/** androidx.room.RoomDatabase under the readable name the view models cast to. */
public abstract class Database extends RoomDatabase {
}
