package app.community

import app.data.result.Resource
import app.beltalix.api.CommunityApi
import com.belmetor.beltalix.data.model.CommunityPost
import com.belmetor.beltalix.data.model.InterviewClaimLinksData
import com.belmetor.beltalix.data.model.MyTopicAllSkills
import com.belmetor.beltalix.data.model.SkillWiseAchievement
import com.belmetor.beltalix.data.model.StreakLeaderboard
import com.belmetor.beltalix.data.model.StreakScore
import com.belmetor.beltalix.data.model.TopicFilter
import com.belmetor.beltalix.data.model.TopicPost
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

// Community lookups that call CommunityApi and wrap each result as a Resource.
object CommunityHandler : KoinComponent {

    /**
     * Resolved lazily by Koin on first use, so Koin must be started before any method here is
     * called.
     */
    private val api: CommunityApi by inject()

    suspend fun getRemoteConfigLinks(): Resource<InterviewClaimLinksData> {
        return try {
            val response = api.getUserRemoteInfo()
            when (response.code()) {
                200 -> {
                    // A 200 with a null body throws here; the catch below turns that into an Error
                    // holding the exception text.
                    Resource.Success(response.body()!!)
                }
                204 -> {
                    // A 204 becomes an Error whose message is exactly "204", so callers can tell
                    // an empty response from a failure by comparing the message.
                    Resource.Error("204")
                }
                else -> {
                    Resource.Error("Some error occurred")
                }
            }
        } catch (e: Exception) {
            // The exception's toString() goes back to the caller. The handlers that return the
            // fixed "Some error occurred" here drop it, so those failures can't be told apart.
            Resource.Error(e.toString())
        }
    }

    suspend fun getSkillAchievementData(): Resource<ArrayList<SkillWiseAchievement>> {
        return try {
            val response = api.getSkillWiseAchievements()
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
            Resource.Error(e.toString())
        }
    }

    suspend fun getSkillsForMyTopic(): Resource<ArrayList<MyTopicAllSkills>> {
        return try {
            val response = api.getAllSkills()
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
            // Here a network exception and a null 200 body give the same message as a non-200
            // status.
            Resource.Error("Some error occurred")
        }
    }

    suspend fun getStreakProfile(id: String): Resource<List<StreakLeaderboard>> {
        return try {
            val response = api.getStreakForProfile(id)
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
            Resource.Error(e.toString())
        }
    }

    suspend fun getStreakScore(): Resource<StreakScore> {
        return try {
            val response = api.getStreaksScore()
            // There is no 204 branch, so a 204 gets the generic error rather than "204".
            when (response.code()) {
                200 -> {
                    Resource.Success(response.body()!!)
                }
                else -> {
                    Resource.Error("Some error occurred")
                }
            }

        } catch (e: Exception) {
            Resource.Error(e.toString())
        }
    }

    suspend fun getStreaksPost(
        page: Int,
        size: Int,
        type: String
    ): Resource<ArrayList<CommunityPost>> {
        return try {
            val response = api.getFeedStreakInfo(page, size, type)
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
            // A null 200 body from the line above ends here too, with the exception detail
            // dropped.
            Resource.Error("Some error occurred")
        }
    }

    suspend fun getTopicFilterList(): Resource<ArrayList<TopicFilter>> {
        return try {
            val response = api.getCommunityFeedFilters()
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
            Resource.Error("Some error occurred")
        }
    }

    suspend fun getTopicList(): Resource<ArrayList<TopicPost>> {
        return try {
            val response = api.getTopics()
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
            Resource.Error("Some error occurred")
        }
    }

    suspend fun getUnreadFilteredPosts(
        topicId: String,
        since: Int,
        limit: Int,
        filter: String
    ): Resource<ArrayList<CommunityPost>> {
        return try {
            val response = api.getNewUnreadPostsFilter(topicId, since, limit, filter)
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
            Resource.Error("Some error occurred")
        }
    }

}
