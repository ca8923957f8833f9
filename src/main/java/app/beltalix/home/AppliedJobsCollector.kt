/*
 * Turns each StoreResponse from the applied-jobs stream into calls on the presenter's view. Data
 * with at least one entry drives the screen from its first entry: tab, company and title, a page
 * state chosen by interviewstatus, an interview-date message and job details. Empty data only
 * switches the tab. Errors show a toast and are logged, while Loading and NoNewData are only
 * logged. All view calls go through presenter.view?, so they are skipped while the view is null.
 */
package app.beltalix.home

import android.util.Log
import android.widget.Toast
import com.dropbox.android.external.store4.StoreResponse
import com.belmetor.beltalix.models.NewAppliedJobsResponse
import com.belmetor.beltalix.models.NewJobsResponse
import kotlinx.coroutines.flow.FlowCollector
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class AppliedJobsCollector(private val presenter: JobCategoryPresenter) : FlowCollector<StoreResponse<*>> {

    override suspend fun emit(value: StoreResponse<*>) {
        when (value) {
            is StoreResponse.Data<*> -> {
                // Unchecked cast: a Data value that is not an ArrayList throws ClassCastException,
                // and only index 0 is read below.
                val result = value.value as ArrayList<NewAppliedJobsResponse>
                if (result.size > 0) {
                    presenter.view?.hideLoading()
                    presenter.view?.onTabSelected(0)
                    val body: NewAppliedJobsResponse = result[0]
                    val jobsResponse: NewJobsResponse? = body.jobsResponse

                    // The !! operators throw NullPointerException when jobsResponse, its company
                    // or its title is null.
                    presenter.view?.showError(jobsResponse?.company!!, jobsResponse.title!!)

                    // Only the exact status "waiting" passes 0; any other status, null included,
                    // passes 8.
                    if (body.interviewstatus == "waiting") {
                        presenter.view?.onPageChanged(0)
                    } else {
                        presenter.view?.onPageChanged(8)
                    }

                    if (body.interviewstatus == "gotintdate" && body.interviewdate != null) {
                        var date = Date()
                        val interviewdate = body.interviewdate!!

                        Log.d("interviewdate", interviewdate)
                        try {
                            // The quoted 'Z' is matched as literal text, not as a zone, so the
                            // parser is set to UTC explicitly. If parsing fails, date keeps
                            // the current time.
                            val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                            parser.timeZone = TimeZone.getTimeZone("UTC")
                            date = parser.parse(interviewdate)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }

                        // Formatted in the device's default zone and locale, so the shown day can
                        // differ from the UTC day parsed above.
                        val msg = "Interview: " + SimpleDateFormat("dd MMM").format(date)
                        presenter.view?.showMessage(0, msg.toString())
                    } else {
                        presenter.view?.showMessage(8, null)
                    }
                    // showJobDetails runs only with a non-empty image_url; showAppliedJob below
                    // runs either way and throws if jobsResponse or its slug is null.
                    if ((jobsResponse?.image_url != null) && jobsResponse.image_url!!.isNotEmpty())
                        presenter.view?.showJobDetails(jobsResponse)

                    presenter.view?.showAppliedJob(jobsResponse!!, body, jobsResponse.slug!!)
                } else {
                    presenter.view?.onTabSelected(8)
                }
            }
            is StoreResponse.Error -> {
                presenter.view?.showToast("Error while loading jobs data", Toast.LENGTH_SHORT)
                Log.e(presenter.tag, "getAppliedJobsByUserId Error: ${value.errorMessageOrNull()}")
            }
            is StoreResponse.Loading -> {
                Log.e(presenter.tag, "getAppliedJobsByUserId Loading")
            }
            is StoreResponse.NoNewData -> {
                Log.e(presenter.tag, "getAppliedJobsByUserId NoNewData")
            }
        }
    }
}
