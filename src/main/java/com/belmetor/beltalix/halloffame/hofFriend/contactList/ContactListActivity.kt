/*
 * onCreate logs the opening, wires the back, permission, search and scroll listeners, and builds
 * the invite dialog. If READ_CONTACTS is already granted it loads contacts at once; otherwise the
 * permission layout stays until a grant arrives with request code 100. The presenter hands the
 * list to showContacts. Each invite goes from the adapter to onInvite, then the presenter, then
 * showInviteResult, which marks the row and may open the unlock dialog. Invite count and threshold
 * come from AppPreferences, and goalReached compares them in each of those paths.
 */
package com.belmetor.beltalix.halloffame.hofFriend.contactList

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.DeeplinkNudgeManager
import app.analytics.ViewAnimations
import app.contacts.listeners.ActivityFinishListener
import app.contacts.listeners.ContactListScrollListener
import app.contacts.listeners.ContactPermissionClickListener
import app.contacts.listeners.ContactSearchWatcher
import app.contacts.listeners.InviteDialogDismissListener
import app.contacts.listeners.UnlockCourseDialogRunnable
import app.invite.adapter.ContactAdapter
import app.invite.view.InviteContactView
import app.invite.view.InviteListView
import app.prefs.AppPreferences
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.Contact
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/** The device's contacts with their friend/invited state; invite one over WhatsApp, search, and unlock the reward at the invite threshold. */
class ContactListActivity : AppCompatActivity(), InviteListView, ContactAdapter.InviteListener {
    /**
     * Injected with this activity as its parameter; it reports back through the InviteListView
     * methods.
     */
    val presenter: InviteContactView by inject { parametersOf(this) }
    private val prefs: AppPreferences by inject()
    @JvmField val listHelper = ViewAnimations()
    @JvmField var keepOpen = false
    @JvmField val analyticsParams = HashMap<String, Any?>()
    /**
     * The full list from showContacts. The adapter gets its own ArrayList copy, so adding or
     * removing items there leaves this list as it was.
     */
    @JvmField var contacts: ArrayList<Contact>? = null
    @JvmField var contactAdapter: ContactAdapter? = null
    @JvmField var inviteFriendDialog: Dialog? = null
    /**
     * showInviteResult posts the unlock dialog only while this is null.
     */
    @JvmField var unlockCourseDialog: Dialog? = null

    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    fun hasContactsPermission() =
        ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_list)
        analyticsParams["opened_from"] = intent.getStringExtra("opened_from")
        DeeplinkNudgeManager.trackEvent(this, "MAGI_CONTACT_LIST_OPENED", analyticsParams)
        findViewById<View>(R.id.image_view_back).setOnClickListener(ActivityFinishListener(this))
        findViewById<View>(R.id.button_get_contacts).setOnClickListener(ContactPermissionClickListener(this))
        findViewById<EditText>(R.id.edit_text_search_contact).addTextChangedListener(ContactSearchWatcher(this))
        val recycler = findViewById<RecyclerView>(R.id.recycler_view_contacts)
        recycler.layoutManager = LinearLayoutManager(this)
        // The scroll listener gets a BooleanRef that starts as true, together with this activity.
        recycler.addOnScrollListener(ContactListScrollListener(Ref.BooleanRef().apply { element = true }, this))
        inviteFriendDialog = Dialog(this).apply {
            setContentView(R.layout.alert_dialog)
            // Inside apply, findViewById searches the dialog, and this@ContactListActivity passes
            // the activity rather than the dialog to the listener.
            findViewById<View>(R.id.btn_whatsapp).setOnClickListener(InviteDialogDismissListener(this@ContactListActivity))
        }
        // Without the permission nothing loads here; the permission button starts the request.
        if (hasContactsPermission()) {
            showProgress()
            presenter.loadContacts()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100 is handled; any other result is ignored after super.
        if (requestCode != 100) return
        // An empty result array, as from a cancelled request, counts as declined.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showProgress()
            presenter.loadContacts()
        } else {
            DeeplinkNudgeManager.trackEvent(this, "MAGI_CONTACT_PERMISSION_DECLINED", analyticsParams)
            Toast.makeText(this, "Allow contacts to invite your friends", Toast.LENGTH_SHORT).show()
        }
    }

    private fun showProgress() {
        findViewById<View>(R.id.layout_contact_permission).visibility = View.GONE
        findViewById<View>(R.id.progress_contact_list).visibility = View.VISIBLE
    }

    override fun showContacts(contacts: ArrayList<Contact>) {
        findViewById<View>(R.id.layout_contact_permission).visibility = View.GONE
        findViewById<View>(R.id.progress_contact_list).visibility = View.GONE
        // An empty list goes to presenter.showNoContacts, and no adapter or search box is set up.
        if (contacts.isEmpty()) {
            presenter.showNoContacts()
            return
        }
        this.contacts = contacts
        contactAdapter = ContactAdapter(ArrayList(contacts), this)
        findViewById<RecyclerView>(R.id.recycler_view_contacts).adapter = contactAdapter
        findViewById<View>(R.id.edit_text_search_contact).visibility = View.VISIBLE
        // The unlock banner is refreshed every time a list arrives.
        showUnlockedReward()
    }

    override fun onInvite(contact: Contact, position: Int) {
        presenter.inviteContact(contact, position)
    }

    override fun showInviteResult(result: Int) {
        // The result is the invited contact's position. An out-of-range position marks nothing,
        // but that row is still notified.
        contactAdapter?.let { adapter ->
            adapter.contacts.getOrNull(result)?.isAlreadyInvited = true
            adapter.notifyItemChanged(result)
        }
        // For example, 5 invites against a threshold of 5 posts UnlockCourseDialogRunnable, while
        // 4 of 5 does not. post runs it on the main thread after the current work.
        if (goalReached(prefs.getFriendInviteCount(), prefs.getContactInviteThreshold()) && unlockCourseDialog == null)
            window.decorView.post(UnlockCourseDialogRunnable(this))
    }

    /** A negative threshold is none stored (-1): no goal to reach. */
    private fun goalReached(count: Int, threshold: Int) = threshold >= 0 && count >= threshold

    /** The invite count against the threshold, on the unlock banner. */
    fun showUnlockedReward() {
        // The count is raised to at least 0, so a stored count of -1 against a threshold of 5
        // reads "Invite 5 more friends…", and 3 of 5 reads "Invite 2 more…".
        val count = prefs.getFriendInviteCount().coerceAtLeast(0)
        val threshold = prefs.getContactInviteThreshold()
        findViewById<View>(R.id.constraint_layout_unlock_course).visibility = View.VISIBLE
        findViewById<TextView>(R.id.text_view_unlock_course).text =
            if (goalReached(count, threshold)) "Exclusive course unlocked" else "Invite ${threshold - count} more friends to unlock an exclusive course"
    }

    /** The reward course opens only once enough friends are invited. */
    fun unlockRewardCourse() {
        // The raw count is logged and tested here; it is clamped to 0 only inside the toast text.
        val count = prefs.getFriendInviteCount()
        val threshold = prefs.getContactInviteThreshold()
        analyticsParams["MAGI_FRIEND_INVITE_COUNT"] = count
        DeeplinkNudgeManager.trackEvent(this, "MAGI_UNLOCK_COURSE_CLICK", analyticsParams)
        if (!goalReached(count, threshold)) {
            Toast.makeText(this, "Invite ${threshold - count.coerceAtLeast(0)} more friends to unlock the course", Toast.LENGTH_SHORT).show()
            return
        }
        // RESULT_OK tells the calling screen that the course is unlocked before this screen
        // closes.
        setResult(RESULT_OK)
        finish()
    }

    override fun dismissShareDialog() {
        // Dismisses the invite dialog only if it is showing, and hides the list spinner either
        // way.
        inviteFriendDialog?.takeIf { it.isShowing }?.dismiss()
        findViewById<View>(R.id.progress_contact_list).visibility = View.GONE
    }

    override fun hideProgress() {
        findViewById<View>(R.id.progress_contact_list).visibility = View.GONE
    }

    override fun showMessage(message: String) {
        // Reuses the invite dialog: the message goes into text_dialog and the dialog is shown.
        // Nothing happens while the dialog is null.
        inviteFriendDialog?.let {
            it.findViewById<TextView>(R.id.text_dialog).text = message
            it.show()
        }
    }

    override fun startShareIntent(intent: Intent) {
        // Any exception when starting the share intent, such as no app to handle it, shows the
        // same WhatsApp toast.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(this, "WhatsApp is not installed", Toast.LENGTH_SHORT).show()
        }
    }

    override fun showToast(toastMessage: String, duration: Int) {
        Toast.makeText(this, toastMessage, duration).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released after super.onDestroy.
        presenter.onDone()
    }

    companion object {
        @JvmField val DEFAULT_STATE = 0
    }
}
