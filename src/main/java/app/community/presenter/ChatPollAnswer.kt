/*
 * Sends one chat poll answer to CommunityHandler from a suspending caller.
 */
package app.community.presenter

import app.community.CommunityHandler
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun chatPollAnswer(chatId: String, pollId: String, answer: String) {
    // Runs the handler call on the IO dispatcher, resuming on the caller's context afterwards.
    val res = withContext(Dispatchers.IO) {
        CommunityHandler.chatPollAnswer(chatId, pollId, answer)
    }

    when(res){
        is Resource.Success -> {

        }
        is Resource.Error -> {
        }
    }
}
