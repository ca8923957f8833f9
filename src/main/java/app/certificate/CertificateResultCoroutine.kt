/*
 * Returns NewCertificateHandler's user certificate cast to Resource<Certificate>, which
 * CertificateFetchCoroutine runs on the IO dispatcher.
 */
package app.certificate

import app.community.NewCertificateHandler
import app.data.result.Resource
import com.belmetor.beltalix.data.model.Certificate

class CertificateResultCoroutine(val presenter: CertificatePresenterImpl) {
		suspend fun run(): Resource<Certificate> {
				val id = presenter.certificateCourseId
				return NewCertificateHandler.getUserCertificate() as Resource<Certificate>
		}
		
}
