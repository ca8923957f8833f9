/*
 * Enrolls the signed-in user into a course during onboarding, either a fixed journey course or one
 * found through a refer or enroll code, and then sends them to the task screen, the community feed
 * or home. addReferCodeListener looks up the code and branches on its type. Non-journey codes go
 * to fetchLatestCourse. Journey codes record the referral, then either enroll into a course id
 * stored in preferences or go to the community screen. fetchLatestCourse does the enrollment, logs
 * analytics, clears the invite deep-link preferences and closes the view. Every coroutine runs on
 * the main dispatcher under one Job, which onDone cancels before dropping the view.
 */
package app.onboarding.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import app.analytics.AnalyticsHelpers
import app.community.NewCourseHandler
import app.community.ReferCodeRepository
import app.community.UserReferRecordHandler
import app.data.result.Resource
import app.onboarding.contract.OnboardingChatContract
import app.onboarding.contract.OnboardingChatView
import app.prefs.AppPreferences
import com.belmetor.beltalix.community.CommunityPostActivity
import com.belmetor.beltalix.data.model.UserRefer
import com.belmetor.beltalix.task.TaskActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.image.AppUtils
import java.util.HashMap
import kotlin.coroutines.CoroutineContext

class OnboardingChatPresenter(private val context: Context, private var view: OnboardingChatView?) : OnboardingChatContract, CoroutineScope, KoinComponent {

    private val userPrefs: AppPreferences by inject()
    /**
     * Read once at construction and never refreshed; with no auth token both fall back to an empty
     * string.
     */
    private val userId = userPrefs.authTokenResponse?.userid ?: ""
    private val mobile = userPrefs.authTokenResponse?.mobile ?: ""

    /**
     * One Job backs the whole presenter, so cancelling it in onDone cancels every coroutine
     * launched from scope.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Built once from coroutineContext, so launches start on Main; blocking calls are moved to IO
     * with withContext and results come back on Main before views, toasts or preferences are
     * touched.
     */
    private val scope = CoroutineScope(coroutineContext)

    /**
     * Enrolls into a fixed course id and passes a fixed label as the refer code for analytics. The
     * id contains "Journey", so a success logs JOURNEYENROL_REFER.
     */
    override fun showLoading() {

        fetchLatestCourse("OnboardingRoles-Journey", "OnBoard")
    }

    override fun addReferCodeListener(referCode: String) {
        scope.launch {
            // The lookup runs on IO; the when then branches on Main on the returned Resource.
            when (val resource = withContext(Dispatchers.IO) {
                ReferCodeRepository.lookupReferCode(referCode)
            }) {
                is Resource.Success -> {
                    Log.d("Refer", referCode)
                    val referDataModel = resource.data
                    val type = referDataModel.type.toString()
                    val referMobile = referDataModel.mobile
                    val course = referDataModel.course_id

                    // Exact, case-sensitive match: any type other than "journey" takes the
                    // course-code path, which needs a non-empty course_id.
                    if (type != "journey") {
                            if (!course.isNullOrEmpty()) {
                                fetchLatestCourse(course, referCode)
                            } else {
                                Toast.makeText(context, "Enroll code is invalid", Toast.LENGTH_SHORT).show()
                                view?.finishScreen()
                            }

                    } else {
                        // For a journey code, records that the code owner's mobile referred this
                        // user's mobile.
                        val userRefer = UserRefer()
                        userRefer.mobile = referMobile
                        userRefer.referred_to = mobile
                        when (val res = withContext(Dispatchers.IO) { UserReferRecordHandler.addUserRefer(userRefer) }) {
                            is Resource.Success -> {
                                val map = HashMap<String, Any?>()
                                map["mobile"] = mobile
                                map["ReferredBy"] = referMobile
                                map["REFERCODE"] = referCode
                                AnalyticsHelpers.trackEvent(context, "REFER_RECORD_ONBOARDING", map)

                                // The post id is cleared after logging, so this invite event fires
                                // at most once per stored post.
                                if (userPrefs.invitesLinkCommunityPost.isNotEmpty()) {
                                    val map1 = HashMap<String, Any>()
                                    map1["POST_ID"] = userPrefs.invitesLinkCommunityPost
                                    map1["REFER_CODE"] = userPrefs.inviteReferCode
                                    AnalyticsHelpers.trackEvent(context, "INVITE_LINK_SIGN_UP_COMMUNITY_POST", map1)
                                    userPrefs.invitesLinkCommunityPost = ""

                                }

                                // fetchLatestCourse only launches a coroutine and returns, so the
                                // analytics, pref removal and finishScreen below run before the
                                // enrollment result arrives. The course id was already passed in,
                                // so removing the preference afterwards does not affect it.
                                if (userPrefs.courseIdRefer.isNotEmpty()) {
                                    fetchLatestCourse(userPrefs.courseIdRefer, userPrefs.inviteReferCode)
                                    val map2 = HashMap<String, Any>()
                                    map2["COURSE_ID"] = userPrefs.courseIdRefer
                                    map2["REFER_CODE"] = userPrefs.inviteReferCode
                                    AnalyticsHelpers.trackEvent(context, "USER_STUXNET_ENROLLMENT_COURSE_ASSIGNED", map2)
                                    userPrefs.removeValue(userPrefs.preferences, "COURSE_ID_REFER", null)

                                } else {
                                    navigateToCommunity()

                                }
                                // Set on every successful referral record, whichever branch above
                                // ran.
                                userPrefs.setCourseFirstOpen( true)
                                userPrefs.clearInviteDeeplink = null
                                userPrefs.setFirebaseInviteDeeplink = null

                                view?.finishScreen()

                            }
                            is Resource.Error -> {
                                // On a failed record the screen always closes and the flags reset.
                                // Only a "404" message also shows a toast and navigates; any other
                                // error just closes.
                                view?.finishScreen()
                                userPrefs.setCourseFirstOpen(true)
                                userPrefs.clearInviteDeeplink = null
                                userPrefs.setFirebaseInviteDeeplink = null

                                if (res.message == "404") {

                                    Toast.makeText(context, "Referral code is invalid", Toast.LENGTH_SHORT).show()
                                    navigateToCommunity()

                                }
                            }
                        }
                    }
                }

                is Resource.Error -> {
                    // A 404 clears the invite links. Any other lookup error shows a message and
                    // closes the screen, leaving the invite links untouched.
                    if (resource.message == "404") {
                        Toast.makeText(context, "Enroll code is invalid", Toast.LENGTH_SHORT).show()
                        view?.finishScreen()
                        userPrefs.clearInviteDeeplink = null
                        userPrefs.setFirebaseInviteDeeplink = null

                    } else {
                        Toast.makeText(context, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show()
                        view?.finishScreen()
                    }
                }

            }
        }
    }

    /**
     * Enrolls the user into course on IO. Both analytics branches send the same fields and differ
     * only in the event name, chosen by a case-sensitive "Journey" check on the id; for example,
     * "OnboardingRoles-Journey" yields JOURNEYENROL_REFER.
     */
    fun fetchLatestCourse(course: String, referCode: String) {
        Log.e("job_apicalled",course)
        scope.launch {
            when (val res = withContext(Dispatchers.IO) {
                NewCourseHandler.enrollUserToLatesCourse(course)
            }) {
                is Resource.Success -> {
                    if (!course.contains("Journey")) {
                        val map = HashMap<String, Any>()
                        map["COURSE"] = course
                        map["USERID"] = userId
                        map["REFERCODE"] = referCode
                        AnalyticsHelpers.trackEvent(context, "NONJOURNEYENROL",map)
                    } else {
                        val map1 = HashMap<String, Any>()
                        map1["COURSE"] = course
                        map1["USERID"] = userId
                        map1["REFERCODE"] = referCode
                        AnalyticsHelpers.trackEvent(context, "JOURNEYENROL_REFER", map1)
                    }

                    userPrefs.setCourseFirstOpen( true)
                    userPrefs.clearInviteDeeplink = null
                    userPrefs.setFirebaseInviteDeeplink = null
                    view?.finishScreen()
                    // Saves the enrolled course into the stored user data, which
                    // navigateToCommunity reads next. If there is no user data, nothing is set and
                    // null is passed back to setUserData.
                    val userData = userPrefs.userData

                    userData?.course = course
                    userPrefs.setUserData(userData)
                    // A non-empty dynamic-link preference sends the user to community. Otherwise
                    // TaskActivity opens at step "1", task "0" of the new course.
                    if (userPrefs.setFirebaseDynamicLink.isNotEmpty()) {
                        navigateToCommunity()
                    } else {
                            val intent = Intent(context, TaskActivity::class.java)
                            intent.putExtra("course", course)
                            intent.putExtra("step", "1")
                            intent.putExtra("task", "0")
                            view?.openNextScreen(intent, true)
                        }
                    }
                is Resource.Error -> {
                    // On failure the screen closes and invite links are cleared, but unlike
                    // success the first-open flag and user data stay unchanged.
                    Log.e("job_failed",userPrefs.setFirebaseDynamicLink)
                    Toast.makeText(context, "Sorry! This course isn't available right now.", Toast.LENGTH_SHORT).show()
                        view?.finishScreen()
                        userPrefs.clearInviteDeeplink = null
                        userPrefs.setFirebaseInviteDeeplink = null
                        Log.d("coursedata..", "course is not in working state :  " + res.message)

                }
            }
        }
    }

    private fun navigateToCommunity() {
        // Users whose stored course passes AppUtils.isTrackCourse go home instead of to community.
        // This path casts context to Activity, so it throws ClassCastException if the presenter
        // was built with any other Context.
        if (!userPrefs.userData?.course.isNullOrEmpty() && AppUtils.isTrackCourse(userPrefs.userData?.course)) {
            AnalyticsHelpers.openHomeWithValues(context, HashMap())
            (context as Activity).finish()
            return
        }
        val intent = Intent(context, CommunityPostActivity::class.java)
        // Clears the back stack so the user cannot return to onboarding.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        view?.openNextScreen(intent, true)
    }

    /**
     * Call when the screen goes away: pending results are dropped and later view calls become
     * no-ops. After this, any new launch from scope is cancelled at once, so the presenter cannot
     * be reused.
     */
    override fun onDone() {
        job.cancel()
        view = null
    }
}
