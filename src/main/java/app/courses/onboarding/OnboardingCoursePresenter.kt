/*
 * Loads the courses that match the role, company and extra role tags sent by the dialog, and
 * pushes three course lists, a count message and the cleaned tag names to the view. onDialogAction
 * saves the tag names, then starts a coroutine on scope that fetches on the IO dispatcher and
 * resumes on the main thread to call the view. onDialogDismiss cancels job and clears view. After
 * that, view calls become no-ops through the safe calls, and coroutines launched later on the
 * cancelled scope are cancelled at once.
 */
package app.courses.onboarding

import android.content.Context
import android.util.Log
import app.community.NewSearchCourseOnTagHandler
import app.journey.courses.callback.JourneyDialogListener
import app.journey.courses.callback.JourneyView
import app.data.result.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class OnboardingCoursePresenter(context: Context, var view: JourneyView?) :
    JourneyDialogListener, CoroutineScope {

    /**
     * Holds the comma-separated names from the latest onDialogAction call and is read again after
     * the fetch returns.
     */
    private  var tagNames :String = ""

    private val job: Job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Shares job with coroutineContext, so cancelling job also stops this scope.
     */
    private val scope: CoroutineScope = CoroutineScope(coroutineContext)

    override fun onDialogDismiss() {
        job.cancel()
        view = null
    }

    override fun onDialogAction(roleTags:String?,moreRoleTags: String, companyTags: String, tagNames: String) {

        this.tagNames = tagNames
        scope.launch {
            var result = withContext(Dispatchers.IO)
            { NewSearchCourseOnTagHandler.getAllCoursesByTags(roleTags.orEmpty(), companyTags, moreRoleTags) }
            when (result) {
                is Resource.Success -> {
                    // A list is passed on only when it is non-null, so an empty list still reaches
                    // the view.
                    result.data.long_courses?.let { view?.showRecommended(it) }
                    result.data.client_courses?.let { view?.showCourses(it) }
                    result.data.other_courses?.let { view?.showCompleted(it) }
                    // Null lists count as 0; for example, 2 long, null client and 3 other courses
                    // give "5 searches found".
                    var count=0
                    count += result.data.long_courses?.size ?: 0
                    count += result.data.client_courses?.size ?: 0
                    count += result.data.other_courses?.size ?: 0
                    // True only for a non-null empty client list, because null == 0 is false.
                    if (result.data.client_courses?.size == 0) {
                        view?.hideProgress()
                    }
                    view?.showError("$count searches found")
                    // The tags of this successful call only.
                    val tags = ArrayList<String>()
                    // For example, " java, null, ,kotlin" yields ["java", "kotlin"].
                    this@OnboardingCoursePresenter.tagNames.split(",").forEach {
                        val tTag = it.trim()
                        if(tTag.isNotBlank() && tTag != "null")
                            tags.add(tTag)
                    }
                    view?.showTags(tags)
                }
                is Resource.Error -> {
                    // Errors are logged, progress is hidden and the message is shown to the view.
                    Log.e(OnboardingCoursePresenter::class.simpleName, "Error getAllCoursesByTags : " + (result.message ?: ""))
                    // Progress is always hidden on error, but the message is shown only when it is
                    // non-null.
                    view?.hideProgress()
                    result.message?.let { view?.showError(it) }
                }
            }
        }
    }
}
