/*
 * Declares Room suspend operations on TimeTableResponse: insert replacing a conflicting row,
 * delete every row, and read a single row from an unordered SELECT of the whole table.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belmetor.beltalix.data.model.TimeTableResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface TimeTableDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(TimeTableResponse timetableResponse, Continuation<? super Unit> continuation);

    @Query("DELETE FROM TimeTableResponse")
    Object deleteAll(Continuation<? super Unit> continuation);

    @Query("SELECT * FROM TimeTableResponse")
    Object getFirst(Continuation<? super TimeTableResponse> continuation);
}
