package app.changelog;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The flow block of androidx.room.CoroutinesRoom.createFlow: it runs the callable now and again
 * each time one of the tables changes, emitting every result.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CoroutineQuery implements Function2 {
    public final boolean inTransaction;
    public final RoomDatabase database;
    public final String[] tables;
    public final Callable callable;

    public CoroutineQuery(boolean inTransaction, RoomDatabase database, String[] tables, Callable callable, Continuation completion) {
        this.inTransaction = inTransaction;
        this.database = database;
        this.tables = tables;
        this.callable = callable;
    }

    @Override
    public Object invoke(Object collector, Object completion) {
        return CoroutinesRoom.createFlow(database, inTransaction, tables, callable)
                .collect((FlowCollector) collector, (Continuation) completion);
    }
}
