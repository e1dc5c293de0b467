package app.changelog;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** androidx.sqlite SupportSQLiteOpenHelper.Callback under its R8 name. */
public abstract class h0_2 extends SupportSQLiteOpenHelper.Callback {

    public h0_2(int version) {
        super(version);
    }
}
