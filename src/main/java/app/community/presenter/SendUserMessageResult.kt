/*
 * Returns CommunityHandler's result for sending a message to a user, computed on the IO
 * dispatcher.
 */
package app.community.presenter

import app.community.CommunityHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun sendUserMessageResult(message: String, userId: Int) =
    withContext(Dispatchers.IO) {
        // The numeric user id goes to the handler as a decimal string.
        CommunityHandler.sendUserMessage(message, userId.toString())
    }
