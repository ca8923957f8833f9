/*
 * Passes the attendance id to UserHandler.markAttendance and returns its result.
 */
package app.task.presenter

import app.community.UserHandler

class MarkAttendanceRequestCoroutine(private val attendanceId: String) {
    suspend fun run() = UserHandler.markAttendance(attendanceId)
}
