package db;

import androidx.room.migration.Migration;

/** androidx.room.migration.Migration (startVersion, endVersion). */
public abstract class SchemaMigration extends Migration {

    protected SchemaMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
