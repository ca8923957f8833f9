/*
 * Retrofit calls for course content and a learner's answers. GET calls fetch sets, counts,
 * feedback and courses through query values. POST calls send answers as a request body, or send
 * flags only in the query. A call whose declared result is a model throws on an HTTP error status.
 * A call wrapped in Response leaves the status to the caller, who may find a null body.
 */
package app.beltalix.api

import com.belmetor.beltalix.data.model.AudioSubmission
import com.belmetor.beltalix.data.model.CourseCard
import com.belmetor.beltalix.data.model.CourseLastUpdatedResponse
import com.belmetor.beltalix.data.model.DortaLia
import com.belmetor.beltalix.data.model.FillBlank
import com.belmetor.beltalix.data.model.MatchPair
import com.belmetor.beltalix.data.model.McqQuestionSet
import com.belmetor.beltalix.data.model.MirrorTask
import com.belmetor.beltalix.data.model.ModuleSession
import com.belmetor.beltalix.data.model.NewCourse
import com.belmetor.beltalix.data.model.NewUserMcqData
import com.belmetor.beltalix.data.model.PracticeMcq
import com.belmetor.beltalix.data.model.PrivateCourseResource
import com.belmetor.beltalix.data.model.QuestionBankSetCount
import com.belmetor.beltalix.data.model.Subjective
import com.belmetor.beltalix.data.model.SubjectiveSubmission
import com.belmetor.beltalix.data.model.SuccessResponse
import com.belmetor.beltalix.data.model.TrackCourseCard
import com.belmetor.beltalix.data.model.UserMcqData
import retrofit2.Response
import retrofit2.http.Body
import com.belmetor.beltalix.data.model.TrackPracticeModuleResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

// Course content: sets of each task type, the learner's submissions and the enrolled course.
interface CourseDataApi {
    /**
     * Fetches one set of a question bank by set_no, which is sent as a string exactly as passed,
     * for example set_no=2.
     */
    @GET("courses/get_mcq_data")
    suspend fun getMcqData(@Query("question_bank_id") questionBankId: String, @Query("set_no") setNo: String): McqQuestionSet

    @POST("courses/add_user_mcq_data")
    suspend fun addMcqData(@Body mcqData: UserMcqData): UserMcqData

    @GET("courses/get_mcq_set_count")
    suspend fun getMcqSetCount(@Query("question_bank_id") questionBankId: String): QuestionBankSetCount

    /**
     * Reads a learner's answers back, keyed by question bank, user and module id together.
     */
    @GET("courses/get_user_mcq_data")
    suspend fun getMcqSubmissionData(@Query("question_bank_id") questionBankId: String, @Query("user_id") userId: String, @Query("module_id") moduleId: String): NewUserMcqData

    @POST("courses/add_user_audio_data")
    suspend fun addAudioData(@Body audioSubmission: AudioSubmission): AudioSubmission

    /**
     * Unlike the audio submission, this is wrapped in Response, so a reply with no feedback does
     * not throw.
     */
    @GET("courses/get_audio_feedback")
    suspend fun getAudioFeedback(@Query("track_id") trackId: String, @Query("sub_id") subId: String, @Query("user_id") userId: String): Response<AudioSubmission>

    /**
     * A POST whose arguments all go in the query string, with no request body.
     */
    @POST("courses/set_show_to_user_audio_feedback")
    suspend fun setShowToUserAudioFeedback(@Query("id") idAudio: String, @Query("track_id") trackId: String, @Query("sub_id") subId: String): SuccessResponse

    @GET("courses/get_dortalia")
    suspend fun getDortaLia(@Query("assessment_id") assessmentId: String): DortaLia

    /**
     * Takes only user_id and returns the list directly, so an error status throws.
     */
    @GET("courses/get_latest_course_from_sets")
    suspend fun getLatestCourseFromSets(@Query("user_id") userId: String): ArrayList<CourseCard>

    @GET("courses/get_subjective_data")
    suspend fun getSubjectiveData(@Query("course_id") courseId: String, @Query("subjective_id") subjectiveId: String): Subjective

    @POST("courses/add_user_subjective_data")
    suspend fun addSubjectiveData(@Body submission: SubjectiveSubmission): SubjectiveSubmission

    /** A first answer, sent to the same route as a full submission. */
    @POST("courses/add_user_subjective_data")
    suspend fun createSubjectiveSubmission(@Body request: com.belmetor.beltalix.data.model.SubjectiveCreateRequest): SubjectiveSubmission

    /**
     * Returns a list of submission records for one subjective task of a course.
     */
    @GET("courses/get_subjective_feedback_list")
    suspend fun getFeedbackList(@Query("course_id") courseId: String, @Query("subjective_id") subjectiveId: String): ArrayList<SubjectiveSubmission>

    @GET("courses/get_subjective_set_count")
    suspend fun getSubjectiveSetCount(@Query("course_id") courseId: String): QuestionBankSetCount

    /**
     * Wrapped in Response, so a learner with no submission can be detected from the status or a
     * null body rather than from an exception.
     */
    @GET("courses/get_user_subjective_data")
    suspend fun getSubjectiveSubmissionData(@Query("course_id") courseId: String, @Query("subjective_id") subjectiveId: String, @Query("user_id") userId: String): Response<SubjectiveSubmission>

    /**
     * Like the audio flag, this POST sends course, subjective and user ids in the query only.
     */
    @POST("courses/set_show_to_user_subjective")
    suspend fun setShowToUserSubjective(@Query("course_id") courseId: String, @Query("subjective_id") subjectiveId: String, @Query("user_id") userId: String): SuccessResponse

    @GET("courses/get_match_pair")
    suspend fun getMatchPair(@Query("course_id") courseId: String): MatchPair

    @GET("courses/get_mirror_task")
    suspend fun getMirrorTask(@Query("task_id") taskId: String): MirrorTask

    @GET("courses/get_practice_mcq_data")
    suspend fun getPracticeMcqData(@Query("id") id: String): PracticeMcq

    @GET("courses/get_fill_blank")
    suspend fun getFillBlank(@Query("id") id: String): FillBlank

    /**
     * A missing session can show up as an error status or an empty body, since the call is wrapped
     * in Response.
     */
    @GET("courses/get_module_session_info")
    suspend fun getModuleSessionInfo(@Query("session_id") sessionId: String): Response<ModuleSession>

    @GET("courses/get_course_last_updated")
    suspend fun getCourseLastUpdated(@Query("course_id") courseId: String): CourseLastUpdatedResponse

    /**
     * Selects the enrolled course by career_id, and the status is left to the caller.
     */
    @GET("courses/get_user_enrolled_course")
    suspend fun getUserEnrolledCourse(@Query("career_id") careerId: String): Response<NewCourse>

    /**
     * Both of these list calls are wrapped in Response, so an empty or failed reply does not
     * throw.
     */
    @GET("courses/get_roles_and_courses_for_pvt")
    suspend fun getRolesAndCoursesForPvt(): Response<ArrayList<PrivateCourseResource>>

    @GET("courses/get_track_courses_by_tag")
    suspend fun getTrackCoursesByTag(@Query("tag") tag: String): Response<ArrayList<TrackCourseCard>>

    /**
     * Takes no parameters and returns the list directly, so an error status throws.
     */
    @GET("courses/get_track_module_list")
    suspend fun getTrackModuleList(): ArrayList<TrackPracticeModuleResponse>
}
