/*
 * Reads the journey steps from the course database through its job DAO and returns them.
 */
package app.task.presenter

import app.community.NewCourseHandler
import app.course.entity.JourneyStepEntity

class SetUpTasksFirstCoroutine {
    suspend fun run(): MutableList<JourneyStepEntity> {
        return NewCourseHandler.getDatabase().jobDao().getJourneySteps()
    }
}
