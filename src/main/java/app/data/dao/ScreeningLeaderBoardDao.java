/*
 * Room data-access interface for two cached tables, ScreeningBoardModel and LeaderBoardModel, with
 * a delete-all, read-all and bulk-insert operation for each. Each method is a suspend function
 * seen from Java, taking a Continuation and returning Object.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.belmetor.beltalix.data.model.LeaderBoardModel;
import com.belmetor.beltalix.data.model.ScreeningBoardModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface ScreeningLeaderBoardDao {

    @Query("DELETE FROM ScreeningBoardModel")
    Object deleteScreeningBoard(Continuation<? super Unit> $completion);

    @Query("SELECT * FROM ScreeningBoardModel")
    Object getScreeningBoard(Continuation<? super List<ScreeningBoardModel>> $completion);

    /**
     * The implementation writes these rows with INSERT OR REPLACE, so a repeated key overwrites
     * the stored row.
     */
    @Insert(
            onConflict = 1
    )
    Object insertScreeningBoard(List<ScreeningBoardModel> screeningBoardModel, Continuation<? super Unit> $completion);

    @Query("SELECT * FROM LeaderBoardModel")
    Object getLeaderBoard(Continuation<? super List<LeaderBoardModel>> $completion);

    @Insert(
            onConflict = 1
    )
    Object insertLeaderBoard(List<LeaderBoardModel> leaderBoardModel, Continuation<? super Unit> $completion);

    @Query("DELETE FROM LeaderBoardModel")
    Object deleteLeaderBoard(Continuation<? super Unit> $completion);
}
