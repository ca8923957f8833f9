package app.community

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import app.beltalix.api.CommunityApi
import com.belmetor.beltalix.data.model.CommentPost
import com.belmetor.beltalix.data.model.SuccessResponse
import app.data.result.Resource
import com.belmetor.beltalix.utils.AppUtils.isOlderThan60Minutes
import com.belmetor.beltalix.utils.AppUtils.toErrorResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import org.koin.core.KoinComponent
import retrofit2.HttpException
import java.io.IOException
import java.sql.Timestamp
import java.util.HashMap

object CommunityHandler:KoinComponent {

    lateinit var api: CommunityApi
    private lateinit var continuation: Lazy<*>


    /**
     * Each call builds a new Store from the same fetcher and source of truth.
     */
    fun fetchLeaderboard(forceRefresh: Boolean) = StoreBuilder.from(
        fetcher = Fetcher.of(LeaderboardStoreFetcher()),
        sourceOfTruth = SourceOfTruth.of(
            nonFlowReader = LeaderboardDbFetcher(),
            writer = LeaderboardStoreFetch()
        )
    ).build().run {
        if (forceRefresh) {
            // A forced refresh leaves the stored LEADERBOARD timestamp as it is, so it does not
            // delay the next timed refresh.
            this.stream(StoreRequest.cached("LEADERBOARD", refresh = true)).flowOn(Dispatchers.IO)
        } else {
            // Refresh only when the stored leaderboard timestamp is stale
            var reset = getProfileStore()["LEADERBOARD", 0L]!!.isOlderThan60Minutes()
            // Storing the current time when stale starts a new 60-minute window, so later calls
            // inside it stream cached data without refreshing.
            if (reset)
                getProfileStore().putValue("LEADERBOARD", Timestamp(System.currentTimeMillis()).time)
            else
                reset = false
            this.stream(StoreRequest.cached("LEADERBOARD", refresh = reset)).flowOn(Dispatchers.IO)
        }
    }


    suspend fun acceptConnection(userId: String, connectionID: String): Resource<SuccessResponse> {
        return try {
            val resp = api.acceptConnectionRequest(userId, connectionID)
            Resource.Success(resp)
        } catch (e: HttpException) {
            e.toErrorResult()
        } catch (e: IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            val error = "Some error occurred"
            Resource.Error(error)
        }
    }


    suspend fun postComment(map: HashMap<String, Any?>): Resource<CommentPost> {
        return try {
            val resp = api.createComment(map)
            Resource.Success(resp)
        } catch (e: HttpException) {
            // HTTP and IO failures here pass the exception's own message rather than the fixed
            // texts used by the other calls.
            Resource.Error(e.message)

        } catch (e: IOException) {
            Resource.Error(e.message)


        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }

    }


    suspend fun addCommunityProfileView(userId: String): Resource<String> {
        return try {
            val resp = api.addCommunityProfileView(userId)
            Resource.Success("result")
        } catch (e: HttpException) {
            e.toErrorResult()
        } catch (e: IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }


    suspend fun remove_achievement_visibility(
        visibility: Boolean,
        badge_id: String
    ): Resource<String> {
        // The request body sends the badge under the "id" key.
        var hashMap = HashMap<String, Any?>()
        hashMap["visibility"] = visibility
        hashMap["id"] = badge_id
        return try {
            val resp = api.updateAchievementCardVisibility(hashMap)
            if (resp.code() == 200) {
                // A null body throws here and is turned into an Error by the catch below.
                Resource.Success(resp.body()!!)
            } else if (resp.code() == 204) {
                // A 204 becomes an Error whose message is exactly "204", so callers can tell an
                // empty reply from other failures.
                Resource.Error("204")
            } else
                Resource.Error("Some error occurred")
        } catch (e: Exception) {
            Resource.Error(e.toString())
        }

    }


    suspend fun addHiFiveUserdata(userId: String): Resource<SuccessResponse> {
        return try {
            val resp = api.addHiFiveData(userId)
            Resource.Success(resp)
        } catch (e: HttpException) {
            e.toErrorResult()
        } catch (e: IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }

}
