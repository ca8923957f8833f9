/*
 * Declares the calls the task screen makes into the presenter. They cover loading a task by step,
 * task and course, user actions such as submit, reset and option choice, feedback ratings, video
 * state, and exit and destroy.
 */
package com.belmetor.beltalix.task.contract

import app.feedback.NpsRating
import app.feedback.UsefulnessLevel

// The course task presenter as TaskActivity and its listeners drive it.
interface TaskViewModel {
    fun loadTask(step: Int, task: Int, course: String, isRevision: Boolean, isScreenShot: Boolean)
    fun showRetryDialog()
    fun closeFeedback()
    fun onCompleteClicked()
    fun onResetClicked()
    fun onRefreshClicked()
    fun onSubmitClicked()
    fun onOptionSelected(type: String)
    fun onTaskEvent()
    fun openLink(link: String)
    fun showProgressBar()
    fun showFeedback(type: String)
    fun refreshFeedback()
    fun setTaskCompleted(completed: Boolean)
    fun onImagesScrolledToEnd()
    fun likeTask()
    fun dislikeTask()
    fun showQuestionData(usefulnessLevel: UsefulnessLevel)
    fun showQuestion(npsData: NpsRating)
    fun showScore(feedback: String, rating: Int)
    /**
     * Only these two members return a value; the screen queries video lock and play state through
     * them.
     */
    fun isVideoLocked(): Boolean
    fun isVideoPlaying(): Boolean
    fun setVideoPaused(paused: Boolean)
    fun setPlayClicked(clicked: Boolean)
    fun setVideoWatched(watched: Boolean)
    fun saveVideoProgress()
    fun trackVideoLink(link: String)
    fun onAttendanceWarningClosed()
    fun onExit()
    fun onDestroy()
}
