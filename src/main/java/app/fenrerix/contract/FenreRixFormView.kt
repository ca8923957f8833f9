/*
 * Declares the callbacks a form presenter uses on its screen: toast and progress-dialog feedback,
 * plus results for form data, resume and audio links, stopped playback and a submitted
 * application.
 */
package app.fenrerix.contract

import com.belmetor.beltalix.data.model.FenreRixFormResponse

/** The job eligibility form screen as its presenter drives it. */
interface FenreRixFormView {
    fun showToast(message: String, duration: Int)
    fun showProgressDialog(title: String, message: String, cancelable: Boolean)
    fun hideProgressDialog()
    fun onFetchFormDataSuccess(data: FenreRixFormResponse)
    fun showFenreRixForm(data: FenreRixFormResponse)
    fun showResumeLink(link: String)
    fun showAudioLink(link: String)
    fun onAudioPlaybackStopped(index: Int)
    fun onUpdateFormDataSuccess()
    fun onJobApplied()
}
