/*
 * Shows one member's community profile, which may be the signed-in user's own, and fills it as
 * data arrives. onCreate reads the viewer fields from the intent, draws a provisional name and
 * avatar, and asks profileRepository for the profile through onPairReady. The CommunityProfileView
 * callbacks (showProfile, showStreaks, showAchievements, showCompliments, onProfileEmpty) then
 * fill or hide each section. viewerMobile, userId, viewerName and viewerImage are shared state:
 * showProfile overwrites them with server values, and later callbacks and onResume compare them
 * with prefsUtil.userData to decide whether the profile is the user's own. A cropped photo comes
 * back through onActivityResult, is compressed into the cache and is passed to onMediaReady.
 */
package com.belmetor.beltalix.community

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.analytics.DeeplinkNudgeManager
import app.community.poll.adapter.AchievementsAdapter
import app.community.poll.adapter.ComplimentAdapter
import app.community.poll.adapter.ExpertSkillAdapter
import app.community.poll.adapter.ExpertSkillTypeBAdapter
import app.community.poll.adapter.StreakLeaderboardAdapter
import app.community.presenter.AboutTabClickListener
import app.community.presenter.CommunityConnectClickListener
import app.community.presenter.CommunityProfileImageClickListener
import app.community.presenter.ComplimentsSeeAllClickListener
import app.community.presenter.ComplimentsSeeAllListener
import app.community.presenter.ConnectionClickListener
import app.community.presenter.ProfileActivityTabClickListener
import app.community.presenter.ProfileCloseClickListener
import app.community.presenter.ProfileImageClickListener
import app.community.presenter.ProfileMenuClickListener
import app.community.presenter.ProfilePicUploadListener
import app.community.presenter.SeeMoreAchievementsClickListener
import app.community.view.CommunityProfileView
import app.community.view.UploadCallback
import app.prefs.AppPreferences
import app.view.helpers.setTextColorAndGetView
import app.view.helpers.setVisibilityAndBuildRequest

import com.airbnb.lottie.LottieAnimationView
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.CommunityProfileNew
import com.belmetor.beltalix.data.model.ComplimentProfile
import com.belmetor.beltalix.data.model.ExpertSkillWise
import com.belmetor.beltalix.data.model.SkillWiseAchievement
import com.belmetor.beltalix.data.model.StreakLeaderboard
import com.squareup.picasso.Picasso
import com.theartofdev.edmodo.cropper.CropImage

import de.hdodenhof.circleimageview.CircleImageView

import app.image.ImageCompressor

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.random.Random

class CommunityProfileActivity : AppCompatActivity(), CommunityProfileView {
    /**
     * Injected lazily by Koin. It supplies the signed-in user's data, city, image link and stored
     * compliment date that the own-profile and "new" checks compare against.
     */
    val prefsUtil: AppPreferences by inject()

    /**
     * Resolved by Koin on first use, with this activity as its parameter. onPairReady starts the
     * profile load, and onMediaReady receives the compressed crop.
     */
    val profileRepository: UploadCallback by inject { parametersOf(this) }

    // Random color list.
    private val accentColors = arrayOf(
        R.color.accent1,
        R.color.accent2,
        R.color.accent3,
        R.color.accent4,
        R.color.accent5,
        R.color.accent6,
        R.color.accent8,
        R.color.accent9,
        R.color.accent10,
        R.color.ink3,
        R.color.warning3)

    @JvmField val analyticsParams = hashMapOf<String, Any>()
    @JvmField var achievementsToggle = 1

    /**
     * Nullable getString results are turned into text with toString(), so a missing extra leaves
     * the literal "null" here rather than null. This is why the checks below compare against
     * "null".
     */
    @JvmField var viewerMobile: String? = ""
    @JvmField var viewerName: String? = ""
    @JvmField var viewerImage: String? = ""
    /**
     * Set from community.connection at the end of the connection-button styling in showProfile.
     */
    @JvmField var connectionStatus: String? = ""
    @JvmField var userId: String? = null
    private var currentPage = 1

    /**
     * Holds the full list from the latest showAchievements call, even when only two items are
     * displayed.
     */
    @JvmField var achievements = ArrayList<SkillWiseAchievement>()

    /**
     * Receives at most the first two items of each showCompliments call. This class never clears
     * it.
     */
    private val complimentList = ArrayList<ComplimentProfile>()

    /**
     * Replaced by the full list on each showCompliments call.
     */
    @JvmField var complimentData = ArrayList<ComplimentProfile>()

    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    private val today: Date = Calendar.getInstance().getTime()
    /**
     * Computed once when the activity object is built, as a year-month-day string in the default
     * time zone, so it does not change while the screen stays open.
     */
    private val todayDate: String = dateFormat.format(today)


    /**
     * Hides the details block, reads the extras, logs the open event, draws a provisional avatar
     * from the intent data, starts the profile request and wires the click listeners. The details
     * become visible again only at the end of showProfile.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_community_profile)

        // Hide the profile details until the profile is loaded.
        findViewById<RelativeLayout>(R.id.community_profile_details).visibility = View.GONE

        /* Get the name and mobile number from intent and load according
           to profile details and profile picture from API requests. */
        viewerName = intent.extras?.getString("viewer_name").toString()
        // Same "null"-string behaviour as viewerName. userid below is read with getStringExtra, so
        // it can stay a real null.
        viewerMobile = intent.extras?.getString("viewer_mobile").toString()
        userId = intent.getStringExtra("userid")
        viewerImage = intent.extras?.getString("viewer_image").toString()
        val fromProfile = intent.getBooleanExtra("from_profile", false)
        val topQuizzer = intent.extras?.getString("top_quizzer").toString()
        // A userid that begins with "+91" is treated as a mobile number. It moves into
        // viewerMobile, and userId becomes "", so onPairReady is called with that number and an
        // empty id.
        if(userId?.startsWith("+91") == true){
            viewerMobile = userId.toString()
            userId = ""
        }

        // Built after the swap above, so analytics carry the moved mobile value. A null userId is
        // sent as "".
        analyticsParams["profile_mobile"] = viewerMobile.toString()
        analyticsParams["userid"] = userId ?: ""
        analyticsParams["profile_name"] = viewerName.toString()

        // Picks the badge card. "top_quizzer" shows the text and the icon, and "selected" shows
        // the text without the icon. Any other value hides the card, including the "null" string
        // of a missing extra.
        if (topQuizzer == "top_quizzer") {
            findViewById<TextView>(R.id.profile_top_quizzer_txt).text = "All India Top Quizzer"
            findViewById<TextView>(R.id.top_quizzer_icon).visibility = View.VISIBLE
            findViewById<CardView>(R.id.top_quizzer_layout).visibility = View.VISIBLE
        } else if (topQuizzer == "selected") {
            findViewById<TextView>(R.id.profile_top_quizzer_txt).text = "Selected for Interview"
            findViewById<TextView>(R.id.top_quizzer_icon).visibility = View.GONE
            findViewById<CardView>(R.id.top_quizzer_layout).visibility = View.VISIBLE
        }else{
            findViewById<CardView>(R.id.top_quizzer_layout).visibility = View.GONE
        }

        DeeplinkNudgeManager.trackEvent(this, "COMMUNITY_USER_PROFILE_ACTIVITY_OPEN", analyticsParams)

        // Random index from 0 to size-1 (11 entries), giving the background colour of the letter
        // banner when there is no photo.
        var random = Random.nextInt(accentColors.size)
        var randomAndroidColor = accentColors[random]

        val vibs = getSystemService(VIBRATOR_SERVICE) as Vibrator

        findViewById<ImageView>(R.id.auth_profile_close).setOnClickListener(ProfileCloseClickListener(this@CommunityProfileActivity))

        // Name will be common for all the sections.
        if (!viewerName.isNullOrEmpty() && viewerName != "null") {
            findViewById<TextView>(R.id.community_profile_name).setText(viewerName)
        }

        // API call for profile data using viewer mobile and user id to get profile.
        profileRepository.onPairReady(
            viewerMobile.toString(),
            userId
        )

        // Add Name Banner If profile is not available with first name letter.
        if(!viewerName.isNullOrEmpty() && viewerName != "null") {
            // The banner shows the first character of the name, uppercased in the default locale;
            // a name starting with "m" shows "M".
            findViewById<TextView>(R.id.auth_name_banner).visibility = View.VISIBLE
            findViewById<TextView>(R.id.auth_name_banner).text =
                viewerName!![0].toString().uppercase(Locale.getDefault())
        }else{
            findViewById<TextView>(R.id.auth_name_banner).text = ""
        }
        // With no photo URL (empty or the "null" string), the helper shows the letter banner over
        // the ic_user drawable with the random colour. Otherwise the banner is hidden and Picasso
        // loads the URL with ic_user as placeholder.
        if(viewerImage.isNullOrEmpty() || viewerImage == "null") {
            // request builder to set image and banner.
            setVisibilityAndBuildRequest(
                findViewById<TextView>(R.id.auth_name_banner),
                View.VISIBLE,
                R.drawable.ic_user,
                randomAndroidColor).into(findViewById(R.id.auth_profile_image), null
            )
        }else{
            findViewById<TextView>(R.id.auth_name_banner).visibility = View.GONE
            Picasso.get().load(viewerImage)
                .placeholder(R.drawable.ic_user)
                .into(findViewById<CircleImageView>(R.id.auth_profile_image), null)
        }

        // Profile own camera image upload or update user pic.
        findViewById<CircleImageView>(R.id.own_comm_profile_camera_img).setOnClickListener(ProfilePicUploadListener(this@CommunityProfileActivity))
        // Each listener is given the activity itself, so it can reach the public fields and
        // methods declared here.
        findViewById<RelativeLayout>(R.id.connection_layout).setOnClickListener(CommunityConnectClickListener(this@CommunityProfileActivity))
        findViewById<TextView>(R.id.see_all_achievement_txt).setOnClickListener(SeeMoreAchievementsClickListener(this@CommunityProfileActivity))
        findViewById<LinearLayout>(R.id.total_connection_layout).setOnClickListener(ConnectionClickListener(this@CommunityProfileActivity))
        findViewById<TextView>(R.id.compliment_see_all).setOnClickListener(ComplimentsSeeAllListener(this@CommunityProfileActivity))
        findViewById<TextView>(R.id.compliment_see_all_second).setOnClickListener(ComplimentsSeeAllClickListener(this@CommunityProfileActivity))
    }

    /**
     * Main data callback. It overwrites the viewer fields with server values and then, section by
     * section, fills or hides each part of the layout. The last step reveals the details block
     * that onCreate hid.
     */
    @SuppressLint("SetTextI18n")
    override fun showProfile(community: CommunityProfileNew) {
        viewerMobile = community.mobile
        viewerName = community.name
        viewerImage = community.profile_img
        userId = community.userid

        // A tap handler on the avatar is attached only when a real image URL is present.
        if(viewerImage != "null" && !viewerImage.isNullOrEmpty()) {
            findViewById<CircleImageView>(R.id.auth_profile_image).setOnClickListener(
                CommunityProfileImageClickListener(this@CommunityProfileActivity))
        }

        // Generate random color and set to user image.
        val random = Random.nextInt(accentColors.size)
        val randomAndroidColor = accentColors[random]

        findViewById<TextView>(R.id.community_profile_name).text = community.name

        // Model values are not compared against the "null" string here, unlike the intent values
        // in onCreate.
        if(!community.name.isNullOrEmpty()) {
            findViewById<TextView>(R.id.auth_name_banner).visibility = View.VISIBLE
            findViewById<TextView>(R.id.auth_name_banner).text = community.name!![0].toString().uppercase(Locale.getDefault())
        }else{
            findViewById<TextView>(R.id.auth_name_banner).text = ""
        }

        // A server photo takes priority. Without one, the user's own profile shows the camera
        // upload button and no banner, while someone else's profile gets the coloured letter
        // banner.
        if(!community.profile_img.isNullOrEmpty()) {
            findViewById<TextView>(R.id.auth_name_banner).visibility = View.GONE
            Picasso.get().load(community.profile_img)
                .placeholder(R.drawable.ic_user)
                .into(findViewById<CircleImageView>(R.id.auth_profile_image), null)
        }else {
            // Own-profile test: it passes when the mobile matches the stored username or the id
            // matches the stored userid, and either match is enough. The same test is used for the
            // connect button below, and its negation is used in showAchievements.
            if (viewerMobile == prefsUtil.userData?.username || userId == prefsUtil.userData?.userid) {
                findViewById<CircleImageView>(R.id.own_comm_profile_camera_img).visibility = View.VISIBLE
                findViewById<TextView>(R.id.auth_name_banner).visibility = View.GONE
            } else {
                setVisibilityAndBuildRequest(
                    findViewById<TextView>(R.id.auth_name_banner),
                    View.VISIBLE,
                    R.drawable.ic_user,
                    randomAndroidColor
                ).into(findViewById(R.id.auth_profile_image), null)
            }
        }

        // A null count is treated as 0. A zero count hides its block and the shared divider, and
        // positive counts are shortened by formatCountCompact.
        if ((community.total_points ?: 0) > 0) {
            findViewById<TextView>(R.id.respect_poll_score_txt).text = DeeplinkNudgeManager.formatCountCompact(community.total_points)
        } else {
            findViewById<LinearLayout>(R.id.respect_points_layout).visibility = View.GONE
            // The divider sits between the points and connections blocks, so it is hidden when
            // either of them is missing.
            findViewById<View>(R.id.view_horizontal_line_between).visibility = View.GONE
        }

        if ((community.total_connection ?: 0) > 0) {
            findViewById<TextView>(R.id.total_connection_txt).text = DeeplinkNudgeManager.formatCountCompact(community.total_connection)
        } else {
            findViewById<LinearLayout>(R.id.total_connection_layout).visibility = View.GONE
            findViewById<View>(R.id.view_horizontal_line_between).visibility = View.GONE
        }

        findViewById<LinearLayout>(R.id.respect_point_and_connectiion_layout).visibility = View.VISIBLE

        // Styles the connect button from the server's connection string. "connected" gives
        // Message, "accept" gives Accept, and "pending" gives Request Sent with no elevation. Any
        // other value, null included, gives Connect. The value returned by setTextColorAndGetView
        // is cast to CardView to set its background.
        if(community.connection == "connected") {
            findViewById<TextView>(R.id.connection_text).text = "Message"
            (findViewById<TextView>(R.id.connection_text).setTextColorAndGetView(this, R.color.primary2, R.id.connection_card) as CardView).setCardBackgroundColor(ContextCompat.getColor(this, R.color.primary5))
            findViewById<CardView>(R.id.connection_card).setRadius(30F)
            Picasso.get().load(R.drawable.ic_message_blue_icon)
                .placeholder(R.drawable.ic_message_blue_icon)
                .into(findViewById<ImageView>(R.id.conn_icon_layout), null)
        }else if(community.connection == "accept"){
            findViewById<TextView>(R.id.connection_text).text = "Accept"
            findViewById<CardView>(R.id.connection_card).setCardBackgroundColor(ContextCompat.getColor(this, R.color.secondary1))
            findViewById<CardView>(R.id.connection_card).setRadius(30F)
            Picasso.get().load(R.drawable.ic_circle_tick_icon)
                .placeholder(R.drawable.ic_circle_tick_icon)
                .into(findViewById<ImageView>(R.id.conn_icon_layout), null)
        }else if(community.connection == "pending"){
            findViewById<TextView>(R.id.connection_text).text = "Request Sent"
            (findViewById<TextView>(R.id.connection_text).setTextColorAndGetView(this, R.color.secondary3, R.id.connection_card) as CardView).setCardBackgroundColor(ContextCompat.getColor(this, R.color.secondary5))
            findViewById<CardView>(R.id.connection_card).setRadius(30F)
            findViewById<CardView>(R.id.connection_card).elevation = 0F
            Picasso.get().load(R.drawable.ic_conn_request_icon)
                .placeholder(R.drawable.ic_conn_request_icon)
                .into(findViewById<ImageView>(R.id.conn_icon_layout), null)
        }else{
            findViewById<TextView>(R.id.connection_text).text = "Connect"
            findViewById<CardView>(R.id.connection_card).setCardBackgroundColor(ContextCompat.getColor(this, R.color.secondary1))
            findViewById<CardView>(R.id.connection_card).setRadius(30F)
            Picasso.get().load(R.drawable.ic_connection_users_icon)
                .placeholder(R.drawable.ic_connection_users_icon)
                .into(findViewById<ImageView>(R.id.conn_icon_layout), null)
        }
        // Kept on the activity once the button has been styled.
        connectionStatus = community.connection

        // With no top skills, both skill sections, their dividers and the testimonial skill block
        // are hidden. Otherwise skills are split by type.
        if(community.top_skills.isNullOrEmpty()){
            findViewById<LinearLayout>(R.id.expert_main_layout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.expert_main_layout_type_b).visibility = View.GONE
            findViewById<View>(R.id.expert_skill_line).visibility = View.GONE
            findViewById<View>(R.id.expert_line_type_b).visibility = View.GONE
            findViewById<LinearLayout>(R.id.expert_in_testimonial).visibility = View.GONE
        }else {
            val expertSkillList = ArrayList<ExpertSkillWise>()
            val expertSkillListTypeB = ArrayList<ExpertSkillWise>()
            // Only type "A" goes to the first list. Every other type, null included, goes to the
            // type B list.
            for (topSkill in community.top_skills) {
                if (topSkill.type == "A") {
                    expertSkillList.add(topSkill)
                } else {
                    expertSkillListTypeB.add(topSkill)
                }
            }

            // Only one branch can run. Because top_skills is not empty here and every skill lands
            // in one list, the two lists can never both be empty.
            if(expertSkillList.isEmpty()){
                findViewById<LinearLayout>(R.id.expert_main_layout).visibility = View.GONE
                findViewById<View>(R.id.expert_skill_line).visibility = View.GONE
                findViewById<LinearLayout>(R.id.expert_in_testimonial).visibility = View.GONE
            }else if(expertSkillListTypeB.isEmpty()){
                findViewById<LinearLayout>(R.id.expert_main_layout_type_b).visibility = View.GONE
                findViewById<View>(R.id.expert_line_type_b).visibility = View.GONE
            }

            // The type A list feeds two recyclers, the main one and the testimonial one, each
            // through its own adapter. The type B list uses a 2-column grid with nested scrolling
            // off, so it scrolls with the outer page.
            findViewById<RecyclerView>(R.id.skills_recycler).adapter =
                ExpertSkillAdapter(expertSkillList, this@CommunityProfileActivity)
            findViewById<RecyclerView>(R.id.skills_recycler_in_testimonial).adapter =
                ExpertSkillAdapter(expertSkillList, this@CommunityProfileActivity)
            val adapterSkillB = ExpertSkillTypeBAdapter(expertSkillListTypeB, this@CommunityProfileActivity)
            findViewById<RecyclerView>(R.id.skills_recycler_type_b).setHasFixedSize(true)
            findViewById<RecyclerView>(R.id.skills_recycler_type_b).layoutManager =
                GridLayoutManager(this, 2)
            findViewById<RecyclerView>(R.id.skills_recycler_type_b).adapter = adapterSkillB
            findViewById<RecyclerView>(R.id.skills_recycler_type_b).isNestedScrollingEnabled = false
        }

        // Show user city.
        if (!community.city.isNullOrEmpty()) {
            findViewById<ConstraintLayout>(R.id.city_name_section).visibility = View.VISIBLE
            findViewById<TextView>(R.id.community_city_name).text = community.city
        } else if (!prefsUtil.getUserCity().isNullOrEmpty() && viewerMobile == prefsUtil.getAuthTokenResponse()?.mobile) {
            findViewById<ConstraintLayout>(R.id.city_name_section).visibility = View.VISIBLE
            findViewById<TextView>(R.id.community_city_name).text = prefsUtil.getUserCity()
        } else {
            findViewById<ConstraintLayout>(R.id.city_name_section).visibility = View.GONE
        }

        // Local Variables from where converting into string.
        val interest = community.interest
        val skills = community.skills
        val languages = community.language

        // User about section.
        if (community.about_ans.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.community_about).visibility = View.GONE
            findViewById<View>(R.id.about_line).visibility = View.GONE
        } else {
            // Shows the question text up to the first "-": "What drives you-extra" becomes "What
            // drives you". This relies on about_question being non-null whenever about_ans is
            // present, or !! throws.
            findViewById<TextView>(R.id.community_about_ques).text =
                community.about_question!!.split("-")[0]
            findViewById<TextView>(R.id.community_about_ans_txt).text = community.about_ans
        }

        if (community.designation.isNullOrEmpty()) {
            findViewById<TextView>(R.id.comp_designation_txt).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.comp_designation_txt).text = community.designation
            findViewById<TextView>(R.id.comp_designation_txt).visibility = View.VISIBLE
        }

        // User experience section.
        if (community.company_name.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.community_experience).visibility = View.GONE
            findViewById<View>(R.id.experience_line).visibility = View.GONE
        }else {
            // The experience block reuses designation as the position line.
            findViewById<TextView>(R.id.company_position_txt).text = community.designation
            findViewById<TextView>(R.id.comm_company_name).text = community.company_name
        }

        // User education section.
        if (community.school_name.isNullOrEmpty() && community.college_name.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.community_education).visibility = View.GONE
            findViewById<View>(R.id.education_line).visibility = View.GONE
        } else {
            // The school name is shown when present, and the college name otherwise.
            if (community.school_name.isNullOrEmpty()) {
                findViewById<TextView>(R.id.edu_school_name).text = community.college_name
            } else {
                findViewById<TextView>(R.id.edu_school_name).text = community.school_name
            }

            if (community.degree.isNullOrEmpty()) {
                findViewById<TextView>(R.id.study_in).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.study_in).text = community.degree
            }
        }


        // On the user's own profile the connect button is hidden and blank_layout takes its place.
        if (viewerMobile == prefsUtil.userData?.username || userId == prefsUtil.userData?.userid) {
            findViewById<RelativeLayout>(R.id.connection_layout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.blank_layout).visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.connection_layout).visibility = View.VISIBLE
        }

        // User Interests listing.
        if (community.interest.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.community_interest).visibility = View.GONE
            findViewById<View>(R.id.interest_line).visibility = View.GONE
        } else {
            // Splits on commas and rejoins with ", ", then drops the trailing two characters:
            // "music,chess" becomes "music, chess". Items are not trimmed, so "a, b" becomes "a,
            // b". The string is non-empty here, so joined always has at least two characters to
            // remove.
            var joined = ""
            val strArr = interest!!.split(",").toTypedArray()
            for (item in strArr) {
                joined = "$joined$item, "
            }
            findViewById<TextView>(R.id.user_profile_interest).text =
                joined.substring(0, joined.length - 2)
        }

        // User Skill listing.
        if (community.skills.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.community_skills).visibility = View.GONE
            findViewById<View>(R.id.skill_line).visibility = View.GONE
        } else {
            // Same comma rejoining as interests: "java,sql" becomes "java, sql".
            var joined = ""
            val strArr = skills!!.split(",").toTypedArray()
            for (item in strArr) {
                joined = "$joined$item, "
            }
            findViewById<TextView>(R.id.user_profile_skills).text =
                joined.substring(0, joined.length - 2)
        }

        // User Languages listing.
        if (community.language.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.community_languages).visibility = View.GONE
        } else {
            // Same comma rejoining as interests. Unlike the other sections, no divider is hidden
            // when languages are missing.
            var joined = ""
            val strArr = languages!!.split(",").toTypedArray()
            for (item in strArr) {
                joined = "$joined$item, "
            }
            findViewById<TextView>(R.id.user_profile_language).text =
                joined.substring(0, joined.length - 2)
        }

        // Menu and tab click listeners.
        findViewById<ImageView>(R.id.actionbar).setOnClickListener(ProfileMenuClickListener(this@CommunityProfileActivity))
        findViewById<ConstraintLayout>(R.id.about_layout).setOnClickListener(AboutTabClickListener(this@CommunityProfileActivity))
        findViewById<ConstraintLayout>(R.id.gerenal_layout).setOnClickListener(ProfileActivityTabClickListener(this@CommunityProfileActivity))
        // Reveals the details block only after every section has been filled or hidden, undoing
        // the GONE set in onCreate.
        findViewById<RelativeLayout>(R.id.community_profile_details).visibility = View.VISIBLE

    }

    /** This function is responsible for showing streak leaderboard on profile layout */
    override fun showStreaks(streakLeaderboards: ArrayList<StreakLeaderboard>) {
        // Each call makes the streak section visible and replaces the adapter with a new one built
        // from the given list.
        findViewById<LinearLayout>(R.id.streak_main_layout).visibility = View.VISIBLE
        val adapter = StreakLeaderboardAdapter(streakLeaderboards, this@CommunityProfileActivity)
        findViewById<RecyclerView>(R.id.streak_recycler_profile).adapter = adapter
    }


    /** Hides the loading indicator and loading text. */
    override fun onProfileEmpty() {
        findViewById<LottieAnimationView>(R.id.comm_profile_progress_bar).visibility = View.GONE
        findViewById<TextView>(R.id.comm_loading_text).visibility = View.GONE
    }

    /**
     * Handles only the crop request code. On success, the cropped image is shrunk and written as a
     * JPEG into the cache and handed to onMediaReady. Any other result code shows the error toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                val resultUri = result.uri
                val file = File(resultUri.path)
                try {
                    // Keeps the cropped file's name under cacheDir/images, so a later crop with
                    // the same name overwrites it. The parent directory is created first because
                    // FileOutputStream does not create directories.
                    val destinationFile =
                        cacheDir.path + File.separator + "images" + File.separator + file.name
                    val parentDir = File(destinationFile).parentFile
                    if (!parentDir.exists()) parentDir.mkdirs()
                    val fileOutputStream =
                        FileOutputStream(destinationFile)
                    // decodeBitmap is called with 640 and 480, and the result is written at JPEG
                    // quality 75. The finally block flushes and closes the stream even when
                    // compressing throws.
                    try {
                        // Scale the cropped image down before writing it as JPEG.
                        ImageCompressor.decodeBitmap(file, 640, 480).compress(Bitmap.CompressFormat.JPEG, 75, fileOutputStream)
                    } finally {
                        fileOutputStream.flush()
                        fileOutputStream.close()
                    }
                    val compressedFile = File(destinationFile)
                    // Passes both the compressed cache file and the original crop URI.
                    profileRepository.onMediaReady(compressedFile, resultUri)
                } catch (e: IOException) {
                    // Write failures that surface as IOException end here with the same toast as a
                    // cancelled crop.
                    e.printStackTrace()
                    Toast.makeText(
                        this,
                        "Error Occurred.Image can't be cropped.Try Again!", Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                Toast.makeText(
                    this,
                    "Error Occurred.Image can't be cropped.Try Again!",
                    Toast.LENGTH_SHORT).show()
            }

        }
    }

    /**
     * Runs after returning to the screen. For the user's own profile, matched by mobile only and
     * not by userId, a non-empty stored image link refreshes the avatar through onTitleChanged.
     */
    override fun onResume() {
        super.onResume()
        if(viewerMobile == prefsUtil.userData?.username){
            if(!prefsUtil.getImageLink().isNullOrEmpty()){
                onTitleChanged(prefsUtil.getImageLink())
            }
        }
    }
    /** This function is used to Show Toast Messages for Long Period or Short Period It depends on Duration Parameters*/
    override fun showToast(message: String, duration: Int) {
       Toast.makeText(this,message,duration).show()
    }

    /**
     * Holds the most recent screenshot taken by saveProfileScreenshot.
     */
    private var shareBitmap: Bitmap? = null
    /** This function is used to get the Screenshot of Common Profile Layout*/
    fun saveProfileScreenshot(): File {
        // Saved under a fixed name in the app's external files directory, so each call overwrites
        // the previous screenshot. getExternalFilesDir can return null when that storage is
        // unavailable, in which case !! throws.
        val path = getExternalFilesDir(null)!!.absolutePath + "/profile_share.jpg"
        findViewById<ScrollView>(R.id.scrollView21).isDrawingCacheEnabled = true
        // The bitmap takes the full width and height of the ScrollView's first child, meaning the
        // whole scrollable content rather than only the visible area.
        val screenshot = Bitmap.createBitmap(
            findViewById<ScrollView>(R.id.scrollView21).getChildAt(0).width,
            findViewById<ScrollView>(R.id.scrollView21).getChildAt(0).height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(screenshot)
        findViewById<ScrollView>(R.id.scrollView21).draw(canvas)
        shareBitmap = screenshot
        findViewById<ScrollView>(R.id.scrollView21).isDrawingCacheEnabled = false

        val screenshotFile = File(path) // the File to save to
        Uri.fromFile(screenshotFile) // the imageUri
        if (!screenshotFile.exists()) {
            screenshotFile.createNewFile()
        }

        // Written as a full-quality JPEG, and the file is returned to the caller.
        val outputStream = FileOutputStream(screenshotFile)
        if (shareBitmap != null) {
            shareBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        }
        outputStream.flush()
        outputStream.close()
        return screenshotFile
    }

    /**
     * Switches the avatar to the own-image click handler and hides the camera button. The picture
     * is loaded from prefsUtil.userData?.profileImage, not from the link argument.
     */
    override fun onTitleChanged(link: String) {
        findViewById<CircleImageView>(R.id.auth_profile_image).setOnClickListener(ProfileImageClickListener(this@CommunityProfileActivity))
        findViewById<CircleImageView>(R.id.own_comm_profile_camera_img).visibility = View.GONE
        Picasso.get().load(prefsUtil.userData?.profileImage)
            .placeholder(R.drawable.circle_camera_image_universal)
            .into(findViewById<CircleImageView>(R.id.auth_profile_image), null)
    }

    /**
     * Stores the full list. On someone else's profile only the first two items are shown. On the
     * user's own profile all items are shown, along with a badge for new ones.
     */
    override fun showAchievements(data: ArrayList<SkillWiseAchievement>) {
       achievements = data
        var limitedList = ArrayList<SkillWiseAchievement>()
        // This condition is the exact negation of the own-profile test: neither the mobile nor the
        // id matches.
        if (viewerMobile != prefsUtil.userData?.username && userId != prefsUtil.userData?.userid) {
            // i starts at 1 and the loop breaks once it passes 2, so with 5 achievements only the
            // first 2 are shown.
            var i = 1
            for (skillItem in data) {
                if(i > 2){break}
                limitedList.add(skillItem)
                i += 1
            }
            val adapter = AchievementsAdapter(limitedList, this@CommunityProfileActivity, viewerName)
            findViewById<RecyclerView>(R.id.profile_achievements_recycler_view).adapter = adapter

        }else{
            // The new count comes from the first item only. An empty list yields DEFAULT_COUNT,
            // which hides the badge.
            val newCount = if (data.isNotEmpty()) { data[0].new_count } else { DEFAULT_COUNT }
            if (newCount == DEFAULT_COUNT) {
                findViewById<CardView>(R.id.achievement_new_count_layout).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.achievement_new_count_txt).text = newCount.toString()
                findViewById<CardView>(R.id.achievement_new_count_layout).visibility = View.VISIBLE
            }
            val adapter = AchievementsAdapter(data, this@CommunityProfileActivity, viewerName)
            findViewById<RecyclerView>(R.id.profile_achievements_recycler_view).adapter = adapter
        }
        // The whole achievements section is shown or hidden by list emptiness, whichever branch
        // ran above.
        if(data.isEmpty()){
            findViewById<ConstraintLayout>(R.id.achievement_recycler).visibility = View.GONE
        }else{
            findViewById<ConstraintLayout>(R.id.achievement_recycler).visibility = View.VISIBLE
        }
    }

    /**
     * Stores the list, marks compliments newer than the stored date as new, collects the first two
     * into complimentList, updates the stored date, and sets the badges and adapters. An empty
     * list hides both compliment sections.
     */
    override fun showCompliments(complimentProfiles: ArrayList<ComplimentProfile>) {

        complimentData = complimentProfiles
        if (complimentProfiles.isNotEmpty()) {
            findViewById<View>(R.id.compliments_line).visibility = View.VISIBLE
            findViewById<View>(R.id.compliments_line_second).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.compliments_in_testimonial_second).visibility =
                View.VISIBLE

            // newCount counts new items. first captures the timestamp of the first new item into
            // updated. second counts down from 2 so that only the first two items are collected.
            // updatedTime holds the first item's timestamp for a first visit.
            var newCount = 0
            var first = true
            var second = 2
            var updated = ""
            var updatedTime = ""
            val dateSdf= SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.getDefault())
            val dateSdf2= SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'",Locale.getDefault())
            for (item in complimentProfiles) {
                // Whether a comparison runs depends on prefsUtil.complimentDate, but the date
                // actually compared is read from DeeplinkNudgeManager.userManager.complimentDate.
                val getUserCompliment = prefsUtil.complimentDate

                if(!getUserCompliment.isNullOrEmpty()) {

                    // A compliment is new when it is newer than the stored compliment date.
                    var complimentDate =
                        try{
                            // First tries the pattern without milliseconds. On any exception it
                            // retries with milliseconds, so "…T10:00:00Z" parses on the first try
                            // and "…T10:00:00.123Z" on the second. The trailing Z is matched as a
                            // literal, so times are read in the GMT+05:30 zone set here. If the
                            // retry also fails, the exception leaves this method.
                            dateSdf2.timeZone = TimeZone.getTimeZone("GMT+05:30")
                            val currentDate: Date = dateSdf2.parse(item.updated)
                            val storedDate = DeeplinkNudgeManager.userManager.complimentDate
                            val userComplimentDate = if (storedDate != null) dateSdf2.parse(storedDate) else null
                            // An item is new only when a stored date exists and is strictly
                            // earlier; an equal timestamp does not count.
                            userComplimentDate != null && userComplimentDate < currentDate
                        } catch (e: Exception) {
                            dateSdf.timeZone = TimeZone.getTimeZone("GMT+05:30")
                            val currentDateNew: Date = dateSdf.parse(item.updated)
                            val storedDateNew = DeeplinkNudgeManager.userManager.complimentDate
                            val userComplimentDateNew = if (storedDateNew != null) dateSdf.parse(storedDateNew) else null
                            userComplimentDateNew != null && userComplimentDateNew < currentDateNew
                        }

                    // With a stored date of 10:00 and items at 12:00, 11:00 and 09:00 in that
                    // order, newCount becomes 2 and updated becomes 12:00, the first new item in
                    // list order.
                    if (complimentDate) {
                        newCount += 1
                        item.new_data = true
                        if(first) {
                            first=false
                            updated = item.updated
                        }
                    }
                }
                // second goes 2, 1, 0, so exactly the first two items are appended. Only the very
                // first item can set updatedTime, and only when no date is stored.
                if (second == 1 || second ==  2) {
                    complimentList.add(item)
                    if(second==2){
                        if(prefsUtil.complimentDate.isNullOrEmpty()){
                            updatedTime = item.updated
                        }
                    }
                    second--
                }
            }

            // With no stored date, the first item's timestamp is saved and the badges are left
            // untouched. Otherwise the first new item's timestamp is saved, if there was one, and
            // both badges are shown with the count or hidden.
            if(prefsUtil.complimentDate.isNullOrEmpty()){
                prefsUtil.putValue(prefsUtil.prefs, "COMPLIMENT_DATE", updatedTime)
            }else{
                if (updated.isNotEmpty()) {
                    prefsUtil.putValue(prefsUtil.prefs, "COMPLIMENT_DATE", updated)
                }
                if(newCount!=0) {
                    findViewById<CardView>(R.id.compliment_new_count_layout).visibility = View.VISIBLE
                    findViewById<CardView>(R.id.compliment_new_count_layout_second).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.compliment_new_count_txt).text = newCount.toString()
                    findViewById<TextView>(R.id.compliment_new_count_txt_second).text = newCount.toString()
                }
                else{
                    findViewById<CardView>(R.id.compliment_new_count_layout).visibility = View.GONE
                    findViewById<CardView>(R.id.compliment_new_count_layout_second).visibility = View.GONE
                }
            }
           // With more than two compliments, the see-all links appear and both recyclers get the
           // two-item complimentList. Otherwise they show the full list.
           if(complimentProfiles.size > 2) {
               findViewById<TextView>(R.id.compliment_see_all).visibility = View.VISIBLE
               findViewById<TextView>(R.id.compliment_see_all_second).visibility = View.VISIBLE
               findViewById<RecyclerView>(R.id.compliments_recycler_in_testimonial_second).adapter =
                   ComplimentAdapter(complimentList, this)
               findViewById<RecyclerView>(R.id.compliments_recycler_in_testimonial).adapter =
                   ComplimentAdapter(complimentList, this)
           }
            else{
               findViewById<RecyclerView>(R.id.compliments_recycler_in_testimonial_second).adapter =
                   ComplimentAdapter(complimentProfiles, this)
               findViewById<RecyclerView>(R.id.compliments_recycler_in_testimonial).adapter =
                   ComplimentAdapter(complimentProfiles, this)
           }

        }else{
            // An empty list hides both compliment sections.
            findViewById<LinearLayout>(R.id.compliments_in_testimonial).visibility = View.GONE
            findViewById<LinearLayout>(R.id.compliments_in_testimonial_second).visibility = View.GONE
        }
    }

    companion object {

        /**
         * Sentinel meaning "no new achievements", which hides the achievement badge in
         * showAchievements.
         */
        const val DEFAULT_COUNT = 0
    }

}
