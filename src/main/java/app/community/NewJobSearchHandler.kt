/*
 * Runs a job search by passing values from a string filter map to JobSearchApi.searchJobs and
 * wraps the returned list in a Resource. Keys absent from the map are passed on as null. Any
 * exception becomes an Error with one fixed message, so the cause of the failure is not passed
 * back to the caller.
 */
package app.community

import app.beltalix.api.JobSearchApi
import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource
import com.belmetor.beltalix.models.NewJobsResponse
import org.koin.core.component.KoinComponent

object NewJobSearchHandler : KoinComponent {
    /**
     * Created once, on first use of the object, from the shared logging Retrofit client.
     */
    private val jobSearchApi = ApiClientWithLogging.getRetrofit().create(JobSearchApi::class.java)

    suspend fun getJobSearchData(
        filtersMap: HashMap<String, String>
    ): Resource<ArrayList<NewJobsResponse>> {
        return try {
            if (!filtersMap["page"].isNullOrEmpty())
                filtersMap["page"].toString()

            if (!filtersMap["page_length"].isNullOrEmpty())
                filtersMap["page_length"].toString()
            jobSearchApi.searchJobs(
                role = filtersMap["role"],
                city = filtersMap["city"],
                company = filtersMap["company"],
                wfh = filtersMap["wfh"],
                education = filtersMap["education"],
                page = filtersMap["page"],
                page_length = filtersMap["page_length"]
            ).run {
                Resource.Success(
                    this
                )
            }
        } catch (e: Exception) {
            Resource.Error(
                "Some error occurred"
            )
        }
    }

}
