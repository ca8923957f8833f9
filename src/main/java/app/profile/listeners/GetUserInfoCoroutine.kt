/*
 * Fetches the user record for presenter.userId on the IO dispatcher and copies the name, profile
 * image and course into the presenter and its view. A non-empty course is stored in
 * presenter.course before any dependent coroutine starts, so those coroutines read the new value.
 * A GetZalviNorDataCoroutine is launched on every success, while errors are only logged.
 */
package app.profile.listeners

import app.image.AppUtils
import app.community.UserHandler
import app.data.result.Resource
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import com.belmetor.beltalix.data.model.UserResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetUserInfoCoroutine(val presenter: ProfilePresenter) {

    suspend fun execute() {

            when(val response = withContext(Dispatchers.IO) {UserHandler.getUserInfo(presenter.userId) })
            {
                is Resource.Success -> {

                val a = response.data
                    // The data is asserted non-null; a null name leaves presenter.name as it was.
                    if (a!!.name != null) {
                        presenter.name = a.name?:""
                            presenter.view?.showError(presenter.name) // name

                    }
                    if (!a.profileImage.isNullOrEmpty())
                        presenter.view?.showSubtitle(a.profileImage.toString())

                if (a.course != null && !a.course!!.isEmpty()) {
                    // Stored before both launches so the certificate and ZalviNor coroutines see
                    // this course.
                    presenter.course = a.course ?: ""

                    if (AppUtils.isTrackCourse(presenter.course)) {

                        // This coroutine may launch its own GetZalviNorDataCoroutine in addition to
                        // the one launched below.
                        presenter.scope.launch{
                            GetCertificateCoroutine(presenter,a).execute()
                        }

                        presenter.view?.showStatus(a.course.toString(), false)
                    }
                    presenter.view?.setLoading(a.precourseCompleted)
                }
                // Also launched when the course is null or empty, and then reads whatever
                // presenter.course already held.
                presenter.scope.launch {
                    GetZalviNorDataCoroutine(presenter).execute()
                }

                }


            is Resource.Error -> {


            val TAG = ProfilePresenter::class.java.simpleName
            // On error the view gets no call; the failure only reaches the log.
            appendAndLogError(newBuilderWithString("getUserInfo Error: "), response.message, TAG)
        }}

    }

}
