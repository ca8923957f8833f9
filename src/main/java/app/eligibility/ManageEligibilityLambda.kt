/*
 * Loads the stored course from the local job database on the IO dispatcher and reports to the
 * presenter's view whether it carries eligibility questions.
 */
package app.eligibility

import com.belmetor.beltalix.localStorage.AbleJobDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ManageEligibilityLambda(private val presenter: EligibilityPresenter) {
    suspend fun execute(){
        withContext(Dispatchers.IO) {
            // A null course skips the let block, so the view is never called.
            presenter.getKoin().get<AbleJobDatabase>().jobDao()
                .getCourse()
        }?.let { jobEntity ->
            // Whether the course has eligibility questions decides what the view is shown
            if (jobEntity.eligibilityQues.isNullOrEmpty()) {
                presenter.view?.showResult(true, null)
            }else{
                presenter.view?.showResult(false, jobEntity)
            }
        }
    }
}
