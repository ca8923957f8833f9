package app.task.presenter

import app.common.Resource
import app.community.UserCourseRecordHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TaskPresenter.updateUserCourseRecordData(courseRecord: HashMap<String?, Any?>) {
    // Success and failure both just return, so the caller never learns whether the record was
    // saved.
    when (withContext(Dispatchers.IO) { UserCourseRecordHandler.createUserCourseData(userPhone, courseRecord) }) {
        is Resource.Success<*> -> {}
        else -> return
    }
}
