/*
 * Loads the user's profile by mobile number on the IO dispatcher. On success it stores the profile
 * in preferences, sends identity and properties to DeeplinkNudgeManager and updates the view. It
 * also launches remote-config, update-check and unread-count work on the presenter's scope without
 * awaiting it. On failure it either sends the user to the intro screen or hides the progress.
 */
package app.community.presenter

import android.content.Intent
import android.util.Log
import app.analytics.DeeplinkNudgeManager
import app.data.result.Resource
import app.image.AppUtils
import app.learn.koin.LearnKoinScope
import app.community.UserHandler
import com.belmetor.beltalix.intro.IntroActivity
import com.belmetor.beltalix.onboardingQuestions.OnboardQuestionActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserInfoFetchCoroutine(private val presenter: CommunityPostPresenter) {

    suspend fun run() {
        val job = withContext(Dispatchers.IO) {
                UserHandler.getUserInfo(presenter.userMobile)
        }
        if (job is Resource.Success) {
            // The user data is saved first, so the getUserData() value logged below reflects this
            // response.
            presenter.preferences.setUserData(job.data)
            presenter.scope.launch {
                 presenter.remoteConfigLinks()
            }
            DeeplinkNudgeManager.identifyUser(presenter.context, job.data.userid.toString())

            val userResponse = job.data
                presenter.preferences.setImageLink(job.data.profileImage)

                // Progress is set only for users who finished the pre-course. It is "99" when the
                // profile image is null or blank and "100" otherwise. For other users the stored
                // value is left unchanged.
                if (userResponse.precourseCompleted) {
                    if (userResponse.profileImage.isNullOrBlank()) {
                        presenter.preferences.setZalviNorProgress("99")
                    } else {
                        presenter.preferences.setZalviNorProgress("100")
                    }
                }
                presenter.preferences.setPreCourseCompleted(userResponse.precourseCompleted)
                presenter.view?.hideProgress()
                    presenter.view?.refreshPollPoints(false, 0)
              // The map allows null values, so a missing name or photo is passed through as null.
              val  mapV2 = HashMap<String, Any?>()
                mapV2["Name"] = userResponse.name
                    mapV2["Identity"] = userResponse.userid
                    mapV2["Phone"] = presenter.userMobile
                    mapV2["Photo"] = userResponse.profileImage

                DeeplinkNudgeManager.setUserProperties(presenter.context, mapV2)

                DeeplinkNudgeManager.setUserDetails(
                    presenter.context,
                    userResponse.name.toString(),
                    presenter.userMobile
                )
                Log.d("User object", presenter.preferences.getUserData().toString())
                // onRefreshDone is signalled only for courses that AppUtils.isTrackCourse accepts.
                if (AppUtils.isTrackCourse(userResponse.course)) {
                        presenter.view?.onRefreshDone()
                }
                // opens OnboardQuestionActivity when user info (user_interview_pref) is null/empty
                if (userResponse.user_interview_pref.isNullOrEmpty()) {
                    val intent = Intent(presenter.context, OnboardQuestionActivity::class.java)
                        presenter.view?.openIntent(intent, true)
                }

            // The update check starts after the onboarding intent above may already have been
            // opened, so a forced-update screen can open on top of it.
            presenter.scope.launch {
                UpdateCheckCoroutine(presenter).run()
            }

            presenter.scope.launch {
                    UnreadCountInFeed(presenter).run()
            }

                // onPostHidden runs once the jobs are launched, not after they complete.
                presenter.view?.onPostHidden()

        } else if (job is Resource.Error) {
            val err = job
            // An error message of exactly "404" sends the user to the intro screen. NEW_TASK with
            // CLEAR_TASK drops the current back stack. Any other error hides the progress and is logged.
            if (err.message == "404") {
                    val intent = Intent(presenter.context, IntroActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    presenter.view?.openIntent(intent, true)
            } else {
                presenter.view?.hideProgress()
                Log.e(LearnKoinScope::class.simpleName, err.message.toString())
            }
        }
    }
}
