/*
 * Writes the user's phone under "mobile" into the given map, which is changed in place, then sends
 * the map on the IO dispatcher to create course data; the result is not used.
 */
package app.task.presenter

import app.data.result.Resource
import app.community.UserCourseRecordHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TaskPresenter.updateUserCourseRecordData(courseRecord: HashMap<String?, Any?>) {
    when (withContext(Dispatchers.IO) { UserCourseRecordHandler.createUserCourseData(courseRecord.apply { put("mobile", userPhone) } as HashMap<String?, Any>) }) {
        is Resource.Success<*> -> {}
        else -> return
    }
}
