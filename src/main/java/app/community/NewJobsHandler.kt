/*
 * Wraps each call on a Retrofit-created JobApi in a suspend function that returns Resource.Success
 * with the response body or Resource.Error with a fixed message when an Exception is thrown.
 * Several methods turn a string map of filters into the API's positional arguments, filling in
 * defaults and converting the salary bounds to integers. The object also exposes a database and
 * preferences instance resolved lazily from Koin. Job categories and job lists are read, written
 * and fetched by store reader, writer and fetcher objects created per call and keyed by strings.
 */
package app.community

import android.util.Log
import app.beltalix.api.JobApi
import com.belmetor.beltalix.data.model.NewAppliedJobsRequest
import com.belmetor.beltalix.data.model.PlacementData
import com.belmetor.beltalix.data.model.TrackJobShowing
import com.belmetor.beltalix.data.model.UserTrackJobsResponse
import j.i.a.o.network.ApiClientWithLogging
import com.belmetor.beltalix.localStorage.AbleJobDatabase
import com.belmetor.beltalix.models.AppliedTrackJobsRequest
import com.belmetor.beltalix.models.Cities
import com.belmetor.beltalix.models.NewJobCategoriesResponse
import com.belmetor.beltalix.models.NewJobDetailResponse
import com.belmetor.beltalix.models.NewJobsResponse
import app.prefs.AppPreferences
import app.data.result.Resource
import org.koin.core.component.KoinComponent
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

@Suppress("MemberVisibilityCanBePrivate")
object NewJobsHandler: KoinComponent {

    /**
     * Created once when the object is initialized, so every method shares this single API
     * instance.
     */
    val jobsApi: JobApi = ApiClientWithLogging.getRetrofit().create(JobApi::class.java)
    // Both are resolved from the Koin container on first access
    val databaseLazy: Lazy<AbleJobDatabase> = lazy {
        // No qualifier or parameters are passed, so Koin resolves the default AbleJobDatabase
        // definition.
        getKoin().get(AbleJobDatabase::class, null, null) as AbleJobDatabase
    }
    private val storeLazy: Lazy<AppPreferences> = lazy {
        getKoin().get(AppPreferences::class, null, null) as AppPreferences
    }

    /**
     * A Retrofit suspend call that returns a body type throws on a non-2xx response, so HTTP
     * failures and network failures both end up in this catch with the same generic message and
     * are not logged.
     */
    suspend fun apply(appliedJobsRequest: NewAppliedJobsRequest): Resource<NewAppliedJobsRequest> {
        return try {
            val responseObject = jobsApi.addAppliedJob(appliedJobsRequest)
            Resource.Success(responseObject)
        } catch (e: Exception){
            Resource.Error("Some error occurred")
        }
    }

    /**
     * Logs the exception with the object's simple class name as the tag before returning "Network
     * Issue".
     */
    suspend fun applyTrackJob(appliedTrackJobsRequest: AppliedTrackJobsRequest): Resource<AppliedTrackJobsRequest> {
        return try {
            val responseObject = jobsApi.addAppliedTrackJob(appliedTrackJobsRequest)
            Resource.Success(responseObject)
        } catch (e: Exception){
            Log.e(NewJobsHandler::class.java.simpleName, "Exception: $e")
            Resource.Error("Network Issue")
        }
    }

    suspend fun getCitiesData(): Resource<Cities> {
        return try {
            val responseObject = jobsApi.getCities()
            Resource.Success(responseObject)
        } catch (e: Exception){
            Resource.Error("Some error occurred")
        }
    }

    suspend fun getJobDetail(jobId: String): Resource<NewJobDetailResponse> {
        return try {
            val responseObject = jobsApi.getJobDetail(jobId)
            Resource.Success(responseObject)
        } catch (e: Exception){
            Log.e(NewJobsHandler::class.java.simpleName, "Exception: $e")
            Resource.Error("Network Issue")
        }
    }

    suspend fun getJobFilters(): Resource<HashMap<String, Int>>{
        return try {
            val responseObject = jobsApi.getJobFormPostCount()
            Resource.Success(responseObject)
        } catch (e: Exception){
            Resource.Error("Some error occurred")
        }
    }

    suspend fun getJobsBasedJobForm(param: HashMap<String,String>): Resource<ArrayList<NewJobsResponse>>{
        return try {
            // A missing "page" key sends an empty string and a missing "page_length" sends "15",
            // so {"page":"2"} becomes ("2","15").
            val responseObject = jobsApi.getPostListBasedJobForm(param["page"]?:"",param["page_length"]?:"15")
            Resource.Success(responseObject)
        }catch (e: Exception){
            Log.e(NewJobsHandler::class.java.simpleName, "Exception: $e")
            Resource.Error("Network Issue")
        }
    }

    suspend fun getJobsData(param: HashMap<String,String>): Resource<ArrayList<NewJobsResponse>>{
        return try {
           // "salmax" and "salmin" are required: a missing key throws at `!!` and a non-integer
           // value throws at toInt. Both happen before the request is sent and are caught below as
           // the generic error. "timestamp" is sent through toString, so an absent key sends the
           // text "null". Other absent filters pass as null. For example,
           // {"salmax":"50000","salmin":"10000"} sends 50000, 10000, page "", page_length "15" and
           // timestamp "null".
           val responseObject = jobsApi.getPostList(param["tags"],param["city"]
                ,param["exp"],param["type"],param["interviewhome"],param["salmax"]!!.toInt(),
               param["salmin"]!!.toInt(),param["page"]?:"",param["page_length"]?:"15",param["name"],
               param["job_type"],param["qualification"],param["timestamp"].toString(),
               param["guaranteed_response"],param["applied_count"])
            Resource.Success(responseObject)
        }catch (e: Exception){
            Resource.Error("Some error occurred")
        }
    }

    suspend fun getJobsCount(param: HashMap<String,String>):Resource<HashMap<String, Int>>{
        return try {
            // Uses the same salary rule as getJobsData, with no paging or timestamp arguments.
            val responseObject = jobsApi.getPostCount(param["tags"],param["city"]
                ,param["exp"],param["type"],param["interviewhome"],param["salmax"]!!.toInt(),param["salmin"]!!.toInt(),param["name"],param["job_type"],param["qualification"])
            Resource.Success(responseObject)
        }catch (e: Exception){
            Resource.Error("Some error occurred")
        }
    }

    suspend fun getPlacementStatus(): Resource<PlacementData> {
        return try {
            val responseObject = jobsApi.getUserPlacedStatus()
            Resource.Success(responseObject)
        }catch (e: Exception){
            Log.e(NewJobsHandler::class.java.simpleName, "Exception: $e")
            Resource.Error("Network Issue")
        }
    }

    /**
     * The first call performs the Koin lookup for AppPreferences, and later calls return that same
     * instance.
     */
    fun getJobStore(): AppPreferences{
        return storeLazy.value
    }

    suspend fun getShowingTrackJobs(): Resource<TrackJobShowing> {
        return try {
            val responseObject = jobsApi.getTrackShowingStatus()
            Resource.Success(responseObject)
        }catch (e: Exception){
            Log.e(NewJobsHandler::class.java.simpleName, "Exception: $e")
            Resource.Error("Network Issue")
        }
    }

    suspend fun getTrackJobDetail(name: String): Resource<NewJobDetailResponse> {
        return try {
            val responseObject = jobsApi.getTrackJobDetail(name)
            Resource.Success(responseObject)
        }catch (e: Exception){
            Log.e(NewJobsHandler::class.java.simpleName, "Exception: $e")
            Resource.Error("Network Issue")
        }
    }

    /**
     * Passes limit through unchanged and, unlike the other "Network Issue" paths, does not log the
     * exception.
     */
    suspend fun getTrackJobsData(limit: Int): Resource<ArrayList<UserTrackJobsResponse>>{
        return try {
            val responseObject = jobsApi.getUserTrackJobs(limit)
            Resource.Success(responseObject)
        }catch (e: Exception){
            Resource.Error("Network Issue")
        }
    }

    suspend fun mostAppliedJobsData(param: HashMap<String, String>): Resource<ArrayList<NewJobsResponse>> {
        return try {
            // Maps the parameters exactly as getJobsData does, including the required salary
            // bounds and the "null" timestamp, but calls the most-applied endpoint.
            val responseObject = jobsApi.getMostAppliedPostList(param["tags"],param["city"]
                ,param["exp"],param["type"],param["interviewhome"],param["salmax"]!!.toInt(),
                param["salmin"]!!.toInt(),param["page"]?:"",param["page_length"]?:"15",param["name"],
                param["job_type"],param["qualification"],param["timestamp"].toString(),
                param["guaranteed_response"],param["applied_count"])
            Resource.Success(responseObject)
        }catch (e: Exception){
            Resource.Error("Some error occurred")
        }
    }

    /** The user's job categories from the network, for the store's fetcher. */
    suspend fun fetchJobCategories(userId: String): ArrayList<NewJobCategoriesResponse> =
        ArrayList(AllCategoryJobsStore(userId)("JOB_CATEGORIES").orEmpty())

    /** The stored job categories, or null when none are stored. */
    suspend fun readJobCategories(key: String): ArrayList<NewJobCategoriesResponse>? =
        CategoryJobsStoreReader()(key)?.let { ArrayList(it) }

    /**
     * Creates a new CategoryJobsStoreWriter on each call and passes it the key and the list as
     * given.
     */
    suspend fun saveJobCategories(key: String, categories: ArrayList<NewJobCategoriesResponse>) =
        CategoryJobsStoreWriter()(key, categories)

    /** One page of jobs matching the filters in [params], from the network. */
    suspend fun fetchJobs(params: HashMap<String?, Any?>, page: String, pageLength: String): List<NewJobsResponse> {
        // Wraps page and page length in mutable Ref.ObjectRef holders before handing them to the
        // fetcher together with the fixed "JOBS_DATA" key.
        val pageRef = Ref.ObjectRef<String>().apply { element = page }
        val pageLengthRef = Ref.ObjectRef<String>().apply { element = pageLength }
        // The cast only changes the static key type of the map. A null key already in params is
        // neither checked nor removed.
        @Suppress("UNCHECKED_CAST")
        return JobsStoreFetcher(params as HashMap<String, Any?>, pageRef, pageLengthRef)("JOBS_DATA")
    }

    /** The stored jobs, or null when none are stored. */
    suspend fun readJobs(key: String): List<NewJobsResponse>? = JobsStoreReader()(key)

    /**
     * Creates a new JobsStoreWriter on each call, mirroring saveJobCategories.
     */
    suspend fun saveJobs(key: String, jobs: List<NewJobsResponse>) = JobsStoreWriter()(key, jobs)
}
