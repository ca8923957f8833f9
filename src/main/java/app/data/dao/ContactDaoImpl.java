/*
 * Implements the contact DAO by hand over the Contact table using Room primitives. An insertion
 * adapter does batch upserts, two shared statements are reused across calls, and the
 * variable-length IN updates compile a fresh statement each call. Every method passes its work to
 * CoroutinesRoom.execute, which runs it and resumes the given continuation with the result. Writes
 * pass true as the in-transaction flag, and each write also opens its own transaction. Booleans
 * are stored as 1/0 integers and read back as nonzero-is-true.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belmetor.beltalix.data.model.Contact;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ContactDaoImpl implements ContactDao {

    /**
     * Shared by every statement and callable in this class; all transactions begin and end on it.
     */
    public final RoomDatabase database;

    /**
     * Compiles the INSERT OR REPLACE once and binds each Contact into its five placeholders, so a
     * row whose key already exists is replaced instead of failing the batch.
     */
    public final EntityInsertionAdapter<Contact> contactInsertAdapter;

    /**
     * acquire hands out the cached compiled UPDATE. Each acquire is matched by a release in
     * finally, so the statement returns to the pool even if execution throws.
     */
    public final SharedSQLiteStatement updateInvitedStatement;

    /**
     * Cached DELETE for clearing the table, reused through the same acquire/release pairing.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public ContactDaoImpl(final RoomDatabase database) {
        super();
        this.database = database;
        this.contactInsertAdapter = new EntityInsertionAdapter<Contact>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Contact entity) {
                // Placeholder indices follow the column list in createQuery: name 1, mobile 2,
                // email 3, friend flag 4, invited flag 5. Changing the order on one side breaks
                // the mapping. Null strings go in as SQL NULL through bindNull.
                if (entity.getName() == null) {
                    statement.bindNull(1);
                }  else {
                    statement.bindString(1, entity.getName());
                }
                if (entity.getMobile() == null) {
                    statement.bindNull(2);
                }  else {
                    statement.bindString(2, entity.getMobile());
                }
                if (entity.getEmail() == null) {
                    statement.bindNull(3);
                }  else {
                    statement.bindString(3, entity.getEmail());
                }
                // true becomes 1 and false becomes 0; getContacts reverses this by treating any
                // nonzero value as true.
                final int _tmp = entity.isAlreadyFriend() ? 1 : 0;
                statement.bindLong(4, _tmp);
                final int _tmp_1 = entity.isAlreadyInvited() ? 1 : 0;
                statement.bindLong(5, _tmp_1);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Contact` (`name`,`mobile`,`email`,`isAlreadyFriend`,`isAlreadyInvited`) VALUES (?,?,?,?,?)";
            }
        };
        this.updateInvitedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE contact SET isAlreadyInvited =? WHERE mobile =?";
                return _query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Contact";
                return _query;
            }
        };
    }

    @Override
    public Object insertContacts(final List<Contact> contacts,
            Continuation<? super Unit> continuation) {
        // true marks a write. The callable also wraps the batch in a transaction, so either all
        // contacts land or, on an exception, none do.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // The whole list goes through the one compiled statement. An empty list writes
                    // nothing but still commits.
                    contactInsertAdapter.insert(contacts);
                    // Without this, endTransaction in finally would roll the batch back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getContacts(Continuation<? super List<Contact>> continuation) {
        final String _sql = "SELECT * FROM Contact";
        // Acquired with zero bind arguments outside the callable, and released in the callable's
        // finally once the rows are read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Lets cancelling the coroutine interrupt the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Contact>>() {
            @Override
            public List<Contact> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indices are resolved by name once, before the loop.
                    // getColumnIndexOrThrow fails fast if a column is absent.
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfIsAlreadyFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlreadyFriend");
                    final int _cursorIndexOfIsAlreadyInvited = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlreadyInvited");
                    // Sized to the row count so the list never grows while filling. An empty table
                    // gives an empty list, not null.
                    final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Contact _item;
                        final String _tmpName;
                        // Text columns become null when the stored value is NULL, and otherwise
                        // are read as strings.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpMobile;
                        if (_cursor.isNull(_cursorIndexOfMobile)) {
                            _tmpMobile = null;
                        } else {
                            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
                        }
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        final boolean _tmpIsAlreadyFriend;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsAlreadyFriend);
                        // Any nonzero integer counts as true, matching the 1/0 written by the
                        // adapter: a stored 1 gives true and 0 gives false.
                        _tmpIsAlreadyFriend = _tmp != 0;
                        final boolean _tmpIsAlreadyInvited;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAlreadyInvited);
                        _tmpIsAlreadyInvited = _tmp_1 != 0;
                        _item = new Contact(_tmpName,_tmpMobile,_tmpEmail,_tmpIsAlreadyFriend,_tmpIsAlreadyInvited);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateInvitedByMobile(final boolean isAlreadyInvited, final String mobile,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The flag binds at 1 and the mobile at 2, matching "isAlreadyInvited =? WHERE
                // mobile =?". Both are bound before the transaction opens.
                final SupportSQLiteStatement _stmt = updateInvitedStatement.acquire();
                int _argIndex = 1;
                final int _tmp = isAlreadyInvited ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp);
                _argIndex = 2;
                // A null mobile binds NULL. Since mobile = NULL is never true in SQL, such a call
                // updates no rows.
                if (mobile == null) {
                    _stmt.bindNull(_argIndex);
                }  else {
                    _stmt.bindString(_argIndex, mobile);
                }
                database.beginTransaction();
                try {
                    // Every row with that mobile is updated, so duplicates all change together.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // Released after endTransaction, so the statement is back in the pool whether
                    // the update committed or threw.
                    updateInvitedStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object setContactsInvited(final boolean isAlreadyInvited, final List<String> mobiles,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The IN list length depends on the input, so the SQL is built and compiled per
                // call rather than shared. For three mobiles it becomes "UPDATE contact SET
                // isAlreadyInvited =? WHERE mobile IN (?,?,?)".
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("UPDATE contact SET isAlreadyInvited =");
                _stringBuilder.append("?");
                _stringBuilder.append(" WHERE mobile IN (");
                final int _inputSize = mobiles.size();
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
                // Index 1 takes the flag and the mobiles fill index 2 onward in list order. With
                // three mobiles they bind to 2, 3 and 4, matching the appended placeholders.
                int _argIndex = 1;
                final int _tmp = isAlreadyInvited ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp);
                _argIndex = 2;
                for (String _item : mobiles) {
                    // A null entry binds NULL, which matches no row inside the IN list.
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    }  else {
                        _stmt.bindString(_argIndex, _item);
                    }
                    _argIndex++;
                }
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object setContactsAlreadyFriend(final boolean isAlreadyFriend,
            final List<String> mobiles, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Mirrors setContactsInvited but writes isAlreadyFriend, with the flag at index 1
                // and the mobiles from index 2.
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("UPDATE contact SET isAlreadyFriend =");
                _stringBuilder.append("?");
                _stringBuilder.append(" WHERE mobile IN (");
                final int _inputSize = mobiles.size();
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
                int _argIndex = 1;
                final int _tmp = isAlreadyFriend ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp);
                _argIndex = 2;
                for (String _item : mobiles) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    }  else {
                        _stmt.bindString(_argIndex, _item);
                    }
                    _argIndex++;
                }
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllContacts(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Removes every contact row inside one transaction; the table itself stays.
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
