/*
 * Each method forwards to one library call with fixed arguments. Room callables first get a cursor
 * from G, then resolve column indexes with r before reading rows; d builds one Content for a
 * prompt.
 */
package androidx.lifecycle;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import ai.response.ContentBuilder;

import com.google.ai.client.generativeai.type.Content;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/** R8-merged statics: ViewModelKt.getViewModelScope (x), Room's DBUtil.query (G) and CursorUtil.getColumnIndexOrThrow (r),
 * and the generative-AI client's content(role) { } builder (d). */
public final class a1_2 {

    private a1_2() {
    }

    public static CoroutineScope x(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static Cursor G(RoomDatabase database, RoomSQLiteQuery query) {
        // false returns the database cursor as it is instead of copying it into memory, and null
        // passes no cancellation signal.
        return DBUtil.query(database, query, false, null);
    }

    public static int r(Cursor cursor, String name) {
        // Throws IllegalArgumentException when the cursor has no such column, instead of returning
        // -1.
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static Content d(String role, Function1 init) {
        ContentBuilder builder = new ContentBuilder();
        // The role is set before init runs, so the block adds parts, and a role it assigns itself
        // replaces this one.
        builder.role = role;
        init.invoke(builder);
        return builder.build();
    }
}
