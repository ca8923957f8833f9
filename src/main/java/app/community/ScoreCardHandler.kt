/*
 * Wraps seven score endpoints of one Retrofit service in suspend functions that return a Resource
 * instead of throwing. Every function takes the same path: call the endpoint, read the raw HTTP
 * status code, and turn the response into a Success or an Error. A 200 gives Success with the
 * body, 204 gives Error("204"), any other code gives a generic Error, and a thrown exception gives
 * an Error with its text. All functions share one service instance, created when the object is
 * first used.
 */
package app.community

import app.beltalix.api.ScoreApi
import com.belmetor.beltalix.data.model.McqScoreTitle
import com.belmetor.beltalix.data.model.McqTagsCount
import com.belmetor.beltalix.data.model.McqVideoScoreTitle
import com.belmetor.beltalix.data.model.MockScoreTitle
import com.belmetor.beltalix.data.model.VATagsCount
import com.belmetor.beltalix.data.model.WeeklyScoreTitle
import com.belmetor.beltalix.data.model.weeklyModuleScoreCountProfile
import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource

object ScoreCardHandler {

    /**
     * The service is built during the object's initialization, which runs before the first called
     * function enters its try block, so a failure here is not turned into a Resource.
     */
    private val scoreCardService: ScoreApi =
        ApiClientWithLogging.getRetrofit().create(ScoreApi::class.java)

    /**
     * Returns the list of MCQ score entries; the other six functions repeat its status mapping and
     * differ only in endpoint and body type.
     */
    suspend fun getMcqData(): Resource<ArrayList<McqScoreTitle>> {
        try {
            val response = scoreCardService.getAllMcqScores()
            // Only the exact code is compared, so another 2xx code such as 201 falls through to
            // the generic error message.
            if (response.raw().code == 200) {
                val ret = response.body()
                // If a 200 response has no body, !! throws a NullPointerException, which the catch
                // below turns into an Error.
                return Resource.Success(ret!!)
            } else if (response.raw().code == 204) return Resource.Error("204")
            return Resource.Error("Some error occurred")
        } catch (e: Exception) {
            // The message is the exception's toString, meaning its class name followed by its
            // message.
            return Resource.Error("$e")
        }
    }

    suspend fun getMcqTagsCountData(): Resource<McqTagsCount> {
        try {
            val response = scoreCardService.getMcqTagsCount()
            // Success here holds one McqTagsCount object, not a list.
            if (response.raw().code == 200) {
                val ret = response.body()
                return Resource.Success(ret!!)
            } else if (response.raw().code == 204) return Resource.Error("204")
            return Resource.Error("Some error occurred")
        } catch (e: Exception) {
            return Resource.Error("$e")
        }
    }

    suspend fun getMcqVideoData(
    ): Resource<ArrayList<McqVideoScoreTitle>> {
        try {
            val response = scoreCardService.getMcqVideoScore()
            if (response.raw().code == 200) {
                val ret = response.body()
                return Resource.Success(ret!!)
            } else if (response.raw().code == 204) return Resource.Error("204")
            return Resource.Error("Some error occurred")
        } catch (e: Exception) {
            return Resource.Error("$e")
        }
    }

    suspend fun getMockScores(
    ): Resource<ArrayList<MockScoreTitle>> {
        try {
            val response = scoreCardService.getMockInterviewScore()
            if (response.raw().code == 200) {
                val ret = response.body()
                return Resource.Success(ret!!)
            } else if (response.raw().code == 204) return Resource.Error("204")
            return Resource.Error("Some error occurred")
        } catch (e: Exception) {
            return Resource.Error("$e")
        }
    }

    suspend fun getVideoAssessmentTagsCountData(): Resource<VATagsCount> {
        try {
            val response = scoreCardService.getVideoCompleteCount()
            // As above, a 204 from the video-assessment count endpoint yields Error("204"), not an
            // empty Success.
            if (response.raw().code == 200) {
                val ret = response.body()
                return Resource.Success(ret!!)
            } else if (response.raw().code == 204) return Resource.Error("204")
            return Resource.Error("Some error occurred")
        } catch (e: Exception) {
            return Resource.Error("$e")
        }
    }

    suspend fun getWeeklyModuleScores(): Resource<ArrayList<WeeklyScoreTitle>> {
        try {
            val response = scoreCardService.getWeeklyModuleScore()
            if (response.raw().code == 200) {
                val ret = response.body()
                return Resource.Success(ret!!)
            } else if (response.raw().code == 204) return Resource.Error("204")
            return Resource.Error("Some error occurred")
        } catch (e: Exception) {
            return Resource.Error("$e")
        }
    }

    suspend fun get_weekly_module_count(): Resource<weeklyModuleScoreCountProfile> {
        try {
            val response = scoreCardService.getWeeklyModuleScoreCount()
            // Success holds one count profile; any status other than 200 or 204 gives the generic
            // error.
            if (response.raw().code == 200) {
                val ret = response.body()
                return Resource.Success(ret!!)
            } else if (response.raw().code == 204) return Resource.Error("204")
            return Resource.Error("Some error occurred")
        } catch (e: Exception) {
            return Resource.Error("$e")
        }
    }
}
