/*
 * Loads attendance data off the main thread and passes it to a nullable list view, so each view
 * call is skipped once the view is null. The presenter is its own scope on the Main dispatcher,
 * backed by a SupervisorJob. refresh fetches with argument 1 on the IO dispatcher, then back on
 * Main shows the list or the empty state. Loading is hidden on both success and error.
 */
package app.attendance

import android.content.Context
import android.util.Log
import app.attendance.view.AttendanceCallback
import app.attendance.view.AttendanceListView
import app.community.AttendanceHandler
import app.data.result.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import kotlin.coroutines.CoroutineContext

class AttendancePresenter(context: Context, private var view: AttendanceListView?) : AttendanceCallback, KoinComponent,
    CoroutineScope {
    private var job: Job = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Built from coroutineContext once at construction, so launches here run on Main under the
     * same SupervisorJob, where one failed child does not cancel the others.
     */
    private val coroutineScope = CoroutineScope(coroutineContext)

    override fun refresh() {
        coroutineScope.launch {
            val result = withContext(Dispatchers.IO){
                AttendanceHandler.getAttendanceData(1)
            }
            when (result) {
                is Resource.Success -> {
                    // A null or empty list shows the empty state in place of the list.
                    if (result.data != null && result.data.isNotEmpty()) {
                        view?.showAttendance(result.data)
                    } else {
                        view?.showEmpty()
                    }
                    view?.hideLoading()
                }
                is Resource.Error -> {
                    view?.showEmpty()
                    view?.hideLoading()
                    Log.e(AttendancePresenter::class.simpleName,"AttendancePresenter Error: ${result.message}}")
                }
            }
        }
    }
}
