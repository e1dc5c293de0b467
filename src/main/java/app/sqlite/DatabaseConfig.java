/*
 * Holds the settings for one database: context, database name, open-helper callback and two flags.
 */
package app.sqlite;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseConfig {
    public final Context context;
    public final String name;
    /**
     * Room's open-helper callback, which receives the create, upgrade and open events.
     */
    public final SupportSQLiteOpenHelper.Callback migrationContainer;
    public final boolean ephemeral;
    public final boolean multiInstanceInvalidation;

    public DatabaseConfig(Context context, String name, SupportSQLiteOpenHelper.Callback migrationContainer, boolean ephemeral, boolean multiInstanceInvalidation) {
        i6.f_2.f(context, "context");
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        this.ephemeral = ephemeral;
        this.multiInstanceInvalidation = multiInstanceInvalidation;
    }
}
