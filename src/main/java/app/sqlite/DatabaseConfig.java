package app.sqlite;

import android.content.Context;

import app.changelog.h0_2;

/**
 * Immutable settings for opening a database. Every field is assigned once, in the constructor,
 * exactly as passed.
 */
public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final h0_2 migrationContainer;
    public final boolean ephemeral;
    public final boolean multiInstanceInvalidation;

    public DatabaseConfig(Context context, String name, h0_2 migrationContainer, boolean ephemeral, boolean multiInstanceInvalidation) {
        i6.f_2.f(context, "context");
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        this.ephemeral = ephemeral;
        this.multiInstanceInvalidation = multiInstanceInvalidation;
    }
}
