/*
 * Loads user info for p.mobile on the IO dispatcher and uses it to set up the learn screen. On
 * success it stores profile and progress in p.preferences, sets course, step and task state on p,
 * and then shows steps, opens InterviewDate or starts the onboarding chat. Only after that does it
 * send identity data to DeeplinkNudgeManager and launch UpdateJob and AttendancePercentageLoader.
 * A "404" error opens IntroActivity, and any other error is logged.
 */
package app.learn

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.analytics.DeeplinkNudgeManager
import app.community.UserHandler
import app.data.result.Resource
import app.learn.koin.LearnKoinScope
import com.belmetor.beltalix.interviewDate.InterviewDate
import com.belmetor.beltalix.intro.IntroActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserInfoJob(private val p: LearnPresenter) {
    
    suspend fun execute() {
        val res = withContext(Dispatchers.IO) { 
            UserHandler.getUserInfo(p.mobile) 
        } 
        
        if (res is Resource.Success) {
            // User data is stored first, so the getUserData log further down reflects this
            // response.
            p.preferences.setUserData(res.data)
            // Set Identity for Nudge
            res.data.userid?.let {
                DeeplinkNudgeManager.identifyUser(p.context, it)
            }
            
            p.view?.hideStepShimmer()
            p.preferences.setImageLink(res.data.profileImage)
            
            // A finished pre-course gives progress "100" only when a profile image exists, and
            // "99" when it is null or blank.
            if (res.data.precourseCompleted) {
                if (res.data.profileImage.isNullOrBlank()) 
                    p.preferences.setZalviNorProgress("99")
                else 
                    p.preferences.setZalviNorProgress("100")
            }
            
            p.isLoading = res.data.eligible
            
            // A null or blank course skips all course handling and goes to the onboarding branch.
            if (!res.data.course.isNullOrBlank()) {
                p.course = res.data.course ?: ""
            
                if (p.course.equals("track", ignoreCase = true) || p.course.equals("journey", ignoreCase = true)) {
                    // Show Jobs
                    p.preferences.putValue(p.preferences.prefs, "is_job_section_hidden", false)
                } else {
                    // Hide Jobs
                    p.preferences.putValue(p.preferences.prefs, "is_job_section_hidden", true)
                }
                
                p.step = res.data.step.toString()
                p.task = res.data.task.toString()
                // firstTaskPending copies courseCompleted, so a completed course takes the first
                // branch: pending payment, new user and revision card.
                p.firstTaskPending = res.data.courseCompleted
                
                if (p.firstTaskPending) {
                    p.hasPendingPayment = true
                    p.isNewUser = true
                    p.preferences.setPreCourseCompleted(true)
                    p.view?.showRevisionCard()
                } else if (p.course.contains("Journey")) {
                    if (res.data.precourseCompleted) {
                         p.isNewUser = true
                         p.preferences.setPreCourseCompleted(true)
                    }
                    
                    // isNewUser is not reset beforehand, so a true value kept on p from an earlier
                    // run leaves the pre-course flag untouched.
                    if (!p.isNewUser) {
                        p.preferences.setPreCourseCompleted(false)
                    }
                    
                    // Logic for DynamicLink
                    if (p.preferences.setFirebaseDynamicLink.isNotEmpty()) {
                        p.view?.openLink(p.preferences.setFirebaseDynamicLink)
                    }
                } else {
                    if (res.data.precourseCompleted) {
                        p.preferences.setPreCourseCompleted(true)
                    }
                    p.isNewUser = true
                }
                
                // For "track" or "journey" in any case, steps load in a new coroutine; every other
                // course replaces the task with InterviewDate.
                if (p.course.equals("Journey", ignoreCase = true) || p.course.equals("track", ignoreCase = true)) {
                    if (p.course.isNotEmpty()) {
                         p.scope.launch { DisplayAllStepsCoroutine(p).displayAllSteps() }
                    }
                } else {
                    // Reached only by a course that contains "Journey" without equalling it, such
                    // as "JourneyPro", which also gets interview_guarantee false.
                    val intent: Intent = if (p.course.contains("Journey")) {
                        Intent(p.context, InterviewDate::class.java).apply {
                            putExtra("interview_guarantee", false)
                            putExtra("course_id", p.course)
                        }
                    } else {
                        Intent(p.context, InterviewDate::class.java).apply {
                            putExtra("course_id", p.course)
                        }
                    }
                    // NEW_TASK with CLEAR_TASK removes the current task, so back navigation cannot
                    // return to this screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    p.view?.launchIntent(intent, true)
                }
                
                if (p.preferences.setFirebaseDynamicLink.isNotEmpty()) {
                    p.view?.showRedirectDialog()
                    // The dialog shows first, and DelayedLoadRunnable then runs on the main thread
                    // two seconds later.
                    Handler(Looper.getMainLooper()).postDelayed(DelayedLoadRunnable(p), 2000)
                }
            } else {
                // No course assigned yet: continue with onboarding
                p.preferences.putValue(p.preferences.prefs, "isonboarding", true)
                p.openOnboardingChat()
            }
            
            p.view?.initHeaderViews()
            
            // Map values may be null, because userid and profileImage are nullable.
            val map = HashMap<String, Any?>()
            map["Name"] = res.data.name
            map["Identity"] = res.data.userid
            map["Phone"] = p.mobile
            map["Photo"] = res.data.profileImage
            DeeplinkNudgeManager.setUserProperties(p.context, map)
            DeeplinkNudgeManager.setUserDetails(p.context, res.data.name.toString(), p.mobile)
            Log.d("User object", p.preferences.getUserData().toString())
            // Both jobs start only after a successful load and run concurrently in p.scope.
            p.scope.launch { UpdateJob(p).execute() }
            p.scope.launch { AttendancePercentageLoader(p).load() }
            
        } else if (res is Resource.Error) {
            // Only a message of exactly "404" clears the task and opens IntroActivity.
            if (res.message == "404") {
                val intent = Intent(p.context, IntroActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                p.view?.launchIntent(intent, true)
            } else {
                Log.e(LearnKoinScope::class.simpleName, "${res.message}")
            }
            p.view?.hideStepShimmer()
        }
    }
}
