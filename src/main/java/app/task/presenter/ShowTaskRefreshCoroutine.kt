/*
 * Queries the job DAO for tasks by revision, passing true as the flag.
 */
package app.task.presenter

import app.community.NewCourseHandler

class ShowTaskRefreshCoroutine {
    suspend fun run()= NewCourseHandler.getDatabase().jobDao().getTasksByRevision(true)

}
