/*
 * Runs a certificate fetch on the IO dispatcher, then updates the presenter's view from the user
 * response passed in, according to presenter.course. Courses containing "Journey" or starting with
 * "track" copy precourseCompleted into the presenter and launch a separate
 * GetZalviNorDataCoroutine on presenter.scope. Other courses show the profile image through
 * showTitle. Every branch reads presenter.course, so it must be set before execute runs.
 */
package app.profile.listeners

import app.community.NewCertificateHandler
import app.image.AppUtils
import com.belmetor.beltalix.data.model.UserResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetCertificateCoroutine(val presenter: ProfilePresenter, val response:UserResponse) {

    suspend fun execute(){
           withContext(Dispatchers.IO) {
               NewCertificateHandler.getUserCertificate()
            }

            if (!presenter.course.contains("Journey")) {
                if (presenter.view != null) {
                    presenter.view!!.showNetworkError()
                }
            }

            // The prefix check ignores case, so a course such as "TRACK-2" qualifies even without
            // "Journey".
            if (presenter.course.contains("Journey") || presenter.course.startsWith(
                    "track",
                    ignoreCase = true
                )
            ) {
                presenter.precourseCompleted = response!!.precourseCompleted
                if (presenter.view != null) {
                    presenter.view!!.setLoading(presenter.precourseCompleted)
                }

                presenter.scope.launch {
                    GetZalviNorDataCoroutine(presenter).execute()
                }
            } else {
                if (presenter.view != null) {


                    presenter.view!!.showTitle(response!!.profileImage)
                }
            }
            // This check runs after either branch above and uses AppUtils.isTrackCourse rather
            // than the string tests, so a course can get both setLoading and showEmpty.
            if (AppUtils.isTrackCourse(presenter.course)) {

                if (presenter.view != null) {
                    presenter.view!!.showEmpty()
                }


            }
        }

    }
