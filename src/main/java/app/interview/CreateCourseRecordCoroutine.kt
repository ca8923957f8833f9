/*
 * Creates a user course record off the main thread, then calls the presenter's enrollJourney on
 * success or only logs the error message.
 */
package app.interview

import android.util.Log
import app.community.UserCourseRecordHandler
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateCourseRecordCoroutine(
    private val presenter: InterviewSchedulePresenter,
    private val map: HashMap<String, Any>
) {

    suspend fun execute() {
        val result = withContext(Dispatchers.IO) {
            // Passes a new HashMap copied from map, not the caller's own instance.
            UserCourseRecordHandler.createUserCourseData(HashMap(map))
        }
        if(result is Resource.Success){
            presenter.enrollJourney()
        }else if(result is Resource.Error){
            Log.e(InterviewSchedulePresenter::class.simpleName,"Error createUserCourseRecordData ${result.message}")
        }
    }
}
