/*
 * Reads the template entities from the course database's job DAO through getAllSteps.
 */
package app.task.presenter

import app.community.NewCourseHandler
import app.course.entity.TemplateEntity

class SetUpTasksSecondCoroutine {
    suspend fun run(): MutableList<TemplateEntity> {
        return NewCourseHandler.getDatabase().jobDao().getAllSteps()
    }

}
