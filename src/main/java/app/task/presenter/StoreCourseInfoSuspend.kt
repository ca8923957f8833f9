/*
 * Collects the course stream for the presenter's course name and reacts to each response. On a
 * Data response it reloads every step from the local database on the IO dispatcher, stores the
 * steps and their count in the presenter, then shows the task for the start and end positions
 * given at construction. An exception response shows a toast whose text depends on whether the
 * error is a not-found error. Loading, NoNewData and any other response are only logged.
 * storeCourseInfo stays suspended while collection runs, and each Data response repeats the reload
 * and the showTask call.
 */
package app.task.presenter

import android.util.Log
import android.widget.Toast
import com.dropbox.android.external.store4.StoreResponse
import app.analytics.DeeplinkNudgeManager
import app.community.NewCourseHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

class StoreCourseInfoSuspend(private val presenter: TaskPresenter, private val startPos: Int, private val endPos: Int) {
    suspend fun storeCourseInfo() {

        NewCourseHandler.streamCourse(presenter.courseName)
            .collect { response ->
                when (response) {
                    is StoreResponse.Data -> {
                        // The fetched course is read back from the local database before showing the task
                        presenter.units = withContext(Dispatchers.IO) { NewCourseHandler.getDatabase().jobDao().getAllSteps() }
                        // The `!!` throws a NullPointerException if getAllSteps returned null;
                        // units must be assigned first so the count matches them.
                        presenter.unitCount = presenter.units?.size!!
                        // Called only after units and unitCount are set, so it reads the freshly
                        // loaded values.
                        presenter.showTask(startPos, endPos)
                    }

                    is StoreResponse.Error.Exception -> {
                        if (DeeplinkNudgeManager.isNotFoundError((response.error))) {
                            Toast.makeText(presenter.context,"Some error occurred", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(presenter.context,"Server Error", Toast.LENGTH_SHORT).show()
                        }
                    }

                    is StoreResponse.Loading -> {
                        Log.e(TaskPresenter::class.simpleName, "fetch course Loading")
                    }

                    is StoreResponse.NoNewData -> {
                        Log.e(TaskPresenter::class.simpleName, "fetch course NoNewData")
                    }

                    else -> {
                        // Any other response is logged only when it carries an error message.
                        response.errorMessageOrNull()?.let {
                            Log.e(TaskPresenter::class.simpleName, "fetch course Error: $it")
                        }
                    }
                }
            }
    }
}
