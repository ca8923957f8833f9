/*
 * Drives an onboarding question step. On start, it fetches a remote configuration value on the IO
 * dispatcher and passes a non-empty result to the attached listener. On result, it uploads the
 * collected answers as user progress and logs any failure. Both calls launch on a main-dispatcher
 * scope bound to scopeJob, so the listener is always called on the main thread.
 */
package app.onboarding

import android.content.Context
import app.community.RemoteConfigApiHandler
import app.community.UserHandler
import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource
import app.beltalix.api.AppDataApi
import app.onboarding.callback.OnboardAnswerListener
import app.onboarding.callback.OnboardStepListener
import app.prefs.AppPreferences
import app.view.helpers.appendAndLogError
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OnboardQuestionPresenter(context: Context,
                               private var view: OnboardAnswerListener?
): OnboardStepListener, CoroutineScope, KoinComponent {
    private val userSession : AppPreferences by inject()
    /**
     * Reading the preferences here resolves the lazily injected AppPreferences during
     * construction, so Koin must already provide it when this presenter is created.
     */
    private val mobileNumber = userSession.authTokenResponse?.mobile
    private val scopeJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeJob
    /**
     * The getter is read once at this point, so this scope shares scopeJob and the main dispatcher
     * with the presenter's own CoroutineScope context.
     */
    private val scope = CoroutineScope(coroutineContext)
    private val jobService : AppDataApi = ApiClientWithLogging.getRetrofit().create(AppDataApi::class.java)

    override fun onStepStart(){
        scope.launch {
            val screeningResponse = withContext(Dispatchers.IO) {
                RemoteConfigApiHandler.getRemoteConfigData("screening_target_point")
            }
            when(screeningResponse){
                is Resource.Success ->{
                    // The listener is not called for a null or empty result, nor for an Error
                    // response.
                    if(!screeningResponse.data.result.isNullOrEmpty())
                        view?.onAnswerSelected(screeningResponse.data.result!!)
                }
                is Resource.Error -> {
                }
            }

        }
    }

    override fun onStepResult(resultMap: HashMap<String, Any>) {
        scope.launch {
            val jobs = withContext(Dispatchers.IO) {
                // The map is sent as given. A Success needs no follow-up, and only an Error is
                // acted on below, by logging it with the class name as tag.
                val result = UserHandler.updateUserProgress(resultMap)
                result
            }
            when (jobs) {
                is Resource.Success -> {
                }

                is Resource.Error -> {
                    appendAndLogError(StringBuilder("update or create user data error: "), jobs.message, OnboardQuestionPresenter::class.simpleName)
                }
            }
        }
    }


}
