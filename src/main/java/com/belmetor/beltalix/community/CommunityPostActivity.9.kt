package com.belmetor.beltalix.community

import android.app.Dialog
import android.app.ProgressDialog
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.BottomNavController
import app.analytics.DeeplinkNudgeManager
import app.analytics.HomeHeaderController
import app.community.presenter.AgeRangeClickListener
import app.community.presenter.AgeRangeClickListener2
import app.community.presenter.AgeRangeClickListener3
import app.community.presenter.AskAgeOptionClickListener
import app.community.presenter.AskUserAgeDismissListener
import app.community.presenter.SubscriptionPopupClickListener
import app.community.presenter.SubscriptionPopupDismissListener
import app.community.poll.adapter.CommentAdapter
import app.community.poll.adapter.PostAdapter
import app.community.poll.adapter.ScreeningBoardAdapter
import app.community.view.CommunityFeedView
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.CommentPost
import com.belmetor.beltalix.data.model.ScreeningBoardModel
import com.github.salomonbrys.kodein.LazyKodein
import com.github.salomonbrys.kodein.android.appKodein
import com.github.salomonbrys.kodein.instance
import com.google.android.material.bottomsheet.BottomSheetDialog
import de.hdodenhof.circleimageview.CircleImageView
import com.google.android.play.core.appupdate.AppUpdateManager
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import com.squareup.picasso.Picasso
import app.prefs.AppPreferences as SharedPrefsUtil

class CommunityPostActivity : AppCompatActivity(), CommunityFeedView,
    PostAdapter.AdapterCallback, CommentAdapter.AdapterCallback {

    lateinit var activity: AppCompatActivity
    lateinit var pullToRefresh: SwipeRefreshLayout
    private lateinit var filterDialog: Dialog
    lateinit var askUserAgeDialog: Dialog
    lateinit var subscriptionDialog: Dialog
    private var likeDialog: Dialog? = null
    private var buddySubscriptionDialog: Dialog? = null
    private var popupDialog: Dialog? = null
    private var confirmDialog: Dialog? = null
    private var collegeRankingDialog: Dialog? = null
    private val STORAGE_PERMISSIONS = 2
    private val IMAGE_PICKER_SELECT = 1
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private var fromPageTracking: String? = null
    lateinit var activeTag: String
    var selectedImagePath: Uri? = null
    lateinit var appUpdateManager: AppUpdateManager
    lateinit var postList: RecyclerView
    lateinit var allComments: ArrayList<CommentPost>
    lateinit var pullToRefresh1: SwipeRefreshLayout
    private val currentVersion: String? = null
    lateinit var pageProgressBar: ProgressBar
    var isPosting: Boolean = false
    var hasBuddy: Boolean = false
    lateinit var progressDialog: ProgressDialog
    private lateinit var viewModelLazy: Lazy<PostViewModel>

    /**
     * Resolved from the application Kodein on first access, not when the activity is constructed.
     */
    val presenter: PostPresenterImplementation by LazyKodein(appKodein).instance()
    val prefsUtil: SharedPrefsUtil by LazyKodein(appKodein).instance()
    lateinit var analyticsTracker: BottomNavController
    lateinit var communityRepository: HomeHeaderController
    lateinit var commentEditText: EditText
    lateinit var commentAdapter: CommentAdapter

    override fun getUserId(): String {
        // Side effect: activeTag is lateinit and is only assigned here, so reading it before the
        // first getUserId() call throws UninitializedPropertyAccessException.
        activeTag =  presenter.getUserId().toString()
        return activeTag
    }

    override fun showScreenings(listArray: ArrayList<ScreeningBoardModel>) {
        findViewById<RecyclerView>(R.id.subscription_recycler_community).adapter =
            ScreeningBoardAdapter(
                listArray, this
            )
        (findViewById<RecyclerView>(R.id.subscription_recycler_community)?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        findViewById<RelativeLayout>(R.id.streak_first_layout).visibility = View.GONE
        // The safe-call chain yields null when there is no user, and "== true" sends that case to
        // the else branch. The isNotEmpty check is what makes name[0] safe below.
        if (prefsUtil.getUser()?.name?.isNotEmpty() == true){
            findViewById<TextView>(R.id.own_first_letter_comm).text =
                prefsUtil.getUser()?.name!![0].toString().uppercase(Locale.getDefault())
        } else {
            findViewById<TextView>(R.id.own_first_letter_comm).text = ""
        }

        // Without a profile photo the camera icon is shown instead
        if (prefsUtil.getUser()?.profileImage.isNullOrEmpty()){
            findViewById<CircleImageView>(R.id.own_leader_profile_camera_img).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.own_first_letter_comm).visibility = View.GONE
            val imageURL =
                prefsUtil.getUser()?.profileImage
            val imageLoader = Picasso.get()
            val request =
                imageLoader.f(imageURL)
            request.d(R.drawable.ic_user)
            request.c(
                findViewById<CircleImageView>(
                    R.id.own_board_img_comm
                ), null
            )
        }
        // Runs after the photo branch, so a cleared screening hides the initial letter even when
        // no photo exists. A null user or flag counts as not cleared.
        if (prefsUtil.getUser()?.screening_cleared == true){
            findViewById<LinearLayout>(R.id.own_ll_profile_comm).visibility = View.VISIBLE
            findViewById<TextView>(R.id.own_first_letter_comm).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.own_ll_profile_comm).visibility = View.GONE
        }
    }

    override fun refreshPosts() {
        // A fresh dialog is built on every call and assigned over the previous one, so any earlier
        // instance is no longer referenced by this field.
        askUserAgeDialog = Dialog(this, R.style.MaterialDialogSheet)
        askUserAgeDialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        askUserAgeDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        askUserAgeDialog.setContentView(R.layout.ask_age_popup)
        askUserAgeDialog.window?.setGravity(Gravity.BOTTOM)
        val age_txtPost = askUserAgeDialog.findViewById<TextView>(R.id.age_txtPost)
        val age_option_layout1 =
            askUserAgeDialog.findViewById<RelativeLayout>(R.id.age_option_layout1)
        val age_option_layout2 =
            askUserAgeDialog.findViewById<RelativeLayout>(R.id.age_option_layout2)
        val age_option_layout3 =
            askUserAgeDialog.findViewById<RelativeLayout>(R.id.age_option_layout3)
        val age_option_layout4 =
            askUserAgeDialog.findViewById<RelativeLayout>(R.id.age_option_layout4)
        val age_profile_image = askUserAgeDialog.findViewById<CircleImageView>(R.id.age_profile_image)
        val age_layout = askUserAgeDialog.findViewById<ConstraintLayout>(R.id.age_layout)
        val age_option_text1 = askUserAgeDialog.findViewById<TextView>(R.id.age_option_text1)
        val age_option_text2 = askUserAgeDialog.findViewById<TextView>(R.id.age_option_text2)
        val age_option_text3 = askUserAgeDialog.findViewById<TextView>(R.id.age_option_text3)
        val age_option_text4 = askUserAgeDialog.findViewById<TextView>(R.id.age_option_text4)
        val imageURL = "https://media.example/public/profile_image/sample_profile.jpg"
        val imageLoader = Picasso.get()
        val request = imageLoader.f(imageURL)
        request.d(R.drawable.ic_user)
        request.c(
            age_profile_image, null
        )
        askUserAgeDialog.setOnDismissListener(AskUserAgeDismissListener(this))

        // One mutable map is shared by all four option listeners, so anything one listener writes
        // is visible to the others.
        val map = HashMap<String, Any>()

        age_option_layout1?.setOnClickListener(
            AgeRangeClickListener(
                age_option_layout1,
                this,
                age_option_text1,
                map
            )
        )

        age_option_layout2?.setOnClickListener(
            AgeRangeClickListener3(
                age_option_layout2,
                this,
                age_option_text2,
                map
            )
        )

        age_option_layout3?.setOnClickListener(
            AgeRangeClickListener2(
                age_option_layout3,
                this,
                age_option_text3,
                map
            )
        )

        age_option_layout4?.setOnClickListener(
            AskAgeOptionClickListener(
                age_option_layout4,
                this,
                age_option_text4,
                map
            )
        )


        val eventMap = HashMap<String, Any?>()
        // simpleName is nullable, which is why the map's values are typed Any?.
        eventMap["ACTIVITY"] = CommunityPostActivity::class.simpleName
        DeeplinkNudgeManager.trackEvent(
            this,
            "ASK_AGE_POPUP_OPEN",
            eventMap
        )
        // The open event is sent before show(), so it is recorded even if showing fails.
        askUserAgeDialog.show()
    }

    override fun showShareDialog(popup: String) {

        val map = HashMap<String, Any?>()
        map["activity"] = CommunityPostActivity::class.simpleName

        subscriptionDialog = Dialog(this, R.style.MaterialDialogPopup)
        subscriptionDialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // Only outside taps are blocked. The dialog can still be cancelled with Back, which also
        // fires the dismiss listener set below.
        subscriptionDialog.setCanceledOnTouchOutside(false)
        subscriptionDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        subscriptionDialog.setContentView(R.layout.subscription_bottom_popups)
        subscriptionDialog.window?.setGravity(Gravity.BOTTOM)


        val subscription_bottom_main_ll = subscriptionDialog.findViewById<LinearLayout>(R.id.subscription_bottom_main_ll)
        val header_txt = subscriptionDialog.findViewById<TextView>(R.id.header_txt)
        val below_icon_text = subscriptionDialog.findViewById<TextView>(R.id.below_icon_text)
        val image_view = subscriptionDialog.findViewById<ImageView>(R.id.image_view)
        val icon_txt_layout = subscriptionDialog.findViewById<LinearLayout>(R.id.list_icons_text_layout)
        val rocket_layout = subscriptionDialog.findViewById<LinearLayout>(R.id.rocket_layout)
        val bulb_layout = subscriptionDialog.findViewById<LinearLayout>(R.id.bulb_layout)
        val infinity_icon_layout = subscriptionDialog.findViewById<LinearLayout>(R.id.infinity_icon_layout)
        val play_icon_layout = subscriptionDialog.findViewById<LinearLayout>(R.id.play_icon_layout)
        val get_plan_btn = subscriptionDialog.findViewById<CardView>(R.id.popup_subscription_btn)
        val below_btn_text = subscriptionDialog.findViewById<TextView>(R.id.below_btn_txt)
        val btn_txt = subscriptionDialog.findViewById<TextView>(R.id.btn_txt)


        when(popup) {
            "not_subscribed" -> {
                btn_txt?.text = "Subscribe"
                map["popup"] = "Not Subscribed"
                header_txt?.text = "Your are eligible to get Interviews"
                below_btn_text?.visibility = View.VISIBLE
                // Flag 0 is FROM_HTML_MODE_LEGACY. The font tags colour the highlighted phrases,
                // and the leading spaces inside them collapse as HTML whitespace.
                below_icon_text?.text = HtmlCompat.fromHtml("Get <font color='#54b5a0'>  1 Interview</font> every <font color='#54b5a0'>  2 week</font>",0)
                icon_txt_layout?.visibility = View.GONE

                val request = Picasso.get()
                    .load(R.drawable.ic_loading_placeholder)
                request.d(R.drawable.ic_circle_notepad_icon)
                request.c(image_view, null)

            }
            "wrong" -> {
                btn_txt?.text = "Subscribe"
                map["popup"] = "Wrong Answer"
                bulb_layout?.visibility = View.GONE
                header_txt?.text = "Don’t miss the opportunity"
                below_icon_text?.text = HtmlCompat.fromHtml("Get <font color='#1b74ff'> Hints</font> for All Questions", 0)

                val request = Picasso.get()
                    .load(R.drawable.ic_loading_placeholder)
                request.d(R.drawable.ic_circle_bulb_icon)
                request.c(image_view, null)


            }
            "correct" -> {
                btn_txt?.text = "Subscribe"
                map["popup"] = "Correct Answer"
                rocket_layout?.visibility = View.GONE
                header_txt?.text = "Get Interview Faster"
                below_icon_text?.text = HtmlCompat.fromHtml("Get <font color='#ffa61b'> 2x more</font> points", 0)

                val request = Picasso.get()
                    .load(R.drawable.ic_loading_placeholder)
                request.d(R.drawable.ic_circle_yellow_rocket_icon)
                request.c(image_view, null)

            }
            "subs_expired" -> {
                btn_txt?.text = "Subscribe"
                map["popup"] = "Subscription Expired"
                header_txt?.text = "Your subscription has expired"
                // The icon caption is hidden here and the text under the button is shown instead.
                below_icon_text?.visibility = View.GONE

                below_btn_text?.visibility = View.VISIBLE

                val request = Picasso.get()
                    .load(R.drawable.ic_loading_placeholder)
                request.d(R.drawable.ic_circle_yellow_alert_icon)
                request.c(image_view, null)

            }
            "thirty_exhausted" -> {
                btn_txt?.text = "Subscribe"
                map["popup"] = "Thirty Exhausted"
                header_txt?.text = "Daily Limit Reached"
                below_icon_text?.text = HtmlCompat.fromHtml("Get <font color='#ac7df9'> Unlimited Attempts</font>", 0)

                val request = Picasso.get()
                    .load(R.drawable.ic_loading_placeholder)
                request.d(R.drawable.ic_infinity_with_circle_icon)
                request.c(image_view, null)

            }
            "one_fifty_exhausted" -> {
                btn_txt?.text = "Subscribe"
                map["popup"] = "One Fifty Exhausted"
                infinity_icon_layout?.visibility = View.GONE
                header_txt?.text = "You couldn't Qualify"
                below_icon_text?.text = HtmlCompat.fromHtml("Get <font color='#ac7df9'> Unlimited Questions</font>", 0)

                val request = Picasso.get()
                    .load(R.drawable.ic_loading_placeholder)
                request.d(R.drawable.ic_circle_infinity_white_icon)
                request.c(image_view, null)

            }
            "one_fifty_exhausted_paid" -> {
                // This is the only variant with "Try again" instead of "Subscribe". It also hides
                // every icon row and the text under the button.
                btn_txt?.text = "Try again"
                map["popup"] = "One Fifty Exhausted Paid"
                infinity_icon_layout?.visibility = View.GONE
                bulb_layout?.visibility = View.GONE
                rocket_layout?.visibility = View.GONE
                below_btn_text?.visibility = View.GONE
                below_btn_text?.visibility = View.GONE
                icon_txt_layout?.visibility = View.GONE
                header_txt?.text = "You couldn't Qualify"
                // In legacy mode, <br> splits the message onto two lines.
                below_icon_text?.text = HtmlCompat.fromHtml("Don't Worry <br> You have Unlimited Questions",0)

                val request = Picasso.get()
                    .load(R.drawable.ic_loading_placeholder)
                request.d(R.drawable.ic_circle_infinity_white_icon)
                request.c(image_view, null)

            }
        }

        // The click and dismiss listeners share this same map, so the "activity" and "popup" keys
        // set above reach both. A popup value that matches no branch leaves "popup" unset and the
        // layout in its default state.
        get_plan_btn?.setOnClickListener(SubscriptionPopupClickListener(popup, this, map))

        subscriptionDialog.setOnDismissListener (SubscriptionPopupDismissListener(this, map))
        // subscriptionDialog was just replaced by a new Dialog, so in practice isPosting decides
        // whether anything appears. Once it is true, later calls still build a dialog and
        // listeners but never show it or send the show event.
        if (!subscriptionDialog.isShowing && !isPosting) {
            DeeplinkNudgeManager.trackEvent(
                this,
                "SUBSCRIPTION_BOTTOM_POPUP_SHOW",
                map
            )
            // Set before show() so that a second call arriving while this popup is up is ignored.
            // Nothing in this method sets it back to false.
            isPosting = true
            subscriptionDialog.show()
        }
    }
}
