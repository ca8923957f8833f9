/*
 * Submits a certificate for approval off the main thread, then reacts in the caller's context: on
 * success it flags the name as submitted and closes the view, and on failure it logs the error.
 */
package app.certificate

import android.util.Log
import android.widget.Toast
import app.community.NewCertificateHandler
import app.data.result.Resource
import com.belmetor.beltalix.data.model.Certificate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch

suspend fun CertificatePresenterImpl.sendCertificateApprovalRequest(certificate: Certificate) {
    val response = withContext(Dispatchers.IO) {
        NewCertificateHandler.createUserCertificate(certificate)
    }
    when (response) {
        is Resource.Success -> {
            nameSubmitted = true
            view?.showProgress()
            view?.dismiss()
        }
        is Resource.Error -> {
            // Only an error whose message is exactly "404" shows a toast; every error is logged
            // below.
            if (response.message == "404") {
                Toast.makeText(context, "Error sending request", Toast.LENGTH_SHORT).show()
            }
            Log.e(
                CertificatePresenterImpl::class.simpleName,
                "sendCertificateApprovalRequest Error: ${response.message}"
            )
        }
    }
}

/**
 * Starts the request in the presenter's scope and returns its Job.
 */
fun CertificatePresenterImpl.launchApproval(certificate: Certificate) = scope.launch { sendCertificateApprovalRequest(certificate) }
