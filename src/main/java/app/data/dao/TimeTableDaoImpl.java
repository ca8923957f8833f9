/*
 * Implements TimeTableDao over Room for a TimeTableResponse table. The table holds two date
 * strings, a timetable list stored as JSON text, and an id. insert, deleteAll and getFirst each
 * run their SQL through CoroutinesRoom.execute. Each returns an Object and takes the caller's
 * Continuation, which is how Kotlin suspend functions appear from Java. The insertion adapter and
 * the delete statement are created once in the constructor and shared by every later call. The
 * list is written with Gson.toJson and read back with Gson.fromJson, so the two sides must agree
 * on the Timetable JSON shape.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.prefs.JobTypeConverters;
import app.prefs.TimetableListToken;

import com.belmetor.beltalix.data.model.TimeTableResponse;
import com.belmetor.beltalix.data.model.Timetable;
import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

public final class TimeTableDaoImpl implements TimeTableDao {
    public final JobTypeConverters __timetableConverters = new JobTypeConverters();
    /**
     * A single compiled DELETE statement reused across calls; each use must pair acquire with
     * release.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<TimeTableResponse>
            __insertionAdapterOfTimeTableResponse;

    public TimeTableDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // The adapter owns the INSERT SQL and the order of the bound values. Its bind method must
        // fill positions 1 to 4 in the same column order as the query string.
        this.__insertionAdapterOfTimeTableResponse = new EntityInsertionAdapter<TimeTableResponse>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an object that has never been given
                // an id is inserted without one. If id is an SQLite INTEGER PRIMARY KEY, the
                // database then assigns a new rowid. OR REPLACE overwrites the existing row
                // whenever a non-zero id already exists.
                return "INSERT OR REPLACE INTO `TimeTableResponse` (`enrolment_date`,`graduation_date`,`timetable`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TimeTableResponse value) {
                if (value.getEnrolment_date() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getEnrolment_date());
                }
                if (value.getGraduation_date() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getGraduation_date());
                }
                final List<Timetable> _timetable = value.getTimetable();
                final String _tmp;
                // Gson.toJson(null) returns the text "null", so a null list is saved as that
                // four-character string, never as SQL NULL. This is why position 3 is always bound
                // with bindString.
                _tmp = new Gson().toJson(_timetable);
                stmt.bindString(3, _tmp);
                // The id is bound as a long. A value of 0 reaches the nullif above and is stored
                // as NULL rather than 0.
                stmt.bindLong(4, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM TimeTableResponse";
                return _query;
            }
        };
    }

    @Override
    public Object insert(final TimeTableResponse timetableResponse,
                         final Continuation<? super Unit> p1) {
        // The true flag runs the callable inside a Room transaction on a background executor. The
        // coroutine then resumes through p1 when the work finishes.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // setTransactionSuccessful is reached only if the insert does not throw. If it
                // throws, endTransaction in the finally block rolls the insert back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfTimeTableResponse.insert(timetableResponse);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, p1);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> p0) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired before the transaction begins. It is released
                // in the finally block after endTransaction, so it is returned even when the
                // delete fails.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, p0);
    }

    @Override
    public Object getFirst(final Continuation<? super TimeTableResponse> p0) {
        // The query has no LIMIT. Every row is selected, but only the first row the cursor returns
        // is read; its order is whatever SQLite yields.
        final String _sql = "SELECT * FROM TimeTableResponse";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The cancellation signal lets the running query stop when the calling coroutine is
        // cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new
                Callable<TimeTableResponse>() {
                    @Override
                    public TimeTableResponse call() throws Exception {
                        // The false argument skips Room's row-count workaround, and null passes no
                        // extra cancellation signal to the cursor query itself.
                        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                        try {
                            // Column positions are looked up by name, so SELECT * column order
                            // does not matter. A column missing from the table throws
                            // IllegalArgumentException here, before any row is read.
                            final int _cursorIndexOfEnrolmentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "enrolment_date");
                            final int _cursorIndexOfGraduationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "graduation_date");
                            final int _cursorIndexOfTimetable = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable");
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final TimeTableResponse _result;
                            // When the table is empty, moveToFirst returns false and the method
                            // resolves to null, so callers must handle a null result.
                            if (_cursor.moveToFirst()) {
                                final String _tmpEnrolment_date;
                                if (_cursor.isNull(_cursorIndexOfEnrolmentDate)) {
                                    _tmpEnrolment_date = null;
                                } else {
                                    _tmpEnrolment_date = _cursor.getString(_cursorIndexOfEnrolmentDate);
                                }
                                final String _tmpGraduation_date;
                                if (_cursor.isNull(_cursorIndexOfGraduationDate)) {
                                    _tmpGraduation_date = null;
                                } else {
                                    _tmpGraduation_date = _cursor.getString(_cursorIndexOfGraduationDate);
                                }
                                final List<Timetable> _tmpTimetable;
                                final String _tmp;
                                if (_cursor.isNull(_cursorIndexOfTimetable)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getString(_cursorIndexOfTimetable);
                                }
                                // The token supplies the full generic List<Timetable> type that
                                // Gson needs to rebuild the list. Gson returns null both for a SQL
                                // NULL string and for the stored text "null", so a list saved as
                                // null comes back as null.
                                final Type _listType = new TimetableListToken().getType();
                                _tmpTimetable = new Gson().fromJson(_tmp, _listType);
                                _result = new TimeTableResponse(_tmpEnrolment_date, _tmpGraduation_date, _tmpTimetable);
                                // The constructor takes only the dates and the list, so the id is
                                // set afterwards from the row.
                                _result.setId(_cursor.getInt(_cursorIndexOfId));
                            } else {
                                _result = null;
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                            // Closing the cursor and releasing the pooled query in finally frees
                            // both even when a column lookup or JSON parse throws.
                            _statement.release();
                        }
                    }
                }, p0);
    }
}
