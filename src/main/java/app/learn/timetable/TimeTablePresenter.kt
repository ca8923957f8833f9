/*
 * Drives a timetable screen: email lookups and updates go through TimeTableHandler on a background
 * dispatcher, and the timetable is streamed from a Store that reads and writes a local source of
 * truth and refreshes from a remote fetcher. Results reach the TimetableContract view on the main
 * thread, and a non-empty email returned by either email call is saved in AppPreferences before
 * the view is told to proceed. All work runs under one Job, so onDone cancels every outstanding
 * coroutine and drops the view.
 */
package app.learn.timetable

import android.content.Context
import android.util.Log
import app.community.TimeTableHandler
import app.data.result.Resource
import app.community.TimetableStoreSave
import app.community.TimetableStoreFetch
import app.community.CandidateTimetableStoreFetcher
import app.learn.timetable.contract.MockCallBookingContract
import app.learn.timetable.contract.TimetableContract
import app.prefs.AppPreferences
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.belmetor.beltalix.data.model.TimeTableResponse
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class TimeTablePresenter(
    context: Context,
    private var view:TimetableContract?
) : MockCallBookingContract, CoroutineScope,KoinComponent {
    /**
     * Parent of every coroutine launched here; cancelling it in onDone stops all of them at once.
     */
    private val job: Job = Job()
    /**
     * Built during construction from the coroutineContext getter, which reads job, so job must
     * stay declared above this line.
     */
    private val scope = CoroutineScope(coroutineContext)
    private val userPrefs by lazy { getKoin().get<AppPreferences>() }
    override fun onDone(){
        job.cancel()
        // With the view cleared, every later view?. call from a coroutine that still finishes does
        // nothing.
        view = null
    }
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

     override fun submitBookingRequest(hashMap: HashMap<String, String>,title:String,classId:String) {
        scope.launch {
            // The handler call runs on Dispatchers.Default and the when resumes on Main, so view
            // calls happen on the main thread.
            when (val res = withContext(Dispatchers.Default) {
                TimeTableHandler.updateUserEmail(hashMap)
            }) {
                is Resource.Success -> {
                    if (!res.data?.email.isNullOrEmpty()) {
                        userPrefs.setUserEmail(res.data!!.email)
                    }
                    // Reached on any Success, even when no email came back; only a non-empty email
                    // is stored first.
                    view?.onOptionSelected(title,classId)
                }
                is Resource.Error -> {
                    view?.showToast("Email update error", 0)
                }
            }
        }
    }
     override fun hideLoading() {
        scope.launch {
            // Store fetching the timetable remotely and caching it in a local source of truth
            val tt = StoreBuilder.from(
                fetcher = Fetcher.of { key: String -> CandidateTimetableStoreFetcher()(key) },
                sourceOfTruth = SourceOfTruth.of(
                    nonFlowReader = { key: String -> TimetableStoreFetch()(key) },
                    writer = { key: String, response: TimeTableResponse -> TimetableStoreSave()(key, response) }
                )
            ).build()
            // A cached request with refresh = true emits the stored value first, then fetches
            // remotely, saves through the writer and emits again, so showTimetable can be called
            // twice. The Store is rebuilt on each call.
            tt.stream(
                StoreRequest.cached(
                    key = "TIME_TABLE",
                    refresh = true
                    )
                ).flowOn(Dispatchers.Default).collect {
                    when (it) {
                        is StoreResponse.Loading -> {
                            Log.e(TimetableStoreSave::class.simpleName, "fetchCandidateTimetable Loading")
                        }
                        is StoreResponse.NoNewData -> {
                            Log.e(TimetableStoreSave::class.simpleName, "fetchCandidateTimetable NoNewData")
                        }
                        is StoreResponse.Data -> {
                            // A null or empty timetable is skipped, leaving whatever list the view
                            // already shows.
                            it.value.timetable?.let { arr ->
                                if (!arr.isNullOrEmpty()) {
                                    view?.showTimetable(ArrayList(arr))
                                }
                            }
                        }
                        is StoreResponse.Error -> {
                            Log.e(TimetableStoreSave::class.simpleName, "fetchCandidateTimetable Error: ${it.errorMessageOrNull()}")
                        }
                    }
                }
        }
    }
    override fun showEmailError(title: String,classId:String) {
        scope.launch {
            when (val res = withContext(Dispatchers.Default) {
                TimeTableHandler.getUserEmail()
            }) {
                is Resource.Success -> {
                    // An email of "" leads to showErrorMessage, while any non-empty value is saved
                    // and onOptionSelected is called.
                    if (res.data?.email.isNullOrEmpty()) {
                        view?.showErrorMessage(title,classId)
                    } else {
                        userPrefs.setUserEmail(res.data!!.email)
                        view?.onOptionSelected(title,classId)
                    }
                }
                is Resource.Error -> {
                    view?.showToast("Email error", 0)
                }
            }
        }
    }

}
