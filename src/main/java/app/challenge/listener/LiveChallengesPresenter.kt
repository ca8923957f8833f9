/*
 * Connects a live-challenge view to CommunityHandler. Selecting an answer fetches live challenge
 * info on the IO dispatcher and hands it to the view, while submitting an answer records a winner
 * and only logs failures. Coroutines run on the main dispatcher under one shared Job. onCancel
 * drops the view and cancels that Job, so fetches still in flight deliver nothing afterwards.
 */
package app.challenge.listener

import android.content.Context
import android.util.Log
import app.challenge.callbacks.ChallengeAnswerCallback
import app.challenge.callbacks.LiveChallengeListener
import app.community.CommunityHandler
import app.data.result.Resource
import app.prefs.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.CoroutineContext
import kotlin.random.Random

class LiveChallengesPresenter(context: Context , var view : LiveChallengeListener?) : ChallengeAnswerCallback , KoinComponent , CoroutineScope{

    private var job: Job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    private val challengeRepositoryLazy by inject<AppPreferences>()

    /**
     * Built once at construction from the current Job, so cancelling job in onCancel also cancels
     * every coroutine launched on this scope, and later launches do not run.
     */
    private val scope = CoroutineScope(coroutineContext)


    override fun onCancel() {
        this.view = null
        job.cancel()
    }

    override fun onAnswerSelected(mobile: String, isAnswered: Boolean) {

        // One time in ten, when not answered, report no live challenge without fetching
        if(Random.nextInt(0, 10) == 5 && !isAnswered  ){
            view?.onLiveChallengeClicked(null)
        }else{
            scope.launch {
                // The when resumes on the main dispatcher, so the view callback below runs on the
                // main thread. A Resource.Success may still carry null data.
                when (val data = withContext(Dispatchers.IO) { CommunityHandler.getChallengeInfoLive(mobile) }) {
                    is Resource.Success -> {
                        view?.onLiveChallengeClicked(data.data)
                    }
                    is Resource.Error -> {
                        Log.e(LiveChallengesPresenter::class.simpleName, "fetch data error: " + data.message)
                    }
                }
            }
        }

    }



    override fun onAnswerSubmitted(sender_winner: String, challenge_id: String) {
        scope.launch {
            when (val data = withContext(Dispatchers.IO) {
                CommunityHandler.setChallengeWinner(
                    sender_winner,
                    challenge_id,
                    ""
                )
            }) {
                is Resource.Success -> {

                }
                is Resource.Error -> {
                    Log.e(LiveChallengesPresenter::class.simpleName, "set winner error: " + data.message)
                }
            }
        }
    }
}
