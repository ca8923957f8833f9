/*
 * Runs a user-progress update on the IO dispatcher and then reports the result: a short toast on
 * success, or a logged error on failure. Because invoke suspends, the caller must launch it from a
 * coroutine, and that coroutine should be on the main thread so the toast can show.
 */
package app.community.presenter

import android.widget.Toast
import app.community.UserHandler
import app.data.result.Resource
import app.view.helpers.appendAndLogError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class CommentProgressCoroutine(
    private val presenter: CommentPresenter,
    private val values: HashMap<String, Any?>
) {
    suspend fun invoke() {
        val result = withContext(Dispatchers.IO) {
            UserHandler.updateUserProgress(values as HashMap<String, Any>)
        }

        when (result) {
            is Resource.Success -> {
                // withContext has already switched back to the caller's dispatcher here, so the
                // toast runs there.
                Toast.makeText(presenter.context, "Picture Uploaded", Toast.LENGTH_SHORT).show()
            }

            is Resource.Error -> {
                CommunityProfilePresenter::class.java.simpleName.appendAndLogError(
                    "Upload Error! Retry ",
                    result.message.toString()
                )
            }
        }
    }
}
