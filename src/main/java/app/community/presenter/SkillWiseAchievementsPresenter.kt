/*
 * Drives a skill achievement screen through ConfirmCallback hooks. onStart refreshes the
 * achievement view data for the active state with an empty skill. onStop loads the skill
 * achievement data and passes it to the view. onStatusChanged sends a visibility change for one
 * achievement id. Each hook launches a coroutine on the main thread, runs the handler call on
 * Dispatchers.IO and resumes on main. Errors are only logged, and success from the two update
 * calls leaves the view as it is.
 */
package app.community.presenter

import android.content.Context
import app.community.CommunityHandler
import app.community.view.ConfirmCallback
import app.community.view.SkillAchievementView
import app.data.result.Resource
import app.view.helpers.appendAndLogError
import com.belmetor.beltalix.community.CommentActivity
import com.belmetor.beltalix.community.SkillWiseAchievementsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import kotlin.coroutines.CoroutineContext

class SkillWiseAchievementsPresenter(context: Context, private var view: SkillAchievementView?) :
    ConfirmCallback, KoinComponent, CoroutineScope {

    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Shares job with coroutineContext, so cancelling job would stop every coroutine launched by
     * these hooks.
     */
    private val scope = CoroutineScope(coroutineContext)


    override fun onStart() {
        scope.launch {
            designAchievementsPresenter(true, "")
        }
    }

    /**
     * Called only from onStart, with active set to true and an empty skill. Success needs no
     * follow-up, and an error is logged under the CommentActivity name.
     */
    private suspend fun designAchievementsPresenter(active: Boolean, skill: String) {
        when (val result = withContext(Dispatchers.IO) {
            CommunityHandler.updateAchievementViewData(active, skill)
        }) {
            is Resource.Success -> {
            }
            is Resource.Error -> {
                result.message.appendAndLogError(
                    StringBuilder("fetch comments error: "),
                    CommentActivity::class.simpleName
                )
            }
        }
    }

    override fun onStop() {
        scope.launch {
            when (val result = withContext(Dispatchers.IO) {

                    CommunityHandler.getSkillAchievementData()

            }) {
                is Resource.Success -> {
                    val skills = result.data
                    // view is nullable, so the skills are shown only while a view is attached.
                    view?.showSkills(skills)
                }
                is Resource.Error -> {
                    result.message.appendAndLogError(
                        StringBuilder("fetch user data error: "),
                        SkillWiseAchievementsActivity::class.simpleName
                    )
                }
            }
        }
    }

    /**
     * The swipe status and achievement id go to the handler unchanged. On success the view is not
     * told anything, and a failure is only logged.
     */
    override fun onStatusChanged(swipeToStatus: Boolean, id: String) {

        scope.launch {
            when (val result =
                withContext(Dispatchers.IO) {
                    CommunityHandler.removeAchievementVisibility(
                        swipeToStatus,
                        id
                    )
                }) {
                is Resource.Success -> {
                }
                is Resource.Error -> {
                    result.message.appendAndLogError(
                        StringBuilder("fetch comments error: "),
                        CommentActivity::class.simpleName
                    )
                }
            }
        }
    }
}
