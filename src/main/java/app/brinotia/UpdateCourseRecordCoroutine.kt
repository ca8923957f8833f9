/*
 * Saves course-record params for userMobile on the IO dispatcher, then opens the given intent on
 * the caller's context.
 */
package app.brinotia

import android.content.Intent
import app.community.UserCourseRecordHandler
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BrinoTiaPresenter.updateUserCourseRecordData(intent: Intent, params: HashMap<String, Any>) {
    val result = withContext(Dispatchers.IO) {
        UserCourseRecordHandler.updateUserCourseData(userMobile, params)
    }
    // Both outcomes navigate the same way; a null view skips navigation.
    when(result) {
        is Resource.Success -> {
            view?.startActivityWithIntent(intent, true)
        }
        is Resource.Error -> {
            view?.startActivityWithIntent(intent, true)
        }
    }
}
