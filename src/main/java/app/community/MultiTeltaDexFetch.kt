/*
 * Reads the locally stored multi-course through appliedJobDao; the result may be null.
 */
package app.community

import com.belmetor.beltalix.data.model.MultiCourse

class MultiTeltaDexFetch{
    suspend operator fun invoke(cacheKey: String): MultiCourse? {
        return RemoteConfigApiHandler.databaseLazy.value.appliedJobDao().getMultiCourse()
    }
}
