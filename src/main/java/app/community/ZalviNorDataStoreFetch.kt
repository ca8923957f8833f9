/*
 * Fetches form data for the constructor's storeKey, ignoring the invoke argument; a null response
 * body throws.
 */
package app.community

import com.belmetor.beltalix.data.model.ZalviNor

class ZalviNorDataStoreFetch(private val storeKey: String) : suspend (String) -> ZalviNor {
    override suspend operator fun invoke(key: String): ZalviNor {
        return NewJobFormHandler.jobFormApi.getUserJobFormData(storeKey).body()!!
    }

}
