/*
 * Sends a map of course-record fields for the presenter's mobile value to the record handler on
 * the IO dispatcher, then suspends until the call finishes.
 */
package app.certificate

import app.community.UserCourseRecordHandler
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch

suspend fun CertificatePresenterImpl.updateUserCourseRecordData(
    data: HashMap<String, Any>
) {
    val response = withContext(Dispatchers.IO) {
        UserCourseRecordHandler.updateUserCourseData(mobile, data as HashMap<String?, Any>)
    }
    // Neither outcome is acted upon
    when (response) {
        is Resource.Success -> {
        }
        is Resource.Error -> {
        }
    }
}

/**
 * Starts the update in the presenter's scope and returns its Job.
 */
fun CertificatePresenterImpl.launchRecordUpdate(data: HashMap<String, Any>) = scope.launch { updateUserCourseRecordData(data) }
