/*
 * Declares Room access to the NewRecommendedJobResponse table as Kotlin suspend functions, which
 * is why each takes a Continuation and returns Object: a bulk insert that replaces conflicting
 * rows, a delete of every row, and a read of every row.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belmetor.beltalix.data.model.NewRecommendedJobResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface NewRecommendedJobDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertAll(List<NewRecommendedJobResponse> list, Continuation<? super Unit> continuation);

    @Query("DELETE FROM NewRecommendedJobResponse")
    Object deleteAll(Continuation<? super Unit> continuation);

    @Query("SELECT * FROM NewRecommendedJobResponse")
    Object getAll(Continuation<? super List<NewRecommendedJobResponse>> continuation);
}
