package com.belmetor.beltalix.community

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.analytics.BottomNavController
import app.analytics.HomeHeaderController
import app.community.presenter.HiFiveSendClickListener
import app.community.presenter.HifiveBotDismissListener
import app.community.poll.adapter.CommentAdapter
import app.community.poll.adapter.PostAdapter
import app.community.view.CommunityFeedView
import com.airbnb.lottie.LottieAnimationView
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.CommunityPost
import com.belmetor.beltalix.data.model.HifiveBotUsers
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.tasks.Task
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import kotlin.random.Random

/**
 * Community post screen: holds the shared state of the activity
 * and shows the popup that lists the users who can be sent a high five.
 */
class CommunityPostActivity : AppCompatActivity(),CommunityFeedView, PostAdapter.AdapterCallback, CommentAdapter.AdapterCallback {

    private val viewModelLazy: Lazy<*>
    private var selectedPost: CommunityPost? = null
    private var commentDialog: Dialog? = null
    private var bottomSheetDialog: Dialog? = null
    private var commentEditText: EditText? = null
    private var shareSheetDialog:Dialog?=null
    private var commentAdapter: CommentAdapter? = null
    /**
     * Colour resources picked at random for avatars that have no picture. showHifiveBots needs
     * this to be non-empty.
     */
    private val accentColorRes: Array<Int>

    private var analyticsTracker: BottomNavController? = null
    private var communityRepository: HomeHeaderController? = null

    private var appUpdateManager: AppUpdateManager? = null
    private var appUpdateInfoTask: Task<AppUpdateInfo>? = null
    private var followDialog: Dialog? = null

    /**
     * Needs at least five entries: slots are read by fixed index 0..4, so a shorter list throws
     * IndexOutOfBoundsException and entries past the fifth are never shown.
     */
    override fun showHifiveBots(hiFivebotusers: ArrayList<HifiveBotUsers>) {
        // This one map goes to the send listener, the dismiss listener and the open event, so all
        // three carry the same ACTIVITY value.
        var map: HashMap<String, String?> = HashMap()
        map["ACTIVITY"] = CommunityPostActivity::class.simpleName
        // Each call builds a new Dialog and overwrites the one held in shareSheetDialog.
        shareSheetDialog = Dialog(this)
        shareSheetDialog?.setContentView(R.layout.hifive_popup_onboarding)
        // Full width, with height taken from the content.
        shareSheetDialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A transparent window background lets the layout's own shape show at the edges.
        shareSheetDialog?.window?.setBackgroundDrawableResource(R.color.transparent)

        var lottieView = shareSheetDialog?.findViewById<LottieAnimationView>(R.id.lottie_animation_hi_five)
        var hifiveAnimationLayout = shareSheetDialog?.findViewById<RelativeLayout>(R.id.hifive_animation_request_send_layout)
        var transparentHifiveLayout = shareSheetDialog?.findViewById<RelativeLayout>(R.id.transparent_hifive_layout)
        var connectionRequestLayout =
            shareSheetDialog?.findViewById<LinearLayout>(R.id.hifive_connection_request_send)
        var bulkSendLayout = shareSheetDialog?.findViewById<LinearLayout>(R.id.hifive_bulk_send_layout)

        var connectionInfo5 = shareSheetDialog?.findViewById<TextView>(R.id.connection_info_5)
        var connectionInfo4 = shareSheetDialog?.findViewById<TextView>(R.id.connection_info_4)
        var connectionInfo3 = shareSheetDialog?.findViewById<TextView>(R.id.connection_info_3)
        var connectionInfo2 = shareSheetDialog?.findViewById<TextView>(R.id.connection_info_2)
        var connectionInfo1 = shareSheetDialog?.findViewById<TextView>(R.id.connection_info_1)

        var connectionName5 = shareSheetDialog?.findViewById<TextView>(R.id.connection_name_5)
        var connectionName4 = shareSheetDialog?.findViewById<TextView>(R.id.connection_name_4)
        var connectionName3 = shareSheetDialog?.findViewById<TextView>(R.id.connection_name_3)
        var connectionName2 = shareSheetDialog?.findViewById<TextView>(R.id.connection_name_2)
        var connectionName1 = shareSheetDialog?.findViewById<TextView>(R.id.connection_name_1)

        var name5 = shareSheetDialog?.findViewById<TextView>(R.id.name_tv_5)
        var name4 = shareSheetDialog?.findViewById<TextView>(R.id.name_tv_4)
        var name3 = shareSheetDialog?.findViewById<TextView>(R.id.name_tv_3)
        var name2 = shareSheetDialog?.findViewById<TextView>(R.id.name_tv_2)
        var name1 = shareSheetDialog?.findViewById<TextView>(R.id.name_tv_1)

        var profileImage5 = shareSheetDialog?.findViewById<CircleImageView>(R.id.profile_image_5)
        var profileImage4 = shareSheetDialog?.findViewById<CircleImageView>(R.id.profile_image_4)
        var profileImage3 = shareSheetDialog?.findViewById<CircleImageView>(R.id.profile_image_3)
        var profileImage2 = shareSheetDialog?.findViewById<CircleImageView>(R.id.profile_image_2)
        var profileImage1 = shareSheetDialog?.findViewById<CircleImageView>(R.id.profile_image_1)
        var bottomText = shareSheetDialog?.findViewById<TextView>(R.id.bottom_text)
        var headingConnection = shareSheetDialog?.findViewById<TextView>(R.id.heading_connection)

        // Each slot's short name is the text before the first space. These must be set before the
        // loops below, which read them back to decide which words to drop.
        connectionName1?.text = hiFivebotusers[0].name.split(" ")[0]
        connectionName2?.text = hiFivebotusers[1].name.split(" ")[0]
        connectionName3?.text = hiFivebotusers[2].name.split(" ")[0]
        connectionName4?.text = hiFivebotusers[3].name.split(" ")[0]
        connectionName5?.text = hiFivebotusers[4].name.split(" ")[0]

        var respondedToText = hiFivebotusers[0].name.split(" ")
        // Always says "4 others", which matches the five fixed slots, not the list size.
        headingConnection?.text = "${respondedToText[0]} and 4 others also got it right !"
        bottomText?.text = "Connect with them to learn daily"

        // Builds the rest of the name from every word that differs from the shown short name,
        // joined by single spaces. For "A B A" the slot shows "A" and the info shows "B", because
        // every copy of the first word is dropped. A one-word name leaves the info empty.
        var lines: String = ""
        for (line in respondedToText) {
            if(line != connectionName1?.text)
                lines = if (lines.isNullOrEmpty()) lines + line else "$lines $line"
        }
        connectionInfo1?.text = lines

        lines = ""
        for (line in hiFivebotusers[1].name.split(" ")) {
            if(line != connectionName2?.text)
                lines = if (lines.isNullOrEmpty()) lines + line else "$lines $line"
        }
        connectionInfo2?.text = lines

        lines = ""
        for (line in hiFivebotusers[2].name.split(" ")) {
            if(line != connectionName3?.text)
                lines = if (lines.isNullOrEmpty()) lines + line else "$lines $line"
        }
        connectionInfo3?.text = lines

        lines = ""
        for (line in hiFivebotusers[3].name.split(" ")) {
            if(line != connectionName4?.text)
                lines = if (lines.isNullOrEmpty()) lines + line else "$lines $line"
        }
        connectionInfo4?.text = lines

        lines = ""
        for (line in hiFivebotusers[4].name.split(" ")) {
            if(line != connectionName5?.text)
                lines = if (lines.isNullOrEmpty()) lines + line else "$lines $line"
        }
        connectionInfo5?.text = lines

        //set Colours to profile
        val randomColor: Int = accentColorRes[Random.nextInt(accentColorRes.size)]
        // randomColor is drawn once per popup and shared by every slot without a picture.
        // accentColorRes must not be empty, or Random.nextInt throws IllegalArgumentException. The
        // initial is the first character upper-cased in the device locale. An empty or null name
        // gives a blank initial.
        if (!hiFivebotusers[0].name.isNullOrEmpty()) {
            name1?.text = hiFivebotusers[0].name[0].toString().uppercase(Locale.getDefault())
        } else name1?.text = ""
        // When a profile_image is present, the loaded picture takes the place of the initial.
        // Otherwise the initial stays visible over the ic_user image.
        if (!hiFivebotusers[0].profile_image.isNullOrEmpty()) {
            name1?.visibility = View.GONE
            Picasso.get().load(hiFivebotusers[0].profile_image)
                .placeholder(R.drawable.ic_user)
                .into(profileImage1, null)
        } else {
            name1?.visibility = View.VISIBLE
            Picasso.get().load(R.drawable.ic_user)
                .placeholder(randomColor)
                .into(profileImage1, null)
        }


        if (!hiFivebotusers[1].name.isNullOrEmpty()) {
            name2?.text = hiFivebotusers[1].name[0].toString().uppercase(Locale.getDefault())
        } else name2?.text = ""
        if (!hiFivebotusers[1].profile_image.isNullOrEmpty()) {
            name2?.visibility = View.GONE
            Picasso.get().load(hiFivebotusers[1].profile_image)
                .placeholder(R.drawable.ic_user)
                .into(profileImage2, null)
        } else {
            name2?.visibility = View.VISIBLE
            Picasso.get().load(R.drawable.ic_user)
                .placeholder(randomColor)
                .into(profileImage2, null)
        }

        if (!hiFivebotusers[2].name.isNullOrEmpty()) {
            name3?.text = hiFivebotusers[2].name[0].toString().uppercase(Locale.getDefault())
        } else name3?.text = ""
        if (!hiFivebotusers[2].profile_image.isNullOrEmpty()) {
            name3?.text = ""
            Picasso.get().load(hiFivebotusers[2].profile_image)
                .placeholder(R.drawable.ic_user)
                .into(profileImage3, null)
        } else {
            name3?.visibility = View.VISIBLE
            Picasso.get().load(R.drawable.ic_user)
                .placeholder(randomColor)
                .into(profileImage3, null)
        }

        if (!hiFivebotusers[3].name.isNullOrEmpty()) {
            name4?.text = hiFivebotusers[3].name[0].toString().uppercase(Locale.getDefault())
        } else name4?.text = ""
        if (!hiFivebotusers[3].profile_image.isNullOrEmpty()) {
            name4?.text = ""
            Picasso.get().load(hiFivebotusers[3].profile_image)
                .placeholder(R.drawable.ic_user)
                .into(profileImage4, null)
        } else {
            name4?.visibility = View.VISIBLE
            Picasso.get().load(R.drawable.ic_user)
                .placeholder(randomColor)
                .into(profileImage4, null)
        }

        if (!hiFivebotusers[4].name.isNullOrEmpty()) {
            name5?.text = hiFivebotusers[4].name[0].toString().uppercase(Locale.getDefault())
        } else name5?.text = ""
        if (!hiFivebotusers[4].profile_image.isNullOrEmpty()) {
            name5?.text = ""
            Picasso.get().load(hiFivebotusers[4].profile_image)
                .placeholder(R.drawable.ic_user)
                .into(profileImage5, null)
        } else {
            name5?.visibility = View.VISIBLE
            Picasso.get().load(R.drawable.ic_user)
                .placeholder(randomColor)
                .into(profileImage5, null)
        }


        // The listener receives the whole list, not only the five users shown.
        bulkSendLayout?.setOnClickListener(
            HiFiveSendClickListener(
                this, bottomText,
                hiFivebotusers, bulkSendLayout, connectionRequestLayout, hifiveAnimationLayout, lottieView, map
            )
        )

        shareSheetDialog?.setOnDismissListener(
                HifiveBotDismissListener(
                    this,
                    map,
                )
        )

        shareSheetDialog?.show()
        // Logged only after show(), so nothing is tracked if an index or lookup above throws
        // first.
        app.analytics.DeeplinkNudgeManager.trackEvent(
            this,
            "HIFIVE_POPUP_OPEN_BOT",
            map
        )
    }
}
