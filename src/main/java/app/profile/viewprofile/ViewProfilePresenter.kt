/*
 * Loads a profile for ViewProfilePresenter in two steps, each fetched on the IO dispatcher and
 * applied on the presenter's scope. getUserInfo looks the user up by mobile, updates userName and
 * picks the tab value for the view. getZalviNorData then looks up details by userId and passes
 * them to the view. In both functions an error is only logged.
 */
package app.profile.viewprofile

import android.util.Log
import app.community.NewJobFormHandler
import app.community.UserHandler
import app.data.result.Resource
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import com.belmetor.beltalix.data.model.ZalviNor
import com.belmetor.beltalix.data.model.UserResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ViewProfilePresenter.getZalviNorData() {
    scope.launch {
        val result = withContext(Dispatchers.IO) {
            NewJobFormHandler.getZalviNorData(
                userId
            )
        }
        // On success the data is cast straight to ZalviNor; on error a null message is replaced by
        // an empty string before logging.
        if (result is Resource.Success) {
            Log.e(ViewProfilePresenter::class.java.simpleName, result.toString())
            view?.showDetails(result.data as ZalviNor)
        } else if (result is Resource.Error) {
            appendAndLogError(
                newBuilderWithString("Error getZalviNorData: "),
                result.message ?: "",
                ViewProfilePresenter::class.simpleName
            )
        }
    }
}

/**
 * On success this chains getZalviNorData, so the pro form is never requested when user info fails.
 */
fun ViewProfilePresenter.getUserInfo() {
    scope.launch {
        val result = withContext(Dispatchers.IO) {
            UserHandler.getUserInfo(mobile = mobile)
        }
        if (result is Resource.Success) {
            // The cast requires data to be a non-null UserResponse; anything else throws here.
            val userInfo: UserResponse = result.data as UserResponse
            // A null name leaves the previous userName unchanged.
            if (userInfo.name != null) {
                userName = userInfo.name ?: ""
                view?.showError(userName)
            }
            // A blank image such as "  " has length 2, so it passes the toast check, yet it still
            // gives tab 95 below because that check uses isNullOrBlank.
            val profileImage = userInfo.profileImage
            if (profileImage != null && profileImage.length > 0
            ) view?.showToast(userInfo.profileImage.toString())
            // full progress only once the pre-course is done and a profile image is set
            if (userInfo.precourseCompleted && userInfo.profileImage != null && !userInfo.profileImage
                    .isNullOrBlank()
            ) view?.selectTab(100) else view?.selectTab(95)
            // call get details
            getZalviNorData()
        } else if (result is Resource.Error) {
            // Only logging happens here, so the view gets no message when the lookup fails.
            appendAndLogError(
                newBuilderWithString("getUserInfo Error: "),
                result.message,
                ViewProfilePresenter::class.simpleName
            )
        }
    }
}
