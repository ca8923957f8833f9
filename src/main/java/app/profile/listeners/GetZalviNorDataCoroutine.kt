/*
 * Loads ZalviNor data for presenter.profileKey on the IO dispatcher and stores the two audio
 * scores in the presenter. It then sends user properties plus email and gender to
 * DeeplinkNudgeManager and passes city and company to the view. For non-track courses it picks one
 * view state from which scores exist and how long ago each audio was recorded, according to
 * userManager. On error it clears city and company, and a "204" message triggers a choice based
 * only on recording times.
 */
package app.profile.listeners

import app.analytics.DeeplinkNudgeManager
import app.community.NewJobFormHandler
import app.data.result.Resource
import app.image.AppUtils
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import com.belmetor.beltalix.data.model.ZalviNor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

class GetZalviNorDataCoroutine(val presenter: ProfilePresenter) {

    suspend fun execute() {


        when(val response = withContext(Dispatchers.IO) {NewJobFormHandler.getZalviNorData(presenter.profileKey)}){

              is Resource.Success -> {

                // The data is asserted non-null on success.
                val zalviNor: ZalviNor = response.data!!
                    // Missing scores are stored as 0.0, so the presenter never holds null. The
                    // checks below read zalviNor directly to tell a missing score from a zero one.
                    presenter.audio1Score = zalviNor.audio1_score ?: 0.0
                    presenter.audio2Score = zalviNor.audio2_score ?: 0.0
                    // Hawk1 and Hawk3 take the defaulted presenter values, so a missing score is
                    // sent as 0.0.
                    val map = HashMap<String, Any?>()
                    map["Hawk1"] = presenter.audio1Score
                    map["Hawk3"] = presenter.audio2Score
                    map["Email"] = zalviNor.getEmail()
                    // Keeps only the first letter, upper-cased with Locale.ROOT so the result does
                    // not depend on the device locale; for example "female" becomes "F".
                    val g = zalviNor.getGender()?.substring(0,1)?.uppercase(Locale.ROOT)
                    map["Gender"] = g
                    DeeplinkNudgeManager.setUserProperties(presenter.context, map)


                    DeeplinkNudgeManager.updateProfileEmailAndGender(zalviNor.getEmail(), zalviNor.getGender())


                    val valuesMap = HashMap<String, String?>()
                    valuesMap["current_city"] = zalviNor.current_city
                    valuesMap["company_name"] = zalviNor.company
                    presenter.view?.showParams(valuesMap)


                    if (!AppUtils.isTrackCourse(presenter.course)) {
                        val timeStamp:Long = System.currentTimeMillis()
                        // 21600000 ms = 6 hours since the last recording
                        if ((zalviNor.audio1_score != null && zalviNor.audio2_score != null)
                            || presenter.userManager().getAudio2RecordedTime() == 0L
                            || timeStamp - presenter.userManager().getAudio2RecordedTime() >= 21600000
                        ) {
                            // Reached when both scores exist, audio 2 was never recorded, or 6
                            // hours have passed since it was. For example, a missing score with
                            // audio 2 recorded 2 hours ago gives "2/2 recorded" instead.
                            if ((zalviNor.audio1_score != null && zalviNor.audio2_score != null)
                                || presenter.userManager().getAudio1RecordedTime() == 0L
                                || timeStamp - presenter.userManager().getAudio1RecordedTime() >= 21600000
                            ) {
                                // Once recording times are stale or absent, the choice rests only
                                // on which of the two scores the server returned.
                                if (zalviNor.audio1_score == null && zalviNor.audio2_score == null) {
                                    presenter.view?.showLoader()
                                } else if (zalviNor.audio1_score == null) {
                                    presenter.view?.showContent()
                                } else if (zalviNor.audio2_score == null) {
                                    presenter.view?.dismissDialog()
                                } else {
                                    presenter.view?.hideProgress()
                                }
                            } else {
                                presenter.view?.showMessage("1/2 recorded")
                            }
                        } else {
                            presenter.view?.showMessage("2/2 recorded")
                        }
                    }
                    // Runs on every success, including track courses that skip the state choice.
                    presenter.view?.showZalviNor(zalviNor)
            }
            is Resource.Error -> {
            // City and company are cleared for every error, not only for "204".
            val valuesMap = HashMap<String, String?>()
            valuesMap["current_city"] = null
            valuesMap["company_name"] = null
            presenter.view?.showParams(valuesMap)
                // Audio 2 is checked first, as on the success path, so a recent audio-2 recording
                // wins. With neither recorded within 6 hours, it falls back to showLoader, as when
                // both scores are missing.
                if (response.message == "204") {
                if (!AppUtils.isTrackCourse(presenter.course)) {

                   val timeStamp = System.currentTimeMillis()
                    if (presenter.userManager().getAudio2RecordedTime() != 0L && timeStamp - presenter.userManager()
                                .getAudio2RecordedTime() < 21600000) {
                        presenter.view?.showMessage("2/2 recorded")
                    } else if (presenter.userManager().getAudio1RecordedTime() != 0L && timeStamp - presenter.userManager()
                                .getAudio1RecordedTime() < 21600000) {
                        presenter.view?.showMessage("1/2 recorded")
                    } else {
                        presenter.view?.showLoader()
                    }
                }
            }
            val TAG = ProfilePresenter::class.java.simpleName
            // A null message is logged as an empty string.
            appendAndLogError( newBuilderWithString("Error getZalviNorData : "), response.message?:"", TAG)
        }

        }

    }
}
