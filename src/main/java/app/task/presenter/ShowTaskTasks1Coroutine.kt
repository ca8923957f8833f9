/*
 * Returns the tasks for the presenter's current step, leaving stepIndex unchanged.
 */
package app.task.presenter

import app.community.NewCourseHandler

suspend fun showTaskTasks1Coroutine(presenter: TaskPresenter) =
    NewCourseHandler.getStepTasks(presenter.stepIndex)
