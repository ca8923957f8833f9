/*
 * Requests a refer code on the IO dispatcher and turns the Resource result into the code string,
 * or into null after logging the error message.
 */
package app.community.presenter

import app.data.result.Resource
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import com.belmetor.beltalix.community.CommunityPostActivity
import com.belmetor.beltalix.data.model.ReferCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CommunityPostPresenter.createReferCodeCoroutine(id: String?): String? {
    // Any Resource state other than Success or Error also gives null; a Success payload must be a
    // ReferCode, or the cast throws.
    return when (val createReferResult = withContext(Dispatchers.IO) {
        createReferCodeResultCoroutine(
            id
        )
    }) {
        is Resource.Success -> {
            (createReferResult.data as ReferCode).refer_code
        }
        is Resource.Error -> {
            val className = CommunityPostActivity::class.simpleName
            appendAndLogError(
                newBuilderWithString("Share Error: "),createReferResult.message,className
            )
            null
        }
        else -> null
    }
}
