/*
 * Subclasses build their insert adapters in the constructor with inserter or updater, and wrap
 * each change in write. They read with query, which blocks, or with queryList and queryFirst,
 * which suspend. bind turns Java values into SQLite bindings, and str, integer, bool and real read
 * nullable columns back by name. Each suspending method returns the result of
 * CoroutinesRoom.execute, which lets a Java method serve as a Kotlin suspend function.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Shared part of the DAO implementations written without room-compiler: the same transaction,
 * cursor and binding steps that Room's generated code performs.
 */
abstract class DaoSupport {
    /**
     * Maps the cursor's current row. query moves the cursor itself, so implementations must not.
     */
    interface Row<T> { T read(Cursor c); }
    interface Binder<T> { void bind(SupportSQLiteStatement s, T value); }

    final RoomDatabase __db;

    DaoSupport(RoomDatabase db) {
        this.__db = db;
    }

    /**
     * createQuery hands Room the SQL, which it compiles once and reuses. Inserting a list binds
     * and executes each element in turn.
     */
    final <T> EntityInsertionAdapter<T> inserter(final String sql, final Binder<T> binder) {
        return new EntityInsertionAdapter<T>(__db) {
            @Override
            public String createQuery() { return sql; }
            @Override
            public void bind(SupportSQLiteStatement s, T value) { binder.bind(s, value); }
        };
    }

    final <T> EntityDeletionOrUpdateAdapter<T> updater(final String sql, final Binder<T> binder) {
        return new EntityDeletionOrUpdateAdapter<T>(__db) {
            @Override
            public String createQuery() { return sql; }
            @Override
            public void bind(SupportSQLiteStatement s, T value) { binder.bind(s, value); }
        };
    }

    /** Runs work in one write transaction off the caller's coroutine, as Room's suspend DAO methods do. */
    final Object write(final Runnable work, Continuation<? super Unit> continuation) {
        // If work throws, setTransactionSuccessful is skipped, so endTransaction rolls the whole
        // batch back.
        return CoroutinesRoom.execute(__db, true, () -> {
            __db.beginTransaction();
            try {
                work.run();
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
            }
        }, continuation);
    }

    /**
     * Runs on the writable database with no transaction of its own; every caller shown wraps it in
     * write.
     */
    final void execute(String sql) {
        __db.getOpenHelper().getWritableDatabase().execSQL(sql);
    }

    final <T> List<T> query(String sql, Row<T> row, Object... args) {
        __db.assertNotSuspendingTransaction();
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.length);
        // Placeholders count from 1, so args ("a", 5) bind ?1 to "a" and ?2 to 5.
        for (int i = 0; i < args.length; i++) bind(statement, i + 1, args[i]);
        final Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            final List<T> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) result.add(row.read(cursor));
            return result;
        } finally {
            cursor.close();
            // The statement goes back to Room's pool only after the cursor is closed, on both the
            // normal and the throwing path.
            statement.release();
        }
    }

    final <T> Object queryList(String sql, Row<T> row, Continuation<? super List<T>> continuation, Object... args) {
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> query(sql, row, args), continuation);
    }

    /** The first row, or null when there is none. */
    final <T> Object queryFirst(String sql, Row<T> row, Continuation<? super T> continuation) {
        // No LIMIT is added, so every row is read and only the first is kept.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> {
            List<T> rows = query(sql, row);
            return rows.isEmpty() ? null : rows.get(0);
        }, continuation);
    }

    /**
     * Boolean is tested before the numeric branches because it is not a Number. For example, true
     * binds 1, 2.5f binds 2.5 and Integer 7 binds 7. Any other type that is not a Number throws
     * ClassCastException.
     */
    static void bind(SupportSQLiteProgram s, int index, Object value) {
        if (value == null) s.bindNull(index);
        else if (value instanceof String) s.bindString(index, (String) value);
        else if (value instanceof Boolean) s.bindLong(index, ((Boolean) value) ? 1 : 0);
        else if (value instanceof Double || value instanceof Float) s.bindDouble(index, ((Number) value).doubleValue());
        else s.bindLong(index, ((Number) value).longValue());
    }

    static String str(Cursor c, String column) {
        int i = c.getColumnIndexOrThrow(column);
        return c.isNull(i) ? null : c.getString(i);
    }

    static Integer integer(Cursor c, String column) {
        int i = c.getColumnIndexOrThrow(column);
        // Cursor.getInt returns 0 for NULL, so the isNull check is what keeps a missing value as
        // null.
        return c.isNull(i) ? null : c.getInt(i);
    }

    static Boolean bool(Cursor c, String column) {
        int i = c.getColumnIndexOrThrow(column);
        return c.isNull(i) ? null : c.getInt(i) != 0;
    }

    static Double real(Cursor c, String column) {
        int i = c.getColumnIndexOrThrow(column);
        return c.isNull(i) ? null : c.getDouble(i);
    }
}
