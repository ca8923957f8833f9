/*
 * Implements MultiCourseDao with Room primitives over the MultiCourse table. It uses an insertion
 * adapter for the upsert, a shared statement for clearing the table, and a cursor read by hand for
 * the lookup. Each call goes through CoroutinesRoom.execute, which runs it and resumes the
 * continuation, and the insert and delete also open their own transaction. getMultiCourse reads
 * only the first row, so the table serves as a one-record store.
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

import com.belmetor.beltalix.data.model.MultiCourse;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MultiCourseDaoImpl implements MultiCourseDao {
    public final RoomDatabase database;

    /**
     * Binds image at 1, link at 2 and id at 3, matching the column order of its INSERT OR REPLACE.
     */
    public final EntityInsertionAdapter<MultiCourse> multiCourseInsertAdapter;

    public final SharedSQLiteStatement deleteAllStatement;

    public MultiCourseDaoImpl(final RoomDatabase database) {
        super();
        this.database = database;
        this.multiCourseInsertAdapter = new EntityInsertionAdapter<MultiCourse>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, MultiCourse entity) {
                if (entity.getEnroll_course_image() == null) {
                    statement.bindNull(1);
                }  else {
                    statement.bindString(1, entity.getEnroll_course_image());
                }
                if (entity.getEnroll_course_link() == null) {
                    statement.bindNull(2);
                }  else {
                    statement.bindString(2, entity.getEnroll_course_link());
                }
                // The id is always bound as a number; the SQL below is what maps 0 to NULL.
                statement.bindLong(3, entity.getId());
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an object whose id was never set is
                // not written with id 0. Any other id is written as given, and REPLACE overwrites
                // a row that has it.
                return "INSERT OR REPLACE INTO `MultiCourse` (`enroll_course_image`,`enroll_course_link`,`id`) VALUES (?,?,nullif(?, 0))";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM MultiCourse";
                return _query;
            }
        };
    }

    @Override
    public Object insertMultiCourse(final MultiCourse multiCourse,
            Continuation<? super Unit> continuation) {
        // true flags a write. The insert commits only if setTransactionSuccessful is reached
        // before endTransaction.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    multiCourseInsertAdapter.insert(multiCourse);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getMultiCourse(Continuation<? super MultiCourse> continuation) {
        final String _sql = "SELECT * FROM Multicourse";
        // Zero bind arguments; the pooled query is released in the callable's finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<MultiCourse>() {
            @Override
            public MultiCourse call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfEnrollCourseImage = CursorUtil.getColumnIndexOrThrow(_cursor, "enroll_course_image");
                    final int _cursorIndexOfEnrollCourseLink = CursorUtil.getColumnIndexOrThrow(_cursor, "enroll_course_link");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final MultiCourse _result;
                    // Only the first row is read: an empty table yields null and any further rows
                    // are ignored.
                    if (_cursor.moveToFirst()) {
                        final String _tmpEnroll_course_image;
                        if (_cursor.isNull(_cursorIndexOfEnrollCourseImage)) {
                            _tmpEnroll_course_image = null;
                        } else {
                            _tmpEnroll_course_image = _cursor.getString(_cursorIndexOfEnrollCourseImage);
                        }
                        final String _tmpEnroll_course_link;
                        if (_cursor.isNull(_cursorIndexOfEnrollCourseLink)) {
                            _tmpEnroll_course_link = null;
                        } else {
                            _tmpEnroll_course_link = _cursor.getString(_cursorIndexOfEnrollCourseLink);
                        }
                        // The constructor takes only the two strings, so the id is set afterwards
                        // from its own column.
                        _result = new MultiCourse(_tmpEnroll_course_image,_tmpEnroll_course_link);
                        _result.setId(_cursor.getInt(_cursorIndexOfId));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the query run even if reading throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteMultiCourses(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquire and release pair up around the transaction, returning the cached DELETE
                // to the pool after it ends.
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAllStatement.release(_stmt);
                }
            }
        }, continuation);
    }
}
