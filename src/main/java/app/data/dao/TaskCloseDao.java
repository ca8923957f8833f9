/*
 * Declares Room suspend operations on TaskCloseData: insert replacing a conflicting row, clear the
 * table, and read one row.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belmetor.beltalix.data.model.TaskCloseData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface TaskCloseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(TaskCloseData taskCloseData, Continuation<? super Unit> continuation);

    @Query("DELETE FROM TaskCloseData")
    Object deleteAll(Continuation<? super Unit> continuation);

    /**
     * There is no LIMIT or ORDER BY, so which row is returned when several exist is not fixed.
     */
    @Query("SELECT * FROM TaskCloseData")
    Object getFirst(Continuation<? super TaskCloseData> continuation);
}
