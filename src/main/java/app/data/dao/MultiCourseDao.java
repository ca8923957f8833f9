/*
 * Declares the three MultiCourse operations: a REPLACE insert of one record, a read of one record,
 * and a delete that empties the table.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belmetor.beltalix.data.model.MultiCourse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface MultiCourseDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertMultiCourse(MultiCourse multiCourse, Continuation<? super Unit> continuation);

    /**
     * SQLite table names are case-insensitive, so Multicourse resolves to the MultiCourse table.
     */
    @Query("SELECT * FROM Multicourse")
    Object getMultiCourse(Continuation<? super MultiCourse> continuation);

    @Query("DELETE FROM MultiCourse")
    Object deleteMultiCourses(Continuation<? super Unit> continuation);
}
