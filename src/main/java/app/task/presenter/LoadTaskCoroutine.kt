/*
 * Fetches step tasks for the presenter's current step index and returns them as a new mutable
 * list.
 */
package app.task.presenter

import app.community.NewCourseHandler
import app.course.entity.JourneyStepEntity

class LoadTaskCoroutine(private val presenter: TaskPresenter) {
    suspend fun run() : MutableList<JourneyStepEntity>? {
        return NewCourseHandler.getStepTasks(presenter.stepIndex).toMutableList()
    }

}
