/*
 * Room's implementation of ScreeningLeaderBoardDao, mapping ScreeningBoardModel and
 * LeaderBoardModel objects to and from SQLite rows. The constructor builds insert adapters and
 * shared delete statements once against the given database. Each DAO method then wraps its work in
 * a Callable and runs it through CoroutinesRoom.execute, which runs it as a suspend call. Writes
 * open an explicit transaction and end it in finally, so a failure rolls back. Reads acquire a
 * pooled query, walk the cursor into a list, and release both the cursor and the query in finally.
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

import com.belmetor.beltalix.data.model.AchievementFeedModel;
import com.belmetor.beltalix.data.model.ConnectionRequest;
import com.belmetor.beltalix.data.model.LeaderBoardModel;
import com.belmetor.beltalix.data.model.ScreeningBoardModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ScreeningLeaderBoardDaoImpl implements ScreeningLeaderBoardDao {
    /**
     * Database that every adapter, statement and query here is bound to; its transaction methods
     * also bracket each write.
     */
    public final RoomDatabase __db;
    /**
     * Reusable INSERT OR REPLACE writer for screening rows; insertScreeningBoard passes it whole
     * lists inside one transaction.
     */
    public final EntityInsertionAdapter<ScreeningBoardModel> __insertAdapterOfScreeningBoardModel;
    /**
     * Reusable INSERT OR REPLACE writer for leaderboard rows, used only by insertLeaderBoard.
     */
    public final EntityInsertionAdapter<LeaderBoardModel> __insertAdapterOfLeaderBoardModel;
    /**
     * Shared DELETE statement for the leaderboard table; deleteLeaderBoard acquires it on each
     * call and must release it afterwards so later calls can reuse it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteLeaderBoard;
    /**
     * Counterpart of the leaderboard delete statement, used by deleteScreeningBoard with the same
     * acquire and release rule.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteScreeningBoard;

    /**
     * SQL text comes from each createQuery, and Room compiles it when a statement is first
     * acquired.
     */
    public ScreeningLeaderBoardDaoImpl(RoomDatabase __db) {

        this.__db = __db;
        this.__insertAdapterOfScreeningBoardModel = (EntityInsertionAdapter) (new EntityInsertionAdapter<ScreeningBoardModel>(__db) {
            public String createQuery() {
                // This column order fixes the placeholder numbers in bind: user_id is 1, name is
                // 2, profile_image is 3.
                return "INSERT OR REPLACE INTO `ScreeningBoardModel` (`user_id`,`name`,`profile_image`) VALUES (?,?,?)";
            }

            // Called once per list element during insert. SQLite placeholders are 1-based, and a
            // null field binds SQL NULL rather than text. Example: user_id u1, no name and image
            // p.png bind u1, NULL, p.png.
            public void bind(SupportSQLiteStatement statement, ScreeningBoardModel value) {
                String columnValue = value.getUser_id();
                if (columnValue == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, columnValue);
                }

                columnValue = value.getName();
                if (columnValue == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, columnValue);
                }

                columnValue = value.getProfile_image();
                if (columnValue == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, columnValue);
                }

            }
        });
        this.__insertAdapterOfLeaderBoardModel = (EntityInsertionAdapter) (new EntityInsertionAdapter<LeaderBoardModel>(__db) {
            public String createQuery() {
                // Four placeholders: the three text columns plus authority_profile, which SQLite
                // stores as an integer.
                return "INSERT OR REPLACE INTO `LeaderBoardModel` (`username`,`name`,`profile_image`,`authority_profile`) VALUES (?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement statement, LeaderBoardModel value) {
                String columnValue = value.getUsername();
                if (columnValue == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, columnValue);
                }

                columnValue = value.getName();
                if (columnValue == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, columnValue);
                }

                columnValue = value.getProfile_image();
                if (columnValue == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, columnValue);
                }

                // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false;
                // getLeaderBoard reads any non-zero value back as true.
                statement.bindLong(4, (long) (value.getAuthority_profile() ? 1 : 0));
            }
        });
        // The ConnectionRequest and AchievementFeedModel adapters and statements are created but not kept.
        new EntityInsertionAdapter<ConnectionRequest>(__db) {
            public String createQuery() {
                // The bind below follows this column list: name 1, profile_image 2, username 3,
                // status 4, with NULL for any absent field.
                return "INSERT OR REPLACE INTO `ConnectionRequest` (`name`,`profile_image`,`username`,`status`) VALUES (?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement statement, ConnectionRequest value) {
                String columnValue = value.getName();
                if (columnValue == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, columnValue);
                }

                columnValue = value.getProfile_image();
                if (columnValue == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, columnValue);
                }

                columnValue = value.getUsername();
                if (columnValue == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, columnValue);
                }

                columnValue = value.getStatus();
                if (columnValue == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, columnValue);
                }

            }
        };
        new EntityInsertionAdapter<AchievementFeedModel>(__db) {
            public String createQuery() {
                // The bind below fills the six placeholders in this column order, mobile through
                // city, with NULL for any absent field.
                return "INSERT OR REPLACE INTO `AchievementFeedModel` (`mobile`,`name`,`image`,`achievement`,`user_skill`,`city`) VALUES (?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement statement, AchievementFeedModel value) {
                String columnValue = value.getMobile();
                if (columnValue == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, columnValue);
                }

                columnValue = value.getName();
                if (columnValue == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, columnValue);
                }

                columnValue = value.getImage();
                if (columnValue == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, columnValue);
                }

                columnValue = value.getAchievement();
                if (columnValue == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, columnValue);
                }

                columnValue = value.getUser_skill();
                if (columnValue == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, columnValue);
                }

                columnValue = value.getCity();
                if (columnValue == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, columnValue);
                }

            }
        };
        this.__preparedStmtOfDeleteLeaderBoard = (SharedSQLiteStatement) (new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM LeaderBoardModel";
            }
        });
        this.__preparedStmtOfDeleteScreeningBoard = (SharedSQLiteStatement) (new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM ScreeningBoardModel";
            }
        });
        new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM ConnectionRequest";
            }
        };
        new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM AchievementFeedModel";
            }
        };
    }

    @Override
    public Object insertScreeningBoard(
            final List<ScreeningBoardModel> screeningBoardModel,
            Continuation<? super Unit> $completion
    ) {
        // Passing true routes the callable to Room's transaction dispatcher rather than its query
        // dispatcher.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                // One transaction spans the whole list, so either every row lands or, if any
                // insert throws, none does: setTransactionSuccessful is skipped and endTransaction
                // rolls back.
                ScreeningLeaderBoardDaoImpl.this.__db.beginTransaction();

                try {
                    ScreeningLeaderBoardDaoImpl.this.__insertAdapterOfScreeningBoardModel
                            .insert((List) screeningBoardModel);
                    ScreeningLeaderBoardDaoImpl.this.__db.setTransactionSuccessful();
                    Unit result = Unit.INSTANCE;
                    return result;
                } finally {
                    // Runs on success and on failure; without it the transaction would stay open
                    // on this connection.
                    ScreeningLeaderBoardDaoImpl.this.__db.endTransaction();
                }

            }
        }, $completion);
    }

    @Override
    public Object getScreeningBoard(Continuation<? super List<ScreeningBoardModel>> $completion) {
        // The query takes zero bound arguments. The pooled query object must be released after
        // use, which the finally block below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ScreeningBoardModel", 0);
        // The signal is handed to CoroutinesRoom.execute, which cancels it if the calling
        // coroutine is cancelled.
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Passing false runs this read on the query dispatcher, without a transaction.
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<ScreeningBoardModel>>() {
            public List<ScreeningBoardModel> call() throws Exception {
                Cursor _cursor = DBUtil.query(ScreeningLeaderBoardDaoImpl.this.__db, _statement, false, (CancellationSignal) null);

                List<ScreeningBoardModel> _result;
                try {
                    // Column positions are looked up by name once, before the loop; a missing
                    // column throws instead of reading the wrong data.
                    int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");

                    // The list is sized to the row count so it does not grow while filling; an
                    // empty table yields an empty list, never null.
                    _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Each text column is checked for NULL first, so an absent value comes
                        // back as null.
                        String _tmpUser_id = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        String _tmpProfile_image = _cursor.isNull(_cursorIndexOfProfileImage) ? null : _cursor.getString(_cursorIndexOfProfileImage);
                        _result.add(new ScreeningBoardModel(_tmpUser_id, _tmpName, _tmpProfile_image));
                    }
                } finally {
                    // Closing the cursor and releasing the query run even if mapping throws, which
                    // returns the query to Room's pool.
                    _cursor.close();
                    _statement.release();
                }

                return _result;
            }
        }, $completion);
    }

    @Override
    public Object getLeaderBoard(Continuation<? super List<LeaderBoardModel>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LeaderBoardModel", 0);
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<LeaderBoardModel>>() {
            public List<LeaderBoardModel> call() throws Exception {
                Cursor _cursor = DBUtil.query(ScreeningLeaderBoardDaoImpl.this.__db, _statement, false, (CancellationSignal) null);

                List<LeaderBoardModel> _result;
                try {
                    // Same pattern as getScreeningBoard, with a fourth column that holds an
                    // integer-backed boolean.
                    int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
                    int _cursorIndexOfAuthorityProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "authority_profile");

                    _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpUsername = _cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername);
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        String _tmpProfile_image = _cursor.isNull(_cursorIndexOfProfileImage) ? null : _cursor.getString(_cursorIndexOfProfileImage);
                        // Any non-zero stored value maps to true, so a row written by
                        // insertLeaderBoard with true (stored as 1) reads back as true.
                        boolean _tmpAuthority_profile = _cursor.getInt(_cursorIndexOfAuthorityProfile) != 0;
                        _result.add(new LeaderBoardModel(_tmpUsername, _tmpName, _tmpProfile_image, _tmpAuthority_profile));
                    }
                } finally {
                    _cursor.close();
                    _statement.release();
                }

                return _result;
            }
        }, $completion);
    }

    @Override
    public Object insertLeaderBoard(
            final List<LeaderBoardModel> leaderBoardModel,
            Continuation<? super Unit> $completion
    ) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                // Same transaction wrapping as insertScreeningBoard: the whole leaderboard list
                // commits together or not at all.
                ScreeningLeaderBoardDaoImpl.this.__db.beginTransaction();

                try {
                    ScreeningLeaderBoardDaoImpl.this.__insertAdapterOfLeaderBoardModel
                            .insert((List) leaderBoardModel);
                    ScreeningLeaderBoardDaoImpl.this.__db.setTransactionSuccessful();
                    Unit result = Unit.INSTANCE;
                    return result;
                } finally {
                    ScreeningLeaderBoardDaoImpl.this.__db.endTransaction();
                }

            }
        }, $completion);
    }

    @Override
    public Object deleteLeaderBoard(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                // The shared statement is acquired before the transaction and released in finally
                // after endTransaction, so the next call can reuse it. If another caller still
                // holds it, acquire returns a new statement instead.
                SupportSQLiteStatement _stmt = ScreeningLeaderBoardDaoImpl.this.__preparedStmtOfDeleteLeaderBoard.acquire();
                ScreeningLeaderBoardDaoImpl.this.__db.beginTransaction();

                try {
                    // Removes every row; an empty table is fine and the transaction still commits.
                    _stmt.executeUpdateDelete();
                    ScreeningLeaderBoardDaoImpl.this.__db.setTransactionSuccessful();
                    Unit result = Unit.INSTANCE;
                    return result;
                } finally {
                    ScreeningLeaderBoardDaoImpl.this.__db.endTransaction();
                    ScreeningLeaderBoardDaoImpl.this.__preparedStmtOfDeleteLeaderBoard.release(_stmt);
                }

            }
        }, $completion);
    }

    @Override
    public Object deleteScreeningBoard(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                // Mirrors deleteLeaderBoard for the screening table, with the same acquire,
                // transaction and release order.
                SupportSQLiteStatement _stmt = ScreeningLeaderBoardDaoImpl.this.__preparedStmtOfDeleteScreeningBoard.acquire();
                ScreeningLeaderBoardDaoImpl.this.__db.beginTransaction();

                try {
                    _stmt.executeUpdateDelete();
                    ScreeningLeaderBoardDaoImpl.this.__db.setTransactionSuccessful();
                    Unit result = Unit.INSTANCE;
                    return result;
                } finally {
                    ScreeningLeaderBoardDaoImpl.this.__db.endTransaction();
                    ScreeningLeaderBoardDaoImpl.this.__preparedStmtOfDeleteScreeningBoard.release(_stmt);
                }

            }
        }, $completion);
    }

}
