/*
 * Suspend function that replaces the leaderboard table's contents with p2: it deletes every row,
 * then inserts the given TaskCloseData, and ignores the String argument.
 */
package app.community

import com.belmetor.beltalix.data.model.TaskCloseData

class TaskCloseStoreLambda : suspend (String, TaskCloseData) -> Unit {
    override suspend fun invoke(p1: String, p2: TaskCloseData) {
        RemoteConfigApiHandler.databaseLazy.value.leaderBoardDao().deleteAll()
        RemoteConfigApiHandler.databaseLazy.value.leaderBoardDao().insert(p2)
    }

}
