/*
 * Logs the user out on the IO dispatcher of DeeplinkNudgeManager's shared coroutine scope. On
 * success it opens LoginActivity, finishes the current activity, tracks the logout event, then
 * clears stored jobs, the webEngageUser session and the saved auth token. On error it only logs
 * the message.
 */
package app.analytics

import android.app.Activity
import android.content.Intent
import app.community.JobStorage
import app.community.UserHandler
import app.data.result.Resource
import app.profile.listeners.ProfilePresenter
import app.view.helpers.appendAndLogError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.belmetor.beltalix.login.LoginActivity

class LogoutCoroutine(val activity: Activity) {
		fun launch() = DeeplinkNudgeManager.coroutineScope.launch(Dispatchers.IO) { run() }
		
		suspend fun run() {
				
				when(val response = UserHandler.logoutUser()) {
						
						
						is Resource.Success -> {
								
								activity.startActivity(Intent(activity, LoginActivity::class.java).apply {
										// NEW_TASK together with CLEAR_TASK removes the existing
										// back stack, so Back cannot return to signed-in screens.
										addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
								})
								activity.finish()
								DeeplinkNudgeManager.trackEvent(activity,"PROFILE_LOGOUT_CLICKED")
								JobStorage.INSTANCE.clearAll()
								DeeplinkNudgeManager.webEngageUser.logout()
								DeeplinkNudgeManager.userManager.setAuthTokenResponse(null)
						}
						
						is Resource.Error -> {
								appendAndLogError(StringBuilder("updateUserProgress Error: "), response.message, ProfilePresenter::class.java.simpleName)
						}
				}
		}
}
