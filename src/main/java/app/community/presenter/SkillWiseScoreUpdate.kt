/*
 * Pushes a score for one skill to CommunityHandler on the IO dispatcher and logs any error it
 * reports.
 */
package app.community.presenter

import app.community.CommunityHandler
import app.data.result.Resource
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import com.belmetor.beltalix.community.CommentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun skillWiseScoreUpdate(score: Int, skill: String) {
    val res = withContext(Dispatchers.IO) { CommunityHandler.updateSkillScoreData(score, skill) }
    when(res) {
        is Resource.Success -> {

        }
        is Resource.Error -> {
            // The handler's error message is logged behind a fixed text prefix, tagged with
            // CommentActivity's simple class name.
            appendAndLogError(
                newBuilderWithString("fetch comments error: "),
                res.message,
                CommentActivity::class.simpleName
            )
        }
    }
}
