package app.learn

import app.community.SubjectiveHandler
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PendingFeedbackCheck(private val presenter: LearnPresenter2) {

    suspend fun check() {
        val result = withContext(Dispatchers.IO) {
            SubjectiveHandler.getFeedBackList(
                presenter.courseCode,
                presenter.course
            )
        }
        when (result) {

            is Resource.Success -> {
                // Any pending feedback takes precedence over the task dialog.
                if (result.data.size > 0) {
                    presenter.view?.showFeedbackDialog()
                    presenter.setFeedbackShown(true)
                } else {
                    presenter.setFeedbackShown(false)
                    presenter.view?.showTaskDialog()
                }
            }

            is Resource.Error -> {
                presenter.setFeedbackShown(false)
                presenter.view?.showTaskDialog()
            }
        }
    }

}
