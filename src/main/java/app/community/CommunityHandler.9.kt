package app.community

import app.beltalix.api.CommunityApi
import com.belmetor.beltalix.data.model.CommunityPost
import com.belmetor.beltalix.data.model.ComplimentProfile
import com.belmetor.beltalix.data.model.ConnectionConnected
import com.belmetor.beltalix.data.model.ConnectionRequest
import com.belmetor.beltalix.data.model.HiFive
import com.belmetor.beltalix.data.model.SuccessResponse
import app.data.result.Resource
import com.belmetor.beltalix.util.HttpErrorMapper
import java.io.IOException
import org.koin.core.KoinComponent
import org.koin.core.inject
import retrofit2.HttpException

// Suspend functions that call the community API and map each response or failure to a Resource.
object CommunityHandler : KoinComponent {

    /**
     * Koin resolves this lazily on first use, not when the object is created.
     */
    private val api by inject<CommunityApi>()


    /**
     * Only 200 counts as success; any other 2xx or error status gets the generic message. A null
     * body on 200 throws at !!, and the catch turns that into the same generic error.
     */
    suspend fun getCommunityItem(userId: String): Resource<Any> {
        return try {
            val respons = api.getCommunityScreeningPolls(userId)
            when (respons.code()) {
                200 -> {
                    Resource.Success(respons.body()!!)
                }
                204 -> {
                    // The message "204" is how callers tell an empty result from a real failure,
                    // so it must stay exactly this string.
                    Resource.Error("204")
                }
                else -> {
                    Resource.Error("Some error occurred")
                }
            }
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }


    suspend fun getHiFiveUserdata(type: Int, userId: String): Resource<HiFive> {
        return try {
            val response = api.getHiFiveUser(type, userId)
            when (response.code()) {
                200 -> {
                    Resource.Success(response.body()!!)
                }
                204 -> {
                    Resource.Error("204")
                }
                else -> {
                    Resource.Error("Some error occurred")
                }
            }
        } catch (e: Exception) {
            // Unlike getCommunityItem, failures here return e.toString(), the exception class and
            // message, so a null 200 body shows up as NullPointerException text.
            Resource.Error(e.toString())
        }
    }

    suspend fun getComplimentProfile(userId: String): Resource<List<ComplimentProfile>> {
        return try {
            val respons = api.getComplimentsForProfile(userId)
            when (respons.code()) {
                200 -> {
                    Resource.Success(respons.body()!!)
                }
                204 -> {
                    Resource.Error("204")
                }
                else -> {
                    Resource.Error("Some error occurred")
                }
            }
        } catch (e: Exception) {
            Resource.Error(e.toString())
        }
    }

    suspend fun update_screening_daily_score(score: Int): Resource<SuccessResponse> {
        return try {
            // This call returns the body directly, so a non-2xx status arrives as an HttpException
            // rather than as a status code to check.
            val response = api.updateScreeningScore(score)
            Resource.Success(response)
        } catch (e: HttpException) {
            HttpErrorMapper.toErrorResult(e)
        } catch (e: IOException) {
            // An IOException here means the request did not complete, such as having no network.
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }

    suspend fun getConnectionRequestList(): Resource<List<ConnectionRequest>> {
        return try {
            val respons = api.getConnectionRequests()
            when (respons.code()) {
                200 -> {
                    Resource.Success(respons.body()!!)
                }
                204 -> {
                    Resource.Error("204")
                }
                else -> {
                    Resource.Error("Some error occurred")
                }
            }
        } catch (e: Exception) {
            Resource.Error(e.toString())
        }
    }

    suspend fun getDailyRpPoint(userId: String): Resource<SuccessResponse> {
        return try {
            val response = api.getRemoteConfig(userId)
            Resource.Success(response)
        } catch (e: HttpException) {
            HttpErrorMapper.toErrorResult(e)
        } catch (e: IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }

    suspend fun getFilteredPosts(
        filter: String,
        page: Int,
        pageSize: Int,
        sort: String
    ): Resource<ArrayList<CommunityPost>> {

        return try {
            val respons = api.getNewPostsFilter(filter, page, pageSize, sort)
            when (respons.code()) {
                200 -> {
                    Resource.Success(respons.body()!!)
                }
                204 -> {
                    Resource.Error("204")
                }
                else -> {
                    Resource.Error("Some error occurred")
                }
            }

        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }

    suspend fun getConConnectedListNew(pageNo: Int): Resource<ArrayList<ConnectionConnected>> {
        return try {
            val respons = api.getConnectedData(pageNo)
            when (respons.code()) {
                200 -> {
                    Resource.Success(respons.body()!!)
                }
                204 -> {
                    Resource.Error("204")
                }
                else -> {
                    Resource.Error("Some error occurred")
                }
            }

        } catch (e: Exception) {
            Resource.Error(e.toString())
        }
    }


}
