/*
 * Fetches task-close data by calling fallbackApi on RemoteConfigApiHandler; the store key plays no
 * part.
 */
package app.community

import com.belmetor.beltalix.data.model.TaskCloseData

class TaskCloseDataStoreFetch : suspend (String) -> TaskCloseData {
    override suspend fun invoke(storeKey: String): TaskCloseData {
        return RemoteConfigApiHandler.fallbackApi.getTaskCloseData()
    }


}
