/*
 * Loads the first task-close record from the leader-board DAO of RemoteConfigApiHandler's
 * database, returning null when none is stored; the key is not consulted.
 */
package app.community

import com.belmetor.beltalix.data.model.TaskCloseData

class TaskCloseDataStoreLoader : suspend (String) -> TaskCloseData? {
    override suspend fun invoke(key: String): TaskCloseData? {
        val appDataEntity =
            RemoteConfigApiHandler.databaseLazy.value.leaderBoardDao().getFirst()

        if (appDataEntity != null)
            return appDataEntity
        else
            return null
    }


}
