/*
 * Marks an attendance record by running the request on the IO dispatcher, then logs an error
 * result; success and any other result are ignored.
 */
package app.task.presenter

import android.util.Log
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MarkAttendanceCoroutine(private val attendanceId: String) {
    suspend fun run(){
        //using withContext, the request runs on a background thread
        val apiResponse =
            withContext(Dispatchers.IO) {
                MarkAttendanceRequestCoroutine(attendanceId).run()
            }
        when (apiResponse) {
            is Resource.Success -> {
            }
            is Resource.Error -> {
                // Failures are only logged, so the caller never learns that attendance was not
                // marked.
                Log.i("error", "Attendance not marked")
            }
            else -> {

            }
        }
    }

}
