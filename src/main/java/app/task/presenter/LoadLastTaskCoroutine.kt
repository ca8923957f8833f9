/*
 * Fetches step tasks for the last template index, so an empty templates list passes -1.
 */
package app.task.presenter

import app.community.NewCourseHandler
import app.course.entity.TemplateEntity

class LoadLastTaskCoroutine(private val templates: MutableList<TemplateEntity>) {
    suspend fun run() =NewCourseHandler.getStepTasks(templates.size - 1)
}
