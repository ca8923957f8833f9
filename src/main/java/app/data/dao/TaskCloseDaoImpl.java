/*
 * Implements TaskCloseDao with DaoSupport helpers: one prepared insert, a delete of the whole
 * table, and a single-row read, each run against the caller's continuation.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.belmetor.beltalix.data.model.TaskCloseData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TaskCloseDaoImpl extends DaoSupport implements TaskCloseDao {
    private final EntityInsertionAdapter<TaskCloseData> __insertionAdapterOfTaskCloseData;

    public TaskCloseDaoImpl(RoomDatabase __db) {
        super(__db);
        // nullif stores an id of 0 as NULL so the database picks the key. OR REPLACE swaps out any
        // row whose key clashes with the new one.
        __insertionAdapterOfTaskCloseData = inserter("INSERT OR REPLACE INTO `TaskCloseData` (`course_tag`,`course_link`,`id`) VALUES (?,?,nullif(?, 0))", (s, v) -> {
            bind(s, 1, v.getCourse_tag());
            bind(s, 2, v.getCourse_link());
            bind(s, 3, v.getId());
        });
    }

    @Override
    public Object insert(TaskCloseData taskCloseData, Continuation<? super Unit> continuation) {
        return write(() -> __insertionAdapterOfTaskCloseData.insert(taskCloseData), continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return write(() -> execute("DELETE FROM TaskCloseData"), continuation);
    }

    @Override
    public Object getFirst(Continuation<? super TaskCloseData> continuation) {
        // The constructor takes only the two course columns, so the id is copied in afterwards.
        // Without an ORDER BY, which row comes first is not fixed when several exist.
        return queryFirst("SELECT * FROM TaskCloseData", c -> {
            TaskCloseData data = new TaskCloseData(str(c, "course_tag"), str(c, "course_link"));
            data.setId(c.getInt(c.getColumnIndexOrThrow("id")));
            return data;
        }, continuation);
    }
}
