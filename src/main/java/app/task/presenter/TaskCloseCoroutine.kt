/*
 * Streams task-close data through a Store4 store that has a network fetcher and a non-flow source
 * of truth, and shows the course link as a title when it matches the current course. A preference
 * holds the time of the last forced refresh. When DeeplinkNudgeManager judges that time old
 * enough, the current time is saved and the request also asks the fetcher for fresh data. Data
 * responses may update the view, exceptions show a toast, and other states are only logged.
 */
package app.task.presenter

import android.util.Log
import android.widget.Toast
import app.community.RemoteConfigApiHandler
import app.community.TaskCloseDataStoreFetch
import app.community.TaskCloseDataStoreLoader
import app.community.TaskCloseStoreLambda
import app.analytics.DeeplinkNudgeManager
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.belmetor.beltalix.data.model.TaskCloseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import java.sql.Timestamp

suspend fun TaskPresenter.taskCloseData() {
    val taskCloseKey = "TASKCLOSE"
    // A new store is built on each call, so only the source of truth carries data between calls.
    val store = StoreBuilder.from(
        fetcher = Fetcher.of(TaskCloseDataStoreFetch()),
        sourceOfTruth = SourceOfTruth.of(
            nonFlowReader = TaskCloseDataStoreLoader(),
            writer = TaskCloseStoreLambda()
        )
    ).build()
    // This reads 0 when no refresh time has been stored yet.
    val lastClose: Long = RemoteConfigApiHandler.getDao().prefs.getLong(taskCloseKey, 0L)
    // When the stored time calls for it, save the current time and force a refresh
    val refresh = if (DeeplinkNudgeManager.isOlderThan20Minutes(lastClose)) {
        val dao = RemoteConfigApiHandler.getDao()
        val timestamp = Timestamp(System.currentTimeMillis()).time
        dao.putValue(dao.prefs, taskCloseKey, timestamp)
        true
    } else {
        false
    }
    // With refresh false, a cached value can satisfy the request without a fetch; with refresh
    // true, the fetcher also runs.
    store.stream(StoreRequest.cached(taskCloseKey, refresh))
        .flowOn(Dispatchers.IO)
        .collect { response ->
            when (response) {
                is StoreResponse.Data -> {
                    val data = response.value as TaskCloseData
                    val closedTag = data.course_tag ?: ""
                    var currentTag = ""
                    courseInfo?.let {
                        currentTag = it.companyTag ?: ""
                    }
                    // An empty current tag, from a missing courseInfo or companyTag, matches any
                    // closed tag, because every string contains "". For example, closed "a,b" with
                    // current "b" also matches.
                    if (closedTag.contains(currentTag)) {
                        if (!data.course_link.isNullOrEmpty()) {
                            view?.showTitle(data.course_link!!)
                        }
                    }
                }

                is StoreResponse.Error.Exception -> {
                    if (DeeplinkNudgeManager.isNotFoundError(response.error)) {
                        Toast.makeText(context, "Some error occurred", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show()
                    }
                }

                is StoreResponse.Loading -> {
                    Log.e(TaskPresenter::class.simpleName, "fetch task close Loading")
                }

                is StoreResponse.NoNewData -> {
                    Log.e(TaskPresenter::class.simpleName, "fetch task close NoNewData")
                }

                else -> response.errorMessageOrNull()
                    ?.let {
                        Log.e(TaskPresenter::class.simpleName, "fetch task close Error: $it")
                    }
            }
        }
}
