/*
 * Fetches the user's certificate on IO and drives the presenter's view from the result. On success
 * it stores the approval flag. An approved name either reopens the name dialog when storage
 * permission is missing below Android 10, or fills the certificate screen in one of two branches
 * chosen by the CERTIFICATE_NAME preference. An unapproved name, or a 404 or 204 error, marks the
 * name as submitted and dismisses the view.
 */
package app.certificate

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.analytics.DeeplinkNudgeManager
import app.data.result.Resource
import app.view.helpers.appendAndLogError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class CertificateFetchCoroutine(val presenter: CertificatePresenterImpl) {
		fun launchIn(scope: CoroutineScope) = scope.launch { run() }

		suspend fun run() {
				
				// withContext returns to the launching dispatcher, so the view calls below run
				// there rather than on IO.
				when(val result = withContext(Dispatchers.IO) {
						CertificateResultCoroutine(presenter).run()
				}) {
						
						is Resource.Success -> {
								//success
								presenter.nameVerified = result.data.approved
								val link = result.data.download_link
								
								if(presenter.nameVerified) {
										// The permission check applies only below API 29; on Q and
										// later this branch is skipped whatever the permission
										// state.
										if(ContextCompat.checkSelfPermission(presenter.context,
														Manifest.permission.WRITE_EXTERNAL_STORAGE)
												!= PackageManager.PERMISSION_GRANTED
												&& android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
												presenter.view?.showNameDialog()
										} else {
												presenter.program = result.data.program.toString()
												// show the certificate and other details
												if(!presenter.getRepository().prefs.getBoolean(
																"CERTIFICATE_NAME",
																false)) {
														//dialog should be dismissed
														presenter.view?.hideNameDialog()
														// Null, empty or shorter names are shown as they
														// are; names of 32 or more characters are cut to the
														// first 32, so a 40-character name shows 32.
														if(result.data.user_name.isNullOrEmpty()
																|| result.data.user_name.length < 32) {
																presenter.view?.showStatus(result.data.user_name)
														} else {
																presenter.view?.showStatus(result.data.user_name.substring(
																		0,
																		32))
														}
														// With no timestamp, or when parseUtcDate gives
														// null, no completion date is shown.
														val time = result.data.timestamp?.let { DeeplinkNudgeManager.parseUtcDate(it) }
														if(time != null) {
																presenter.view?.showCompletionDate(time)
														}
														
														presenter.view?.showErrorMessage("You have successfully completed the career track program for " + result.data.program + ".")
														presenter.view?.hideLoading()
														// Only the exact status "Interview ready" enables
														// submit; any other text, null or empty, disables
														// it.
														if(!result.data.status.isNullOrEmpty() && result.data.status == "Interview ready") {
																presenter.view?.setSubmitEnabled(true)
														} else {
																presenter.view?.setSubmitEnabled(false)
														}
														presenter.view?.showResult(result.data.enrolment_no,
																result.data.program)
														
														// Legacy HTML mode turns the span and bold tag into
														// styled text, and a null program shows as BDE here.
														presenter.view?.showMessage(HtmlCompat.fromHtml(
																"For their exceptional performance and the successful completion of the <span style=color:#000000><b>"
																		+ (result.data.program ?: "BDE") + " Course</b></span> conducted by Brightpath Academy over a duration of 8 weeks. ",
																HtmlCompat.FROM_HTML_MODE_LEGACY))
												} else {
														if(result.data.user_name.isNullOrEmpty()
																|| result.data.user_name.length < 32) {
																presenter.view?.showStatus(result.data.user_name)
														} else {
																presenter.view?.showStatus(result.data.user_name.substring(
																		0,
																		32))
														}
														
														if(!result.data.status.isNullOrEmpty() && result.data.status == "Interview ready") {
																presenter.view?.setSubmitEnabled(true)
														} else {
																presenter.view?.setSubmitEnabled(false)
														}
														presenter.view?.showResult(result.data.enrolment_no,
																result.data.program)
														presenter.view?.showNameVerified()
														
														presenter.view?.hideLoading()
														val time = result.data.timestamp?.let { DeeplinkNudgeManager.parseUtcDate(it) }
														if(time != null) {
																presenter.view?.showCompletionDate(time)
														}
														
														presenter.view?.showErrorMessage("You have successfully completed the career track program for "
																+ result.data.program + ".")
														presenter.view?.showMessage(HtmlCompat.fromHtml(
																"For their exceptional performance and the successful completion of the <span style=color:#000000><b>"
																		+ (result.data.program ?: "BDE") + " Course</b></span> " +
																		"conducted by Brightpath Academy over a duration of 8 weeks.",
																HtmlCompat.FROM_HTML_MODE_LEGACY))
												}
										}
								} else {
										// name is not verified yet
										presenter.nameSubmitted = true
										presenter.view?.showProgress()
										presenter.view?.dismiss()
								}
						}
						
						is Resource.Error -> {
								//error
								if(result.message == "404" || result.message == "204") {
										presenter.nameSubmitted = true
										presenter.view?.showProgress()
										presenter.view?.dismiss()
								}
								CertificatePresenterImpl::class.java.simpleName.appendAndLogError("getCertificate Error: ",
										result.message)
						}
				}
				
		}
}
