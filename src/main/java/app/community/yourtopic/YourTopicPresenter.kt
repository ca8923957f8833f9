/*
 * Runs the topic screen's network work on coroutines. Each request runs on the IO dispatcher, then
 * the coroutine returns to the main thread to log, store user data or call back into the view.
 * onDataLoaded sends a map of user fields to UserHandler.updateUserProgress and only logs the
 * outcome. onFailure starts two independent loads, the skill catalogue and the current user's
 * info, and their results reach the view in whichever order they finish.
 */
package app.community.yourtopic

import android.content.Context
import android.util.Log
import android.widget.Toast
import app.community.CommunityHandler
import app.community.UserHandler
import app.community.yourtopic.callback.TopicActionCallback
import app.community.yourtopic.callback.TopicSkillsCallback
import app.data.result.Resource
import app.prefs.AppPreferences
import com.belmetor.beltalix.community.yourTopic.YourTopicActivity
import com.belmetor.beltalix.data.model.MyTopicAllSkills
import com.belmetor.beltalix.data.model.UserResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.CoroutineContext

class YourTopicPresenter(
    val context: Context,
    private var view: TopicSkillsCallback?
) : TopicActionCallback, KoinComponent, CoroutineScope {

    /**
     * This is the parent of every coroutine started here, so cancelling it cancels all pending
     * loads and updates.
     */
    private var job: Job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Built once from the context getter, so it keeps the main dispatcher and the job that existed
     * at construction.
     */
    private val scope = CoroutineScope(coroutineContext)

    /**
     * Supplied by Koin; it is read for the username and written with the fresh user data.
     */
    private val userModel: AppPreferences by inject()

    override fun onDataLoaded(userInfo: HashMap<String, Any>) {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                UserHandler.updateUserProgress(userInfo)
            }
            when (result) {
                is Resource.Success -> {
                    Log.e(
                        YourTopicActivity::class.java.simpleName,
                        "updateUserSkill Success"
                    )
                }
                is Resource.Error -> {
                    Log.e(
                        YourTopicActivity::class.java.simpleName,
                        "updateSkill Error: " + result.message
                    )
                }
            }
        }
    }

    override fun onFailure() {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                CommunityHandler.getSkillsForMyTopic()
            }
            when (result) {
                is Resource.Success -> {
                    // The payload is cast to a list of skills before the view gets it. If view is
                    // null the result is dropped, but the log line still runs.
                    view?.onSkillsLoaded(result.data as ArrayList<MyTopicAllSkills>)
                    Log.e(
                        YourTopicActivity::class.java.simpleName,
                        "updateUserSkill Success"
                    )
                }
                is Resource.Error -> {
                    Log.e(
                        YourTopicActivity::class.java.simpleName,
                        "updateSkill Error: " + result.message
                    )
                }
            }
        }

        scope.launch {
            val response = withContext(Dispatchers.IO) {
                // If no user or username is stored, an empty string is sent as the name.
                UserHandler.getUserInfo(userModel.getUserData()?.username.orEmpty())
            }
            when (response) {
                is Resource.Success -> {
                    val userInfo = response.data as UserResponse
                    // The user data is stored before the view is told, so preferences already hold
                    // the new interests when onSkillUpdated runs.
                    userModel.setUserData(userInfo)
                    view?.onSkillUpdated(
                        userInfo.skill_interest,
                        userInfo.topic_interest
                    )
                }
                is Resource.Error -> {
                    // On error only a toast is shown and the view gets no callback.
                    Toast.makeText(
                        context,
                        "Something went wrong. Please Reload..",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
}
