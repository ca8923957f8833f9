/*
 * Passes non-empty banner lists from the banner stream to the presenter's view; errors, Loading
 * and NoNewData are only logged under the presenter's tag.
 */
package app.beltalix.home

import android.util.Log
import com.belmetor.beltalix.data.model.JobBanner
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.FlowCollector

class JobBannerCollector(private val presenter: JobCategoryPresenter) : FlowCollector<StoreResponse<*>> {
    override suspend fun emit(value: StoreResponse<*>) {
        when (value) {
            is StoreResponse.Data<*> -> {
                // An empty list leaves the current banners untouched, and a Data value that is not
                // an ArrayList throws ClassCastException at the casts.
                if ((value.value as Collection<*>).isNotEmpty())
                    presenter.view?.showBanners(
                        value.value as ArrayList<JobBanner>
                    )
            }
            is StoreResponse.Error -> {
                Log.e(presenter.tag, "fetchJobBanners Error: ${value.errorMessageOrNull()}")
            }
            is StoreResponse.Loading -> {
                Log.e(presenter.tag, "fetchJobBanners Loading")
            }
            is StoreResponse.NoNewData -> {
                Log.e(presenter.tag, "fetchJobBanners NoNewData")
            }
        }
    }
}
