/*
 * Loads user info for the presenter's mobile number on Dispatchers.IO, copies it onto the
 * HomePresenter and starts follow-up work in its scope; errors are only logged.
 */
package app.courses.presenter

import android.util.Log
import app.community.UserHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object UserInfoCoroutine {

    suspend fun run(har: HomePresenter) {
        val response = withContext(Dispatchers.IO) {
            UserHandler.getUserInfo(har.mobile)
        }

        when (response) {

            is app.data.result.Resource.Success -> {
                har.course = response.data.course
                har.firstName = "${response.data.step}"
                har.lastName = "${response.data.task}"
                har.isLoaded = response.data.courseCompleted

                // Example: "Track A" launches both fetches and sets hasCourse; "My Journey", an
                // empty string or a null course launches neither and leaves hasCourse unchanged.
                har.course?.apply {
                    if (isNotEmpty()) {
                        if (!contains("journey", ignoreCase = true)) {

                            // These launches are not awaited, so run returns before the fetches
                            // finish.
                            har.scope.launch {
                                PracticeTrackFetchCoroutine.fetch()
                            }

                            har.scope.launch {
                                FetchTrackBookletsJob(har).fetch()
                            }

                            har.hasCourse = true
                        }
                    }
                }

                // Launched on every success, whatever the course value.
                har.scope.launch {
                    har.displayAllSteps()
                }
            }

            is app.data.result.Resource.Error -> {
                Log.e(
                    HomePresenter::class.java.simpleName,
                    "getUserInfo Error ${response.message}"
                )
            }
        }
    }

}
