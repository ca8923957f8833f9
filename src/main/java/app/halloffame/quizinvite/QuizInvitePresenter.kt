/*
 * Drives a quiz-invite screen by loading invite settings from remote config, then the phone's
 * contacts, and handing both to the view. All work runs in coroutines on the main dispatcher under
 * one SupervisorJob, and fetches move to Dispatchers.Default. getContacts reads quizInviteImage,
 * so getQuizInviteData stores that field before calling it. View callbacks trigger retries, a
 * contacts upload step, short-link creation for a chosen contact and invite events for typed
 * numbers.
 */
package app.halloffame.quizinvite

import android.content.Context
import android.net.Uri
import app.analytics.DeeplinkNudgeManager
import app.community.ContactHandler
import app.community.RemoteConfigApiHandler
import app.data.result.Resource
import app.prefs.AppPreferences
import app.quiz.invite.view.ContactInviteCallbacks
import app.quiz.invite.view.InviteScreenView
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import com.belmetor.beltalix.data.model.Contact
import com.belmetor.beltalix.data.model.Friend
import com.belmetor.beltalix.data.model.QuizInvite
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.ktx.Firebase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class QuizInvitePresenter(val context: Context, var iView: InviteScreenView) : ContactInviteCallbacks, CoroutineScope, KoinComponent {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others launched in scope.
     */
    private var job = SupervisorJob()
    /**
     * Built during construction from the getter below, so it shares the main dispatcher and job;
     * job is declared above so it is initialized first.
     */
    val scope = CoroutineScope(coroutineContext)
    val eventParams: HashMap<String, Any> = HashMap()
    private val koinRepositoryLazy by inject<AppPreferences>()
    var quizInviteImage: String? = null
    var whatsappMessage: String? = null
    @JvmField var shareLink: String? = null
    var pendingMobile: String? = null
    var friends: ArrayList<Friend>? = null

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun getQuizInviteData() {
        scope.launch {
            when (val response = withContext(Dispatchers.Default) { RemoteConfigApiHandler.getQuizInviteData() }) {
                is Resource.Success -> {
                    with(response.data as QuizInvite) {
                        quizInviteImage = this.quiz_invite_image.toString()
                        whatsappMessage = this.whatsapp_msg.toString()
                        // Called only after both fields are stored, so the view receives the image
                        // just loaded.
                        getContacts()
                     }
                }
                is Resource.Error -> {
                    appendAndLogError(
                        newBuilderWithString("Error Data "),
                        response.message,
                        QuizInvitePresenter::class.simpleName
                    )
                    // On failure the contacts step is skipped and the loading state ends here.
                    iView.hideLoading()
                }
            }
        }
    }

    fun getContacts() {
        scope.launch {
            val response = withContext(Dispatchers.Default) {
                ContactHandler.getPhoneContacts(context.contentResolver, false)
            }
            when (response) {
                is Resource.Success -> {
                    // The same eventParams map is sent with both the success and the failure
                    // tracking events.
                    iView.showContacts(response.data as ArrayList<Contact>, quizInviteImage)
                    DeeplinkNudgeManager.trackEvent(context, "QUIZ_CONTACT_CONTACTS_FETCHED_SUCCESS", eventParams)
                }
                is Resource.Error -> {
                    iView.hideLoading()
                    DeeplinkNudgeManager.trackEvent(context, "QUIZ_CONTACT_CONTACTS_FETCHED_FAIL", eventParams)
                    appendAndLogError(
                        newBuilderWithString("Error get contacts: "),
                        response.message,
                        QuizInvitePresenter::class.java.simpleName
                    )
                }
            }
        }
    }

    override fun onRetry() {
        getQuizInviteData()
    }

    override fun onNext() {
        scope.launch {
            // Uploads the device contacts first, and only on success loads the friend list and the
            // invite data; getQuizInviteData then fetches contacts again.
            when (val response = withContext(Dispatchers.Default) {ContactHandler.fetchContactsAndCallAPI(context.contentResolver)}) {
                is Resource.Success -> {
                    // A separate launch lets the friend list load run alongside getQuizInviteData
                    // instead of delaying it.
                    scope.launch {
                         FriendListLoader(this@QuizInvitePresenter).fetchFriendList()
                    }
                    getQuizInviteData()
                }
                is Resource.Error -> {
                    iView.hideLoading()
                }
            }
        }
    }

    override fun onContactSelected(contact: Contact, position: Int) {
        val quizId = position
        // The view's error display carries this status text while the short link is built.
        iView.showError("Creating invite link..")
        // The link is built asynchronously, and the result arrives through the listeners attached
        // below, which receive this presenter, the chosen contact and the position as quizId.
        Firebase.dynamicLinks.shortLinkAsync {
            setLink(Uri.parse("https://quiz.example/invite"))
            setDomainUriPrefix("https://invite.example")
        }
            .addOnSuccessListener(ShareLinkSuccessListener(this, true, contact, quizId))
            .addOnFailureListener(ShareLinkFailureListener(this))
    }

    override fun onPhoneInvite(mobile: String) {
        scope.launch {
            val response = withContext(Dispatchers.Default){ RemoteConfigApiHandler.addInviteQuizEvent(mobile)}
            // Only failures are handled, by logging, and a successful response is not used.
            if (response is Resource.Error) {
                appendAndLogError(
                    newBuilderWithString("Error Data "),
                    response.message,
                    QuizInvitePresenter::class.simpleName
                )
            }
        }
    }
}
