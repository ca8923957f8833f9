/*
 * Fetches step tasks for the index one before the presenter's current step index.
 */
package app.task.presenter

import app.community.NewCourseHandler

class ShowTaskListCoroutine(private val presenter: TaskPresenter) {
    suspend fun run()= NewCourseHandler.getStepTasks(presenter.stepIndex-1)

}
