/*
 * Same lookup: tasks for the presenter's current step, with stepIndex left unchanged.
 */
package app.task.presenter

import app.community.NewCourseHandler

suspend fun showTaskTasksCoroutine(presenter: TaskPresenter) =
    NewCourseHandler.getStepTasks(presenter.stepIndex)
