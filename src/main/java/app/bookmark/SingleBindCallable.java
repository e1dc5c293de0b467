/*
 * Deletes one row by integer id inside a transaction and returns Unit. Kind 0 uses the Room-mode
 * ClassResolver's resolver statement, DELETE FROM bookmarks WHERE id = ?, and any other kind uses
 * the DaoHolder's idStatement. Both bind value at position 1, run the delete between
 * beginTransaction and endTransaction, and pass the statement to f once the transaction has ended.
 */
package app.bookmark;

import kotlin.Unit;

import k.d_2;

import androidx.room.RoomDatabase;

import app.sqlite.SqliteStatement;

import java.util.concurrent.Callable;

public final class SingleBindCallable implements Callable {
    public final int kind;
    public final Object owner;
    public final int value;

    /**
     * Parameters come in the order value, kind, owner; owner must match kind or execute throws
     * ClassCastException.
     */
    public SingleBindCallable(int value, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    public final Unit execute() {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ClassResolver resolver = (ClassResolver) owner;
                d_2 shared = (d_2) resolver.resolver;
                SqliteStatement statement = shared.c();
                // bindLong takes the value first and the index second, so value goes to position
                // 1.
                statement.bindLong(value, 1);
                try {
                    ((RoomDatabase) resolver.storage).beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((RoomDatabase) resolver.storage).setTransactionSuccessful();
                    } finally {
                        ((RoomDatabase) resolver.storage).endTransaction();
                    }
                } finally {
                    // Runs after endTransaction, whether or not the delete throws.
                    shared.f(statement);
                }
                return result;
            }
            default: {
                DaoHolder holder = (DaoHolder) owner;
                d_2 shared = holder.idStatement;
                SqliteStatement statement = shared.c();
                statement.bindLong(value, 1);
                try {
                    holder.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        holder.database.setTransactionSuccessful();
                    } finally {
                        holder.database.endTransaction();
                    }
                } finally {
                    shared.f(statement);
                }
                return result;
            }
        }
    }

    @Override
    public final Object call() {
        // Both branches call execute, which switches on kind itself.
        switch (kind) {
            case 0:
                return execute();
            default:
                return execute();
        }
    }
}
