/*
 * Sends course progress for the presenter's userMobile and, on success, passes courseRecordId on
 * to onSubmitSuccess.
 */
package app.subjective

import android.widget.Toast
import app.community.UserCourseRecordHandler
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SubjectivePresenter.updateUserCourseRecordData(
    courseRecordId: String,
    courseRecordData: HashMap<String, Any>
) {
    //update user progress
    val result = withContext(Dispatchers.IO) {
        UserCourseRecordHandler.updateUserCourseData(userMobile, courseRecordData)
    }

    when (result) {
        is Resource.Success -> {
            onSubmitSuccess(courseRecordId)
        }
        is Resource.Error -> {
            // On failure the progress dialog is dismissed and submit is enabled again, so the user
            // can retry after the long toast.
            view?.hideProgressDialog()
            val error = "Error updating progress please try again!"
            Toast.makeText(context, error, Toast.LENGTH_LONG).show()
            view?.enableSubmit()
        }
    }
}
