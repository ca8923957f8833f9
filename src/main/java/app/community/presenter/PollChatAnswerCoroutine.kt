/*
 * Submits a chat poll answer through CommunityHandler.chatPollAnswer on Dispatchers.IO, always
 * passing the fixed third argument "no", and returns Unit whatever the result.
 */
package app.community.presenter

import app.community.CommunityHandler
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun pollChatAnswerCoroutine( pollId: String, answer: String) {
    val response = withContext(Dispatchers.IO) { CommunityHandler.chatPollAnswer(pollId, answer, "no") }
    when (response) {
        is Resource.Success -> {
        }
        is Resource.Error -> {
        }
    }
}
