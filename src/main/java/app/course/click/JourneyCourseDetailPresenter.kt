/*
 * Loads course data off the main thread and pushes the results to a nullable view callback
 * interface on the main thread. Every public method launches coroutines on one Main-dispatcher
 * scope whose parent is a single Job. Handler calls return Resource.Success or Resource.Error, and
 * each branch maps to view calls or a toast. showSubtitle starts three independent coroutines: the
 * course detail, the user's course detail and the reviews. Their completion order is not fixed.
 * refresh reads a multi-course record through a Store with a persistent source of truth.
 * clearCards detaches the view, so results that arrive later are dropped by the safe calls.
 */
package app.course.click

import android.content.Context
import android.util.Log
import android.widget.Toast
import app.analytics.DeeplinkNudgeManager
import app.community.NewCourseSearchHandler
import app.community.JourneyCourseHandler
import app.community.NewReviewsHandler
import app.community.MultiCourseSaveFetch
import app.community.MultiTeltaDexFetch
import app.community.MulticourseFetchLambda
import app.community.RemoteConfigApiHandler
import app.data.result.Resource
import app.prefs.AppPreferences
import app.ui.callbacks2.CardActionCallbacks
import app.ui.callbacks2.JourneyCallbacks
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.belmetor.beltalix.data.model.MultiCourse
import java.sql.Timestamp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import kotlin.coroutines.CoroutineContext

/**
 * view is a var so clearCards can null it, and every callback goes through ?. so results that
 * arrive after that are ignored.
 */
class JourneyCourseDetailPresenter(val context: Context,
                                   var view: JourneyCallbacks?) : CardActionCallbacks, CoroutineScope, KoinComponent {

    /**
     * Refilled from the stored auth token on each showSubtitle call; it becomes the empty string
     * when there is no token or the token has no mobile value.
     */
    var mobileNumber: String = ""
    /**
     * Lazy, so Koin is first asked for AppPreferences on the first showSubtitle call rather than
     * at construction.
     */
    private val preferences: AppPreferences by lazy { getKoin().get() }
    /**
     * Parent of every coroutine launched through scope, because scope is built from
     * coroutineContext, which includes this Job.
     */
    private var job: Job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    /**
     * Built once at construction from the Job present at that moment, so reassigning job later
     * would not change the parent of launches made through scope.
     */
    private val scope: CoroutineScope = CoroutineScope(coroutineContext)

    /**
     * Looks up the latest course on IO and resumes on Main. A non-null course_id goes to
     * showLevel; a null id and an Error show the same toast.
     */
    override fun showTitle(courseId: String) {
        scope.launch {
            when (val result = withContext(Dispatchers.IO) { NewCourseSearchHandler.getLatestCourse(courseId) }) {
                is Resource.Success -> {
                    result.data.let {
                        if (it.course_id != null) {
                            view?.showLevel(it.course_id)
                        } else Toast.makeText(context, "Sorry! This course isn't available right now.", Toast.LENGTH_SHORT).show()
                    }
                }
                is Resource.Error -> {
                    Toast.makeText(context, "Sorry! This course isn't available right now.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Fires three coroutines that run concurrently, so view callbacks from the detail, the user
     * detail and the reviews can interleave in any order.
     */
    override fun showSubtitle(courseKey: String) {
        mobileNumber = preferences.getAuthTokenResponse()?.mobile ?: ""
        scope.launch {
            // withContext suspends the Main coroutine instead of blocking it, so the branches
            // below run on the UI thread and may touch the view and Toast.
            when (val result = withContext(Dispatchers.IO) { JourneyCourseHandler.getJourneyCourseDetail(courseKey) }) {
                is Resource.Success -> {
                    val course = result.data
                    // course_type drives two exclusive checks here ("non" and "client") and is
                    // also passed to showPrice further down whenever it is non-null.
                    if (course.course_type != null && course.course_type == "non") {
                        view?.showEmptyState()
                    }
                    if (course.course_type != null && course.course_type == "client") {
                        view?.showContent()
                    }
                    if (course.target_type != null && course.target_type == "course") {
                        view?.showProgress()
                    }
                    if (course.job_category != null) {
                        view?.showFooter(course.job_category)
                        view?.showDescription(course.job_category)
                    }
                    if (course.location != null) {
                        view?.showImage(course.location)
                    }
                    if (course.salary != null) {
                        view?.showHeader(course.salary)
                    }
                    if (course.eligibility != null) {
                        view?.showStatus(course.eligibility)
                    }
                    if (course.company != null) {
                        view?.showCompany(course.company)
                    }
                    // Each detail pair is shown only when both the body and its header are
                    // present; if either is null the whole pair is skipped.
                    if (course.growth_detail_1 != null && course.growth_detail_1_header != null) {
                        view?.showRange(course.growth_detail_1, course.growth_detail_1_header)
                    }
                    if (course.growth_detail_2 != null && course.growth_detail_2_header != null) {
                        view?.showPair(course.growth_detail_2, course.growth_detail_2_header)
                    }

                    if (course.time != null) {
                        view?.showTag(course.time)
                    }
                    if (course.time_header != null) {
                        view?.showMessage(course.time_header)
                    }
                    if (course.content != null) {
                        view?.setContentDescription(course.content)
                    }
                    if (course.content_header != null) {
                        view?.showSummary(course.content_header)
                    }
                    if (course.description_detail_1 != null && course.description_detail_1_header != null) {
                        view?.showNames(course.description_detail_1, course.description_detail_1_header)
                    }
                    if (course.description_detail_2 != null && course.description_detail_2_header != null) {
                        view?.showLabels(course.description_detail_2, course.description_detail_2_header)
                    }
                    if (course.description_detail_3 != null && course.description_detail_3_header != null) {
                        view?.showDate(course.description_detail_3, course.description_detail_3_header)
                    }
                    // The syllabus list is dereferenced without a null check, and showSyllabus is
                    // called only when the list has at least one entry.
                    if (course.syllabus.size > 0) {
                        view?.showSyllabus(course.syllabus)
                    }
                    if (course.about != null) {
                        view?.showCount(course.about)
                    }
                    if (course.course_type != null) {
                        view?.showPrice(course.course_type)
                    }
                    if (course.learn != null) {
                        view?.showCaptionText(course.learn)
                    }
                    if (course.total_placements != null) {
                        view?.showBadge(course.total_placements)
                    }
                    if (course.time != null) {
                        view?.showError(course.time)
                    }

                    // Because isNullOrBlank also covers empty strings, the image is shown only
                    // when non-blank; a value of only spaces is skipped.
                    if (!course.company_icon.isNullOrEmpty() && !course.company_icon.isNullOrBlank()) {
                        view?.showCategory(course.company_icon)
                    }
                    if (!course.user_img_1.isNullOrEmpty() && !course.user_img_1.isNullOrBlank()) {
                        view?.showIcon(course.user_img_1)
                    }
                    if (!course.user_img_2.isNullOrEmpty() && !course.user_img_2.isNullOrBlank()) {
                        view?.showAuthor(course.user_img_2)
                    }
                    // Only emptiness is checked here, so a whitespace-only instructor_image still
                    // reaches showTitleText.
                    if (!course.instructor_image.isNullOrEmpty()) {
                        view?.showTitleText(course.instructor_image)
                    }
                    if (course.course_name != null) {
                        view?.showDuration(course.course_name)
                    }
                    if (!course.video_link.isNullOrEmpty() && !course.video_link.isNullOrBlank()) {
                        view?.showNote(course.video_link)
                    }
                    // hideLoading is reached only when paid_course is exactly true; false or null
                    // leaves the loading state as it was.
                    if (course.paid_course == true) {
                        view?.hideLoading()
                    }

                    // These three calls run on every successful load, whatever the fields hold;
                    // video_thumbnail is passed without a null check.
                    view?.showLink(course.video_thumbnail)
                    view?.reload()
                    view?.clearList()
                    // The map allows null values, so a null paid_course or job_category is sent to
                    // trackEvent as null rather than left out.
                    val properties = HashMap<String, Any?>()
                    properties["COURSEID"] = courseKey
                    properties["paid_course"] = course.paid_course
                    properties["course_category"] = course.job_category
                    DeeplinkNudgeManager.trackEvent(context, "JOURNEYCOURSESELECTED", properties)
                }
                is Resource.Error -> {
                    Toast.makeText(context, "Sorry! This course isn't available right now.", Toast.LENGTH_SHORT).show()
                }
            }
        }
        // fetchUserCourseDetail receives this presenter itself as its first argument.
        scope.launch {
            fetchUserCourseDetail(this@JourneyCourseDetailPresenter, courseKey)
        }

        // An empty review list and an Error both end in showRetry; showHallOfFame is used only for
        // a non-empty list.
        scope.launch {
            when (val result = withContext(Dispatchers.IO) { NewReviewsHandler.getJourneyCourseReviews(courseKey) }) {
                is Resource.Success -> {
                    if (result.data.size > 0) {
                        view?.showHallOfFame(result.data)
                    } else {
                        view?.showRetry()
                    }
                }
                is Resource.Error -> {
                    view?.showRetry()
                }
            }
        }
    }

    /**
     * Streams the multi-course record and shows the enroll link and image through showTime when
     * both are usable.
     */
    override fun refresh() {
        scope.launch {
            // A new Store is built on every refresh call, so nothing from its in-memory cache
            // carries over between calls; reads come from the nonFlowReader and fetched values are
            // written back through the writer.
            val multi_course_mine = StoreBuilder.from(
                    Fetcher.of { key: String -> MulticourseFetchLambda()(key) },
                    SourceOfTruth.of(
                            nonFlowReader = { key: String -> MultiTeltaDexFetch()(key) },
                            writer = { key: String, multiCourse: MultiCourse ->
                                MultiCourseSaveFetch()(key, multiCourse)
                            }
                    )).build()

            // Only hit the network when the stored multi-course timestamp is stale
            val utcTimenbs = DeeplinkNudgeManager.isOlderThan20Minutes(RemoteConfigApiHandler.getDao().getMultiCourse())
            // The timestamp is reset before the request is made, so a stale check opens a new
            // window even if the fetch then fails. Example: stale → stamp now → refresh = true;
            // fresh → no stamp → refresh = false.
            if (utcTimenbs) {
                RemoteConfigApiHandler.getDao().setMultiCourse(Timestamp(System.currentTimeMillis()).time)
            }

            // The key is the fixed "MULTI_COURSE". cached(refresh = true) emits the stored value
            // and then fetches; with false it only reads what is stored. flowOn moves upstream
            // work to IO while collect runs on Main.
            multi_course_mine.stream(StoreRequest.cached(key = "MULTI_COURSE", refresh = utcTimenbs)).flowOn(Dispatchers.IO).collect { response ->
                when (response) {
                    is StoreResponse.Data -> {
                        // showTime is called only when the link is non-null and the image is
                        // non-empty; otherwise the Data response changes nothing on screen.
                        val time_tag = response.value.enroll_course_image
                        val action_link = response.value.enroll_course_link
                        if (action_link != null) {
                            if (action_link.contains(action_link)) {
                                if (!time_tag.isNullOrEmpty()) {
                                    view?.showTime(action_link, time_tag)
                                }
                            }
                        }
                    }

                    is StoreResponse.Error.Exception -> {
                        // isNotFoundError picks the toast text; any other exception shows "Server
                        // Error".
                        if (DeeplinkNudgeManager.isNotFoundError(response.error)) {
                            Toast.makeText(context, "Some error occurred", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show()
                        }
                    }
                    is StoreResponse.NoNewData -> {
                        // NoNewData and Loading are only logged at error level; other response
                        // types are ignored by the empty else.
                        Log.e(JourneyCourseDetailPresenter::class.simpleName, "Error NoNewData")
                    }
                    is StoreResponse.Loading -> {
                        Log.e(JourneyCourseDetailPresenter::class.simpleName, "Loading")
                    }
                    else -> {}
                }
            }

        }
    }

    /**
     * This and the next four methods share one pattern. A non-empty list goes to showCourses. An
     * empty list sends null. An Error sends null only when its message is exactly "404"; any other
     * error leaves the view unchanged. Example: message "500" → no callback.
     */
    override fun bindCard(tag: String, jobCategory: String, event: String) {
        scope.launch {
            when (val result = withContext(Dispatchers.IO) { NewCourseSearchHandler.getCoursesByJobType(jobCategory, tag) }) {
                is Resource.Success -> {
                    if (result.data.size > 0) {
                        view?.showCourses(result.data, event)
                    } else {
                        view?.showCourses(null, event)
                    }
                }
                is Resource.Error -> {
                    if (result.message == "404") {
                        view?.showCourses(null, event)
                    }
                }
            }
        }
    }

    /**
     * Same flow as bindCard, but the query uses getCoursesByExperience with jobCategory and tag.
     */
    override fun bindFooter(tag: String, jobCategory: String, event: String) {
        scope.launch {
            when (val result = withContext(Dispatchers.IO) { NewCourseSearchHandler.getCoursesByExperience(jobCategory, tag) }) {
                is Resource.Success -> {
                    if (result.data.size > 0) {
                        view?.showCourses(result.data, event)
                    } else {
                        view?.showCourses(null, event)
                    }
                }
                is Resource.Error -> {
                    if (result.message == "404") {
                        view?.showCourses(null, event)
                    }
                }
            }
        }
    }

    /**
     * Same flow as bindCard, but the query uses getCoursesByQualification with jobCategory and
     * tag.
     */
    override fun bindHeader(tag: String, jobCategory: String, event: String) {
        scope.launch {
            when (val result = withContext(Dispatchers.IO) { NewCourseSearchHandler.getCoursesByQualification(jobCategory, tag) }) {
                is Resource.Success -> {
                    if (result.data.size > 0) {
                        view?.showCourses(result.data, event)
                    } else {
                        view?.showCourses(null, event)
                    }
                }
                is Resource.Error -> {
                    if (result.message == "404") {
                        view?.showCourses(null, event)
                    }
                }
            }
        }
    }

    /**
     * Only detaches the view. Coroutines already launched keep running, and their results are
     * discarded by the safe calls.
     */
    override fun clearCards() {
        view = null
    }

    /**
     * Queries by tag alone; jobCategory plays no part here, unlike the bind methods.
     */
    override fun showCaption(tag: String, event: String) {
        scope.launch {
            when (val result = withContext(Dispatchers.IO) { NewCourseSearchHandler.getCoursesByTag(tag) }) {
                is Resource.Success -> {
                    if (result.data.size > 0) {
                        view?.showCourses(result.data, event)
                    } else {
                        view?.showCourses(null, event)
                    }
                }
                is Resource.Error -> {
                    if (result.message == "404") {
                        view?.showCourses(null, event)
                    }
                }
            }
        }
    }

    /**
     * min and max are passed straight to getCoursesBySalary with jobCategory; no range check
     * happens here, so a min above max reaches the handler as given.
     */
    override fun showRating(min: Int, max: Int, jobCategory: String, event: String) {
        scope.launch {
            when (val result = withContext(Dispatchers.IO) { NewCourseSearchHandler.getCoursesBySalary(jobCategory, min, max) }) {
                is Resource.Success -> {
                    if (result.data.size > 0) {
                        view?.showCourses(result.data, event)
                    } else {
                        view?.showCourses(null, event)
                    }
                }
                is Resource.Error -> {
                    if (result.message == "404") {
                        view?.showCourses(null, event)
                    }
                }
            }
        }
    }
}
