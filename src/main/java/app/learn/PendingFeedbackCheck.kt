/*
 * Fetches the feedback list for the presenter's course, then shows or hides the view's
 * pending-feedback indicator and records that choice with LearnPresenter.setFeedbackShown. The
 * fetch runs on Dispatchers.IO, and the view calls happen in the caller's coroutine context.
 */
package app.learn

import app.community.SubjectiveHandler
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PendingFeedbackCheck(private val presenter: LearnPresenter) {

    suspend fun check() {
        val result = withContext(Dispatchers.IO) {
            SubjectiveHandler.getFeedBackList(
                presenter.courseCode,
                presenter.course
            )
        }
        when (result) {

            is Resource.Success -> {
                if (result.data.size > 0) {
                    presenter.view?.showPendingFeedback()
                    LearnPresenter.setFeedbackShown(presenter, true)
                } else {
                    LearnPresenter.setFeedbackShown(presenter, false)
                    presenter.view?.hidePendingFeedback()
                }
            }

            is Resource.Error -> {
                // A failed fetch is handled the same as an empty list.
                LearnPresenter.setFeedbackShown(presenter, false)
                presenter.view?.hidePendingFeedback()
            }
        }
    }

}
