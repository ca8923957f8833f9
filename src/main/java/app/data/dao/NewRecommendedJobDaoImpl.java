/*
 * Implements NewRecommendedJobDao on the shared DaoSupport helpers. The constructor prepares one
 * insert statement, and each method hands its SQL to a write or list query together with the
 * caller's coroutine continuation.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.belmetor.beltalix.data.model.NewRecommendedJobResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NewRecommendedJobDaoImpl extends DaoSupport implements NewRecommendedJobDao {
    private final EntityInsertionAdapter<NewRecommendedJobResponse> __insertionAdapterOfNewRecommendedJobResponse;

    public NewRecommendedJobDaoImpl(RoomDatabase __db) {
        super(__db);
        // Binds job_id to the first placeholder and job_category to the second. With OR REPLACE,
        // an existing row that clashes on a key is deleted and the new one is stored.
        __insertionAdapterOfNewRecommendedJobResponse = inserter("INSERT OR REPLACE INTO `NewRecommendedJobResponse` (`job_id`,`job_category`) VALUES (?,?)", (s, v) -> {
            bind(s, 1, v.getJob_id());
            bind(s, 2, v.getJob_category());
        });
    }

    @Override
    public Object insertAll(List<NewRecommendedJobResponse> list, Continuation<? super Unit> continuation) {
        return write(() -> __insertionAdapterOfNewRecommendedJobResponse.insert(list), continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return write(() -> execute("DELETE FROM NewRecommendedJobResponse"), continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<NewRecommendedJobResponse>> continuation) {
        return queryList("SELECT * FROM NewRecommendedJobResponse",
                c -> new NewRecommendedJobResponse(c.getInt(c.getColumnIndexOrThrow("job_id")), str(c, "job_category")), continuation);
    }
}
