package app.changelog;

import app.sqlite.SqliteOpenHelper;
import app.sqlite.SupportOpenHelper;

/** androidx.room.RoomDatabase under its R8 name, with the members the decompiled DAO code calls. */
@SuppressWarnings("deprecation")
public abstract class e0_2 extends Database {

    public final void c() {
        beginTransaction();
    }

    public final void o() {
        setTransactionSuccessful();
    }

    public final void j() {
        endTransaction();
    }

    public final void a() {
        assertNotMainThread();
    }

    public final void b() {
        assertNotSuspendingTransaction();
    }

    public final SqliteOpenHelper g() {
        return new SupportOpenHelper(getOpenHelper());
    }
}
