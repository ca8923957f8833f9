/*
 * Sends a refer code to the repository on the IO dispatcher and suspends until it completes. The
 * function returns Unit, so callers cannot tell success from failure.
 */
package app.login

import app.community.ReferCodeRepository
import app.data.result.Resource
import com.belmetor.beltalix.data.model.ReferCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addReferCode(referCode: ReferCode) {
    val result = withContext(Dispatchers.IO) {
        ReferCodeRepository.addReferCode(referCode)
    }
    // Neither outcome is acted on
    when (result) {
        is Resource.Success -> {
        }
        is Resource.Error -> {
        }
    }
}
