/*
 * Loads and saves a user's editable profile off the main thread and reports results to an optional
 * view. onComplete reads the stored auth token's user id, fetches profile data on the IO
 * dispatcher and passes it to the view on the main thread. onData sends a field map to the profile
 * update call. Both launch in one scope built on a supervisor job, so one failed launch does not
 * cancel its siblings.
 */
package app.profile.listeners

import android.content.Context
import app.community.NewJobFormHandler
import app.community.UserHandler
import app.data.result.Resource
import app.friends.callbacks.ZalviNorView
import app.friends.callbacks.EditProfileCallback
import app.prefs.AppPreferences
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import com.belmetor.beltalix.data.model.ZalviNor
import com.belmetor.beltalix.profile.EditUserProfileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import kotlin.coroutines.CoroutineContext
import org.koin.android.ext.android.getKoin

class EditProfilePresenter(context: Context, private var view: ZalviNorView?) : EditProfileCallback, CoroutineScope, KoinComponent {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    /**
     * Must be declared before scope, because scope reads coroutineContext during construction and
     * would otherwise combine Main with an uninitialised job.
     */
    private var job: Job = SupervisorJob()
    /**
     * Resolved from Koin on first use, so preferences are looked up only once a request runs.
     */
    private val prefsUtil = lazy<AppPreferences> { getKoin().get() }

    private val scope = CoroutineScope(coroutineContext)

    override fun onComplete() {
        scope.launch {
            val response = withContext(Dispatchers.IO) {
                val authTokenResponse = prefsUtil.value.getAuthTokenResponse()
                if (authTokenResponse?.userid != null)
                    // With no stored user id the fetch is still made, with an empty id.
                    NewJobFormHandler.getZalviNorData(authTokenResponse.userid)
                else NewJobFormHandler.getZalviNorData("")
            }
            when(response){
                is Resource.Success ->{
                    // On success the data is shown first and hideForm is called right after it.
                    view?.showForm(response.data as ZalviNor)
                    view?.hideForm()
                }
                is Resource.Error ->{
                    // An error hides the form and is logged under the activity's simple class
                    // name.
                    view?.hideForm()
                    appendAndLogError(newBuilderWithString("update or create user data error: "), response.message, EditUserProfileActivity::class.java.simpleName)
                }
            }
        }
    }

    override fun onData(map: HashMap<String, Any?>) {
        scope.launch {
            val response = withContext(Dispatchers.IO) {
                if(map.containsKey("name")){
                    // A map holding "name" also triggers a progress update before the profile
                    // save; only the save's result is checked below.
                    UserHandler.updateUserProgress(map as HashMap<String, Any>)
                }
                NewJobFormHandler.updateOrCreateUserProfile(map as HashMap<String, Any>)
            }
            when(response){
                is Resource.Error ->{
                    // Only errors are acted on; a success result is ignored.
                    appendAndLogError(newBuilderWithString("update or create user data error: "), response.message, EditUserProfileActivity::class.java.simpleName)
                }
                else -> {}
            }
        }
    }
}
