/*
 * Fetches a learner's course data from the course API and mirrors the enrolled course into local
 * Room tables (course, steps, tasks) plus two preference keys, and wraps other course endpoints.
 * Network calls become Resource values: one success status maps to Success with the body, 204 to
 * Error("204"), and any other status or thrown exception to an error message. The insert returns
 * early when a course row already exists, so enrollment clears the tables first. streamCourse
 * feeds the same request-then-clear step into a Store with a source of truth and returns its
 * responses as a Flow running on the IO dispatcher.
 */
package app.community

import android.util.Log
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import app.beltalix.api.CourseDataApi
import app.beltalix.api.UserCourseRecordApi
import com.belmetor.beltalix.data.model.CourseLastUpdatedResponse
import com.belmetor.beltalix.data.model.ModuleSession
import com.belmetor.beltalix.data.model.NewCourse
import com.belmetor.beltalix.data.model.PrivateCourseResource
import com.belmetor.beltalix.data.model.TrackCourseCard
import j.i.a.o.network.ApiClientWithLogging
import app.prefs.AppPreferences
import app.prefs.ItemsHolder
import app.course.entity.JobEntity
import app.course.entity.JourneyStepEntity
import app.course.entity.TemplateEntity
import com.belmetor.beltalix.localStorage.AbleJobDatabase
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object NewCourseHandler : KoinComponent {
    /**
     * Looked up from Koin on each read rather than stored in a field; getDatabase hands the same
     * lookup to callers.
     */
    private val db: AbleJobDatabase get() = getKoin().get()
    fun getDatabase(): AbleJobDatabase = db
    val localPrefs: AppPreferences get() = getKoin().get()
    /**
     * Built once when the object is first initialised, from the Retrofit instance that
     * ApiClientWithLogging supplies.
     */
    val courseApi: CourseDataApi =
        ApiClientWithLogging.getRetrofit().create(CourseDataApi::class.java)
    private val courseService: UserCourseRecordApi =
        ApiClientWithLogging.getRetrofit().create(UserCourseRecordApi::class.java)

    /**
     * Only 200 yields Success. A 200 with a null body throws at body()!!, and the catch turns that
     * into an error like any other exception.
     */
    suspend fun sessionVideoInfo(session_id: String): Resource<ModuleSession> {
        return try {
            val response = courseApi.getModuleSessionInfo(session_id)
            when (response.code()) {
                200 -> {
                    val data = response.body()!!
                    Resource.Success(data)
                }
                204 -> Resource.Error("204")
                else -> Resource.Error("Some error occurred")
            }
        } catch (e: Exception) {
            Resource.Error("Some errossr occurred")
        }
    }
    /**
     * The quote marks make 'Z' a literal character, so the pattern needs exactly three fractional
     * digits, for example ".500Z". A string that does not match makes parse throw instead of
     * returning null, so the 0 fallback covers only a null result.
     */
    fun parseIsoDate(dateString: String): Long {
        // Define the ISO 8601 date format pattern
        val pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        // The literal Z carries no zone, so without this line the time would be read in the
        // device's zone. With it, a string 1.5 seconds after the epoch returns 1500.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = simpleDateFormat.parse(dateString) ?: return 0
        return date.time
    }
    /**
     * Request failures and parse failures both come back as null, so callers can tell a failure
     * apart from a real timestamp.
     */
    suspend fun fetchLastUpdated(course_id: String): Long? {
        return try {
            val response: CourseLastUpdatedResponse = courseApi.getCourseLastUpdated(course_id)
            parseIsoDate(response.updated)
        } catch (e: Exception) {
            null
        }
    }
    /**
     * Reads only the local task table, so it returns nothing new until a course has been inserted.
     */
    suspend fun getStepTasks(stepId: Int): List<JourneyStepEntity> {
        val tasks = db.jobDao().getTasksByStepNum(stepId)
        return tasks
    }
    /**
     * Sets the step count to -1, which keeps "no course stored" distinct from a stored course with
     * zero steps (0).
     */
    suspend fun clearCourseTables() {
        db.jobDao().deleteCourse()
        db.jobDao().deleteSteps()
        db.jobDao().deleteTasks()
        localPrefs.putValue(localPrefs.prefs, "LOCAL_STEP_SIZE", -1)
        localPrefs.putValue(localPrefs.prefs, "COURSE_TYPE", "")
    }

    /**
     * This guard makes the insert run only once per stored course, so callers must call
     * clearCourseTables first. The id!! throws before anything is written if the course id is
     * null.
     */
    suspend fun insertNewCourseDataToRoomDB(course_data: NewCourse) {
        if (db.jobDao().getCourse() != null) {
            Log.e(this::class.simpleName, "Course data already present in DB")
            return
        }
        val tmpJourneyList = ItemsHolder()
        db.jobDao().insertCourse(
            JobEntity(
                course_data.about,
                course_data.companyIcon,
                course_data.companyTag,
                course_data.companyTitles,
                course_data.courseId,
                course_data.courseName,
                course_data.courseType,
                course_data.description,
                course_data.eligibility,
                course_data.eligibilityQues,
                course_data.hiring,
                course_data.id!!,
                course_data.imageCourse,
                course_data.paidCourse,
                course_data.jobCategory,
                course_data.jobId,
                course_data.jobImage,
                course_data.jobPostId,
                course_data.learn,
                course_data.location,
                course_data.salary,
                course_data.time,
                course_data.totalPlacements,
                course_data.userImg1,
                course_data.userImg2,
                course_data.videoLink,
                course_data.videoThumbnail,
                course_data.boosterId
            )
        )

        // A null course type is stored as "", the same value clearCourseTables leaves.
        localPrefs.putValue(
            localPrefs.prefs,
            "COURSE_TYPE",
            course_data.courseType ?: ""
        )
        // When steps is null, the step table and LOCAL_STEP_SIZE are not written at all.
        course_data.steps?.let { steps ->
            localPrefs.putValue(localPrefs.prefs, "LOCAL_STEP_SIZE", steps.size)
            val tmpTemplateList = mutableListOf<TemplateEntity>()
            tmpJourneyList.items = ArrayList()
            // Each step becomes one row, and its tasks are flattened into a single task list. Each
            // task row receives both its own step value and its parent's step value. Two steps
            // with 3 and 4 tasks give 2 step rows and 7 task rows. A step with null tasks throws
            // at tasks!! after the course row is already inserted.
            for (i in steps.indices) {
                tmpTemplateList.add(
                    TemplateEntity(
                        steps[i].id!!,
                        steps[i].name,
                        steps[i].step,
                        steps[i].comment,
                        steps[i].image_link,
                        steps[i].image_info
                    )
                )
                val tasks = steps[i].tasks
                for (j in tasks!!.indices) {
                    tmpJourneyList.items?.add(
                        JourneyStepEntity(
                            tasks[j].id!!,
                            tasks[j].journeycourse,
                            tasks[j].mediaLink,
                            tasks[j].messageId,
                            tasks[j].questionBankId,
                            tasks[j].revision,
                            tasks[j].screenshot,
                            tasks[j].slideLink,
                            tasks[j].step,
                            steps[i].step,
                            tasks[j].task,
                            tasks[j].taskTag,
                            tasks[j].transcript,
                            tasks[j].type,
                            tasks[j].unlockCode,
                            tasks[j].documentId,
                            tasks[j].ctaText,
                            tasks[j].chat_text,
                            tasks[j].chat_link
                        )
                    )
                }
            }
            db.jobDao().insertSteps(tmpTemplateList)
        }
        // This runs outside the let, so task insertion happens even when steps is null.
        db.jobDao().insertTasks(tmpJourneyList.items)
    }

    /**
     * On 200 the tables are cleared before body()!! runs. A 200 with a null body therefore wipes
     * the local course and still returns an error. Database exceptions during the insert are also
     * reported through the catch.
     */
    suspend fun enrollUserToLatesCourse(career_id: String): Resource<NewCourse> {
        return try {
            val response = courseApi.getUserEnrolledCourse(career_id)
            when (response.code()) {
                200 -> {
                    clearCourseTables()
                    val data = response.body()!!
                    insertNewCourseDataToRoomDB(data)
                    Resource.Success(data)
                }
                204 -> Resource.Error("204")
                else -> Resource.Error("Some errorrs occurred")
            }
        } catch (e: Exception) {
            Resource.Error("Some errossr occurred")
        }
    }

    /**
     * Every request uses the fixed key "COURSE" with refresh off. Store emits the source-of-truth
     * value and calls the fetcher only when the reader gives null.
     */
    fun streamCourse(careerId: String): Flow<StoreResponse<JobEntity>> {
        val sourceOfTruth = SourceOfTruth.of(
            nonFlowReader = { key: String ->
                Log.d("Reading", careerId)
                // "" and the learner's course field (a kind such as "Journey") stand for the learner's own course, whatever its id
                if (careerId.isEmpty() || careerId == localPrefs.getUserData()?.course) db.jobDao().getCourse() else FetchTeltaDexFunction(careerId)(key)
            },
            writer = { key: String, input: NewCourse ->
                Log.d("WriterSot", key)
                TeltaDexFetch()(key, input)
            }
        )
        // The fetcher ignores the key and always uses careerId. Tables are cleared only after the
        // request returns a body, so a failed request leaves local data in place. The result then
        // goes to the writer above.
        val fetcher = Fetcher.of { _: String ->
            val data = courseApi.getUserEnrolledCourse(careerId).body()!!
            clearCourseTables()
            data
        }
        // flowOn moves the reader, writer and fetcher work onto the IO dispatcher, whatever
        // collector context is used.
        return StoreBuilder.from(
            fetcher = fetcher,
            sourceOfTruth = sourceOfTruth,
        ).build().stream(StoreRequest.cached("COURSE", false)).flowOn(Dispatchers.IO)
    }


    /**
     * This endpoint counts 201, not 200, as success. Exceptions are reported with e.toString()
     * instead of a fixed message.
     */
    suspend fun getPrivateCourses(): Resource<ArrayList<PrivateCourseResource>> {
        return try {
            val response = courseApi.getRolesAndCoursesForPvt()
            when {
                response.code() == 201 -> {
                    val data = response.body()!!
                    Resource.Success(data)
                }
                response.code() == 204 -> Resource.Error("204")
                else -> Resource.Error("Some error occurred")
            }
        } catch (e: Exception) {
            Resource.Error(e.toString())
        }
    }

    /**
     * Follows the same mapping as sessionVideoInfo, but passes exception text through as the error
     * message.
     */
    suspend fun getPrivateCoursesByTag(tag: String): Resource<ArrayList<TrackCourseCard>> {
        return try {
            val response = courseApi.getTrackCoursesByTag(tag)
            when {
                response.code() == 200 -> {
                    val data = response.body()!!
                    Resource.Success(data)
                }
                response.code() == 204 -> Resource.Error("204")
                else -> Resource.Error("Some error occurred")
            }
        } catch (e: Exception) {
            Resource.Error(e.toString())
        }
    }

}
