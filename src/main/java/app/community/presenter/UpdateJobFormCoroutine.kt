/*
 * Updates or creates the user profile from form data on the IO dispatcher, and logs any error
 * under the presenter's class name.
 */
package app.community.presenter

import app.data.result.Resource
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CommunityPostPresenter.updateJobFormCoroutine(
    data: HashMap<String, Any>
) {
    when (val jobFormResult = withContext(Dispatchers.IO) {
        updateJobFormResultCoroutine(data)
    }){
        is Resource.Success -> {

        }
        is Resource.Error -> {
            // The builder starts with a fixed label, and the Resource message and this class name
            // are passed along with it.
            val className = CommunityPostPresenter::class.simpleName
            appendAndLogError(
                newBuilderWithString("update or create user data error: "),jobFormResult.message,className
            )
        }
    }
}
