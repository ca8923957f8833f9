/*
 * Declares the calls a task presenter makes on the screen that shows a task. They cover navigation
 * buttons, titles and progress, timers, banners, dialogs and prompts, and launching intents.
 */
package com.belmetor.beltalix.task.contract

import android.content.Intent
import com.belmetor.beltalix.data.model.ModuleSession

// What the course task presenter asks of its screen.
interface OnTaskEventListener {
    fun setButtonsEnabled(backEnabled: Boolean, proceedEnabled: Boolean)
    fun showTitle(link: String)
    fun showSubtitle(name: String)
    fun setProgress3(index: Int)
    fun showModuleSession(module_attendance: ModuleSession)
    fun showWarning(url: String)
    fun dismissDialog()
    fun showSnackbar(type: String)
    fun resetTimer()
    fun pauseTimer()
    fun resumeTimer()
    fun clearTimer()
    fun hideTimer()
    fun showHint()
    fun showRetry()
    fun hideBanner()
    fun showLockedState()
    fun showLink(username: String)
    fun showCompletionPrompt()
    fun showSubmitPrompt()
    fun showFinishedAssessment()
    fun startIntent(intent: Intent)
    fun startIntentAndFinish(intent: Intent)
    fun clearAnswers()
    fun showEmpty()
    fun showDialog(type: String, step: String)
    fun setLoading(loadingPrompt: Boolean)
    fun setNextIconActive()
    fun updateProgress()
    /**
     * This is the one member that returns a value, so the presenter can read the assessment id
     * from the screen as well as write to it.
     */
    fun getAssessmentId(): String
    fun setResumeEnabled(isPaidUser: Boolean)
    fun showAchievement()
    /**
     * The text is nullable, so an implementation has to cope with null.
     */
    fun showMessageText(text: String?)
    /**
     * All four arguments may be null, and implementations must accept that.
     */
    fun showDetails(opinion: String?, paymentLink: String?, offline: String?, chatLink: String?)
    fun showNotice(course: String)
    fun showOfflineNotice()
    fun saveAnswer(link: String, actionText: String?)
    fun showBanner(videolink: String)
}
