/*
 * Passes the form data unchanged to NewJobFormHandler to update or create a user profile.
 */
package app.community.presenter

import app.community.NewJobFormHandler
import java.util.HashMap

suspend fun CommunityPostPresenter.updateJobFormResultCoroutine(data: HashMap<String, Any>) =
    NewJobFormHandler.updateOrCreateUserProfile(data)
