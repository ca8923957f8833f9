/*
 * Wraps the user course record API calls in Resource results, so callers get a success value or an
 * error message instead of exceptions. Add and fetch go straight to the server. Update first
 * copies step, task and completion from the map into the locally stored track practice module for
 * that course, then sends the map to the server. The database comes lazily from Koin, so only the
 * update path resolves it.
 */
package app.community

import app.analytics.DeeplinkNudgeManager
import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource
import app.beltalix.api.UserCourseRecordApi
import com.belmetor.beltalix.data.model.TrackPracticeModuleResponse
import com.belmetor.beltalix.data.model.UserCourseRecord
import com.belmetor.beltalix.data.model.UserBrinoTiaRecord
import com.belmetor.beltalix.localStorage.AbleJobDatabase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException
import java.io.IOException

object UserCourseRecordHandler : KoinComponent {
    private val databaseLazy: Lazy<AbleJobDatabase> = inject()

    private val courseApi = ApiClientWithLogging.getRetrofit().create(
        UserCourseRecordApi::class.java)

    suspend fun addUserBrinoTiaRecord(userBrinoTiaRecord: UserBrinoTiaRecord): Resource<UserBrinoTiaRecord?> {
        try {
            val response = courseApi.addPracticeMcqRecord(userBrinoTiaRecord)
            return Resource.Success(response)
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }

    suspend fun createUserCourseData(map: HashMap<String?, Any>): Resource<UserCourseRecord?> {
        try {
            val response = courseApi.addUserCourseRecord(map)
            return Resource.Success(response)
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }

    /**
     * Branches on the raw HTTP status: 200 returns the body, 204 returns an Error whose message is
     * the text "204", which differs from the generic message, and any other code returns the
     * generic error.
     */
    suspend fun fetchUserCourseDetail(courseId: String, userId: String): Resource<UserCourseRecord?> {
        try {
            val res = courseApi.getUserCourseRecord(courseId, userId)
            if (res.raw().code == 200) {
                // The !! throws on an empty 200 body, and the catch below turns that into the
                // generic error.
                val userCourseRecord: UserCourseRecord? = res.body()!!
                return Resource.Success(userCourseRecord)
            } else if (res.raw().code == 204) {
                return Resource.Error("204")
            } else {
                return Resource.Error("Some error occurred")
            }
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }

    suspend fun updateUserCourseData(
        id: String,
        map: HashMap<String?, Any>
    ): Resource<UserCourseRecord?> {
        // Values are read untyped, and a missing key gives null; a null course becomes the string
        // "null" in the lookup below.
        val courseCompleted = map["course_completed"]
        val step = map["step"]
        val task = map["task"]
        val course = map["course"]

        val trackPracticeModuleResponse: TrackPracticeModuleResponse? = databaseLazy.value.jobDao().getTrackPracticeModuleByCourseId(course.toString())

        // Keep the locally tracked progress in sync before updating the server record
        if(trackPracticeModuleResponse != null){
            // step and task must be Int and course_completed must be Boolean, or absent; any other
            // type makes its cast throw, and because this runs outside the try, that exception
            // reaches the caller.
            trackPracticeModuleResponse.step = step as Int?
            trackPracticeModuleResponse.task = task as Int?
            trackPracticeModuleResponse.course_completed = courseCompleted as Boolean?
            databaseLazy.value.jobDao().updateTrackPracticeModule(trackPracticeModuleResponse)
        }

        // The local row is already updated even if this server call fails. HTTP errors go through
        // DeeplinkNudgeManager.toErrorResult, IO failures get a connectivity message, and anything
        // else gets the generic one.
        try {
            val response = courseApi.updateUserCourseRecord(id, map)
            return Resource.Success(response)
        } catch(e: HttpException){
            return DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            return Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }

    /** Callers build their maps with non-null keys; this hands them on to the update above. */
    @JvmName("updateUserCourseDataOf")
    @Suppress("UNCHECKED_CAST")
    suspend fun updateUserCourseData(id: String, map: HashMap<String, Any>): Resource<UserCourseRecord?> =
        updateUserCourseData(id, map as HashMap<String?, Any>)
}
