/*
 * Shows the phone contact list for inviting friends and runs the invite flow. It loads contacts
 * off the main thread, gets a referral share link, records each invite with the backend and the
 * local database, then opens WhatsApp with a prefilled message. Coroutines run on the main
 * dispatcher under one Job, and IO calls switch to Dispatchers.IO; onDone drops the view and
 * cancels that Job. inviteLink is shared state, taken from preferences, built from a fetched refer
 * code, or set to a fixed fallback. If an invite happens before any link exists, link creation
 * runs first and sharing follows from its callback.
 */
package app.contacts.listeners

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.analytics.DeeplinkNudgeManager
import app.community.ContactHandler
import app.community.ReferCodeRepository
import com.belmetor.beltalix.data.model.Contact
import com.belmetor.beltalix.data.model.Friend
import app.invite.view.InviteContactView
import app.invite.view.InviteListView
import app.prefs.AppPreferences
import app.data.result.Resource
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.CoroutineContext

class ContactListPresenter (val context: Context, var view: InviteListView?): KoinComponent,
    InviteContactView, CoroutineScope {
    /**
     * The getter runs on each access, so the scope built below sees the initialized job. The
     * presenter and scope share that Job, so cancelling it stops coroutines launched through
     * either one.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private val job = Job()
    val scope = CoroutineScope(coroutineContext)
    val prefs: AppPreferences by inject()
    var friends : ArrayList<Friend>? = null
    /**
     * Null or empty means no link yet; inviteContact checks this to decide whether a link must be
     * created before sharing.
     */
    @JvmField var inviteLink: String? = null
    /**
     * This one map is passed to most tracking calls. The onboarding variant is only added in
     * loadContacts, so events sent before that lack the key.
     */
    val analyticsParams = HashMap<String, Any?>()

    /**
     * After this, every view?. call in still-running code does nothing, and pending coroutines on
     * job are cancelled.
     */
    override fun onDone() {
        view = null
        job.cancel()
    }

    /**
     * getContacts only launches a coroutine, so progress is hidden right away, before the contacts
     * arrive.
     */
    override fun loadContacts() {
        val variant = prefs.getMagiOnboardingVariant()
        analyticsParams["MAGI_ONBOARDING_VARIANT"] = variant
        getContacts()
        // A stored link is reused unless the invites-link experiment is active. Otherwise a new
        // link is requested with isInviteFriend false, which only sets inviteLink and neither
        // saves nor shares it.
        if (prefs.getReferLink().isNotEmpty() && !prefs.isInvitesLinkExperimentActive())
            inviteLink = prefs.getReferLink()
        else
            createReferLink(false)

        view?.hideProgress()
    }

    /**
     * When isInviteFriend is true, contact and position must be non-null, because the share calls
     * unwrap them with !!.
     */
    private fun createReferLink(isInviteFriend: Boolean, contact: Contact? = null, position: Int? = null) {
        // Strips the plus sign, for example "+15551234567" becomes "15551234567". The value is
        // null when no auth response is stored.
        val mobile = prefs.getAuthTokenResponse()?.mobile?.replace("+","")
        scope.launch {
            when (val response = withContext(Dispatchers.IO){
                ReferCodeRepository.fetchReferCode(mobile)
            }) {
                is Resource.Success -> {
                    val referCode = response.data.refer_code
                    // With a null or empty refer code, nothing else happens: inviteLink is
                    // unchanged, no share is sent and the dialog stays open.
                    if (!referCode.isNullOrEmpty()) {
                        // The short link is built asynchronously, and the listeners run later on
                        // task completion.
                        FirebaseDynamicLinks.getInstance().createDynamicLink()
                            .setDomainUriPrefix("https://hirely.example")
                            .setLink(Uri.parse("https://hirely.example/?referCode=$referCode"))
                            .buildShortDynamicLink()
                            .addOnSuccessListener { result ->
                                val inviteLink = result.shortLink.toString()
                                this@ContactListPresenter.inviteLink = inviteLink
                                Log.e(ContactListPresenter::class.java.simpleName,"Link created: $inviteLink")
                                if (isInviteFriend) {
                                    // Only this path saves the link, so later loadContacts calls
                                    // can reuse it.
                                    prefs.setReferLink(inviteLink)
                                    shareResumeViaWhatsApp(contact!!, position!!)
                                }
                            }
                            .addOnFailureListener {
                                Log.e(ContactListPresenter::class.java.simpleName,"Failure invite link: ${it.message}")
                                // The fallback is held in memory only and never saved to
                                // preferences.
                                inviteLink = "https://hirely.example/yvdC"
                                if (isInviteFriend) {
                                    shareResumeViaWhatsApp(contact!!, position!!)
                                }
                            }
                        // This runs right after the link request starts, before either listener
                        // fires.
                        view?.dismissShareDialog()
                    }
                }
                is Resource.Error -> {
                    inviteLink = "https://hirely.example/yvdC"
                    if (isInviteFriend) {
                        shareResumeViaWhatsApp(contact!!, position!!)
                    }
                    view?.dismissShareDialog()
                }
            }
        }
    }

    /**
     * Reads the phone contacts on IO with the flag false. On success it passes them to the view
     * and logs a success event.
     */
    fun getContacts(){
        scope.launch {
            when (val response = withContext(Dispatchers.IO){
                ContactHandler.getPhoneContacts(context.contentResolver, false)
            }) {
                is Resource.Success -> {
                    view?.showContacts(response.data)
                    //Analytics
                    DeeplinkNudgeManager.trackEvent(
                        context,
                        "MAGI_CONTACT_CONTACTS_FETCHED_SUCCESS",
                        analyticsParams
                    )
                }
                is Resource.Error -> {
                    view?.dismissShareDialog()
                    view?.showToast(response.message.orEmpty(), 0)
                    //Analytics
                    DeeplinkNudgeManager.trackEvent(
                        context,
                        "MAGI_CONTACT_CONTACTS_FETCHED_FAIL",
                        analyticsParams
                    )
                    Log.e(ContactListPresenter::class.java.simpleName, "Error get contacts: ${response.message}")
                }
            }
        }
    }

    /**
     * Runs fetchContactsAndCallAPI on IO, then reloads the list through getContacts on success.
     */
    override fun showNoContacts() {
        scope.launch {
            when (val response = withContext(Dispatchers.IO){
                ContactHandler.fetchContactsAndCallAPI(context.contentResolver)
            }) {
                is Resource.Success -> {
                    // getContacts launches its own coroutine, so this outer launch only starts
                    // that fetch.
                    scope.launch {
                        getContacts()
                    }
                }
                is Resource.Error -> {
                    view?.showToast(response.message.orEmpty(), 0)
                    view?.dismissShareDialog()
                }
            }
        }
    }

    /**
     * The backend invite must succeed before the contact is marked invited, the count is bumped
     * and the share happens.
     */
    override fun inviteContact(contact: Contact, position: Int) {
        scope.launch{
            when (val response = withContext(Dispatchers.IO){
                ContactHandler.sendUserInvite(contact.name, contact.mobile)
            }) {
                is Resource.Success -> {
                    // This runs in the main-dispatcher coroutine, not inside the IO block above.
                    ContactHandler.getDatabase().previousCourseDao().updateInvitedByMobile(true, contact.mobile)
                    val inviteCount = prefs.getFriendInviteCount()
                    // A negative stored count is treated as zero, so -1 becomes 0 and then 1 is
                    // stored.
                    val friendInviteCountTemp = if (inviteCount >= 0) inviteCount else 0
                    val friendInviteCount = friendInviteCountTemp + 1
                    prefs.setFriendInviteCount(friendInviteCount)
                    //Analytics
                    val analyticsMap = HashMap<String, Any>()
                    analyticsMap["MAGI_FRIEND_INVITE_COUNT"] = friendInviteCount
                    DeeplinkNudgeManager.trackEvent(
                        context,
                        "MAGI_CONTACT_INVITE_FRIEND_CLICK",
                        analyticsMap
                    )
                    // With no link yet, createReferLink shares from its callback once a link or
                    // the fallback is set.
                    if (inviteLink.isNullOrEmpty()) {
                        view?.showMessage("Creating invite link..")
                        createReferLink(true, contact, position)
                    }
                    else
                        shareResumeViaWhatsApp(contact, position)
                }
                is Resource.Error -> {
                    Log.e(ContactListPresenter::class.simpleName, "Error sendInviteToUser ${response.message}")
                    view?.dismissShareDialog()
                    view?.showToast("Failed to send invitation", 0)
                }
            }
        }
    }

    fun shareResumeViaWhatsApp(contact: Contact, position: Int) {
        // If inviteLink is still null, the string template inserts "null" into the message.
        var textMessage = "I am making my resume on Hirely app. You can also get yours for FREE, download here- $inviteLink"
        if (prefs.isInvitesLinkExperimentActive()) {
            val mobile = prefs.getAuthTokenResponse()?.mobile.orEmpty()
            // With the experiment active, the last character of the mobile number picks the text:
            // for "...4567", 7 is odd, so variant B is used. A non-digit last character makes
            // toInt throw. With an empty mobile, the default text stays and no variant event is
            // tracked.
            if (mobile.isNotEmpty()) {
                // Variant chosen by whether the last digit of the user's mobile number is even
                if (mobile.last().toString().toInt()%2 == 0) {
                    //VariantA
                    textMessage = "${prefs.prefs.getString("MAGI_INVITES_LINK_A","")!!} $inviteLink"
                    DeeplinkNudgeManager.trackEvent(context, "MAGI_LINK_SHARE_A", analyticsParams)
                }
                else {
                    //VariantB
                    textMessage = "${prefs.prefs.getString("MAGI_INVITES_LINK_B","")!!} $inviteLink"
                    DeeplinkNudgeManager.trackEvent(context, "MAGI_LINK_SHARE_B", analyticsParams)
                }
            }
        } else if (!prefs.getWhatsappInviteTextNew().isNullOrEmpty()) {
            // The custom text is joined to the link with no separator added, so any space must
            // already be in the stored text.
            textMessage = prefs.getWhatsappInviteTextNew()!! + inviteLink
        }

        val phoneNumber = DeeplinkNudgeManager.normalizePhoneNumber(contact.mobile)
        // Uri.encode percent-encodes the message so spaces and ampersands don't break the query
        // string.
        val uri = Uri.parse("https://api.whatsapp.com/send?phone=$phoneNumber&text=${Uri.encode(textMessage)}")
        val whatsappIntent = Intent(Intent.ACTION_VIEW, uri)
        // The order is: start WhatsApp, mark the row at position as invited, then close the
        // dialog.
        view?.startShareIntent(whatsappIntent)
        view?.showInviteResult(position)
        view?.dismissShareDialog()
    }
}
