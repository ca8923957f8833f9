/*
 * Loads private courses on Dispatchers.IO and hands the result to the given HomePresenter, which
 * shows them on success; on error a toast is shown and the message logged.
 */
package app.courses.presenter

import android.util.Log
import android.widget.Toast
import app.community.NewCourseHandler
import app.scorecard.presenter.McqScorePresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PrivateCourseDataCoroutine {

    suspend fun run(har: HomePresenter) {
        val response = withContext(Dispatchers.IO) {
            NewCourseHandler.getPrivateCourses()
        }

        // This runs after withContext returns, on the caller's dispatcher rather than IO; with a
        // null view the courses are dropped.
        when (response) {
            is app.data.result.Resource.Success -> {
                har.view?.showPrivateCourses(response.data)
            }

            is app.data.result.Resource.Error -> {
                Toast.makeText(har.context, "Something went wrong..", Toast.LENGTH_SHORT).show()

                Log.e(
                    McqScorePresenter::class.java.simpleName,
                    "Quiz_AssessmentsCard Error: ${response.message}"
                )
            }
        }
    }

}
