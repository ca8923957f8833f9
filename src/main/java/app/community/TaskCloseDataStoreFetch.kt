package app.community

import com.belmetor.beltalix.data.model.TaskCloseData

class TaskCloseDataStoreFetch{
    /**
     * storeKey is ignored; the data always comes from the remote API.
     */
    suspend operator fun invoke(storeKey: String): TaskCloseData? {
        return PollOptionHandler.appDataApi.getTaskCloseData()
    }


}
