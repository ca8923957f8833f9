/*
 * Runs the profile screen. onCreate inflates the layout, attaches a listener object to each row
 * and card, hides some rows for track courses, and logs a page event. After that, the
 * ProfileContract.ProfileScoreView callbacks fill the screen by writing straight into views found
 * by id. Several callbacks set the same audio row (comms_ll) to an "n/2 recorded" label and swap
 * its click listener, so the last one called decides what a tap does. One popupDialog is built by
 * whichever popup callback runs first and is then reused, so each callback sets the visibility of
 * the popup views it needs.
 */
package com.belmetor.beltalix.profile

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.airbnb.lottie.LottieAnimationView
import com.facebook.drawee.view.SimpleDraweeView
import com.belmetor.beltalix.R
import com.belmetor.beltalix.community.CommunityPostActivity
import com.belmetor.beltalix.data.model.McqTagsCount
import com.belmetor.beltalix.data.model.ZalviNor
import com.belmetor.beltalix.data.model.VATagsCount
import com.belmetor.beltalix.data.model.weeklyModuleScoreCountProfile
import com.belmetor.beltalix.halloffame.hofFriend.contactList.ContactListActivity

import app.analytics.DeeplinkNudgeManager
import app.image.AppUtils.isJourneyTag
import app.image.AppUtils.isTrackCourse
import app.jobs.network.ImageCachedCallback
import app.prefs.AppPreferences
import app.profile.listeners.AttendanceClickListener
import app.profile.listeners.AudioScorePopupClickListener
import app.profile.listeners.BackPressClickListener
import app.profile.listeners.CertificateClickListener
import app.profile.listeners.ChatClickListener
import app.profile.listeners.CheckoutAudioClickListener
import app.profile.listeners.CheckoutAudioJobsClickListener
import app.profile.listeners.CoursesClickListener
import app.profile.listeners.FaqClickListener
import app.profile.listeners.JobsClickListener
import app.profile.listeners.MockAssessmentScoreClickListener
import app.profile.listeners.ProfileAddCityClickListener
import app.profile.listeners.ProfileConnectionClickListener
import app.profile.listeners.ProfileDialogClickListener
import app.profile.listeners.ProfileEditClickListener
import app.profile.listeners.ProfileLogoutClickListener
import app.profile.listeners.ProfilePicClickListener
import app.profile.listeners.ProfileViewersClickListener
import app.profile.listeners.RecordAudioClickListener
import app.profile.listeners.RecordAudioDisabledListener
import app.profile.listeners.RecordAudioEnabledListener
import app.profile.listeners.ResumeUploadClickListener
import app.profile.listeners.VideoAssessmentClickListener
import app.profile.listeners.ViewFullProfileClickListener
import app.profile.listeners.WeeklyScoreClickListener
import app.profile.listeners.YourPostsClickListener
import app.profile.listeners.QuizAssessmentScoreListener
import app.profile.listeners.ProfileContract
import app.view.helpers.trackContextEvent as trackProfileEvent
import com.theartofdev.edmodo.cropper.CropImage
import app.image.ImageCompressor

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.HashMap

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every callback looks its views up again with findViewById instead of keeping references. Each
 * one therefore depends on the layout set in onCreate, and the casts to concrete widget types must
 * match that layout.
 */
class ProfileActivity : AppCompatActivity(), ProfileContract.ProfileScoreView {

    /**
     * Created once in onCreate and shared by the crop upload and the contact fetch. It is
     * dismissed by showRetry, by the crop failure paths and by onDestroy.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Null until hideLoader, showMessage or showScoreCount first runs. From then on, the same
     * Dialog is reused for the activity's lifetime and dismissed in onDestroy.
     */
    @JvmField var popupDialog: Dialog? = null
    /**
     * Read from the "from_link" extra in onCreate (false when the extra is absent). It decides
     * whether onBackPressed also opens CommunityPostActivity.
     */
    private var fromLink = false
    /**
     * Holds the colours the layout gives mock_ready_text. showMcqTags can paint that text red and
     * later put these colours back.
     */
    private var mockReadyDefaultColors: ColorStateList? = null
    @JvmField var sheetDialog: Dialog? = null

    /**
     * Resolved lazily by Koin on first access, which happens in onCreate or a later callback.
     */
    val prefsUtil: AppPreferences by inject()
    /**
     * Lazily injected with this activity passed as the parameter. The first access in onCreate,
     * onUploadCancel, builds it bound to the current instance.
     */
    val viewModel: ProfileContract.PhotoPickCallback by inject { parametersOf(this) }

    /**
     * Delegates to findViewById on every call; nothing is cached.
     */
    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    companion object {
        const val INITIAL_PROGRESS = 0
    }

    /**
     * setContentView must come before every lookup below, because each lookup casts to a non-null
     * widget type.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        // Captured right after inflation, before any callback can recolour the text. The restored
        // colour is therefore the one the layout defines.
        mockReadyDefaultColors = findViewById<TextView>(R.id.mock_ready_text).textColors

        findViewById<TextView>(R.id.text_view_title).text = "Profile"
        
        findViewById<LinearLayout>(R.id.logout_ll).setOnClickListener(
            ProfileLogoutClickListener(
                this@ProfileActivity,
            )
        )
        findViewById<LinearLayout>(R.id.faq_ll).setOnClickListener(
            FaqClickListener(
                this@ProfileActivity,
            )
        )
        findViewById<SimpleDraweeView>(R.id.userPicProfile).setOnClickListener(ProfilePicClickListener(
            this@ProfileActivity,
        ))
        findViewById<ImageView>(R.id.image_view_back).setOnClickListener(
            BackPressClickListener(
                this@ProfileActivity,
            )
        )
        findViewById<LinearLayout>(R.id.profile_viewers_com).setOnClickListener(
            ProfileViewersClickListener(
                this@ProfileActivity
            )
        )
        findViewById<LinearLayout>(R.id.your_post_ll).setOnClickListener(
            YourPostsClickListener(
                this@ProfileActivity
            )
        )
        findViewById<LinearLayout>(R.id.courses_ll).setOnClickListener(
            CoursesClickListener(
                this@ProfileActivity
            )
        )
        // Track courses hide the courses row, the viewers row and its underline. Their listeners
        // are still attached above, but hidden rows receive no taps.
        if (isTrackCourse(prefsUtil.getUserData()?.course )) {
            findViewById<LinearLayout>(R.id.courses_ll).visibility = View.GONE
            findViewById<LinearLayout>(R.id.profile_viewers_com).visibility = View.GONE
            findViewById<View>(R.id.profile_viewers_com_underline).visibility = View.GONE
        }
        findViewById<LinearLayout>(R.id.jobs_ll).setOnClickListener(
            JobsClickListener(
                this@ProfileActivity
            )
        )
        findViewById<LinearLayout>(R.id.chat_ll).setOnClickListener(
            ChatClickListener(
                this@ProfileActivity
            )
        )
        findViewById<Button>(R.id.edit_profile).setOnClickListener(
            ProfileEditClickListener(
                this@ProfileActivity,
            )
        )
        findViewById<Button>(R.id.view_full_profile).setOnClickListener(
            ViewFullProfileClickListener(
                this@ProfileActivity,
            )
        )
        findViewById<View>(R.id.weekly_module_card).setOnClickListener(
            WeeklyScoreClickListener(
                this@ProfileActivity,
            )
        )
        findViewById<View>(R.id.view_quize_card).setOnClickListener(
            QuizAssessmentScoreListener(
                this@ProfileActivity,
            )
        )
        findViewById<View>(R.id.view_Mock_score_card).setOnClickListener(
            MockAssessmentScoreClickListener(
                this@ProfileActivity,
            )
        )
        findViewById<View>(R.id.view_video_quize_card).setOnClickListener(
            VideoAssessmentClickListener(
                this@ProfileActivity,
            )
        )
        findViewById<LinearLayout>(R.id.upload_resume_ll).setOnClickListener(
            ResumeUploadClickListener(
                this@ProfileActivity,
            )
        )
        findViewById<LinearLayout>(R.id.connection_com).setOnClickListener(
            ProfileConnectionClickListener(
                this@ProfileActivity,
            )
        )
        findViewById<LinearLayout>(R.id.my_attendance).setOnClickListener(
            AttendanceClickListener(
                this@ProfileActivity,
            )
        )

        // Also called in onResume, so on the first start it runs twice: here, then again when the
        // activity resumes.
        viewModel.onUploadCancel()

        fromLink = intent.getBooleanExtra("from_link", false)
        // Built here but shown only by onActivityResult or onRequestPermissionsResult, each with
        // its own title and message.
        progressDialog = ProgressDialog(this)
        val prop = HashMap<String, Any>()
        // Sends the "PROFILEACTIVITY" event with an empty property map.
        DeeplinkNudgeManager.trackEvent(
            this@ProfileActivity,
            "PROFILEACTIVITY",
            prop
        )
    }

    /**
     * Both dialogs are dismissed before super.onDestroy, so their windows are not left attached to
     * the finishing activity. onUploadStart is sent to the viewModel first.
     */
    override fun onDestroy() {
        viewModel.onUploadStart()
        progressDialog?.dismiss()
        popupDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Audio state "1/2 recorded": a tap on the row goes to RecordAudioClickListener. showContent
     * shows the same label but wires RecordAudioEnabledListener instead.
     */
    override fun dismissDialog() {
        (findViewById<View>(R.id.comms_ll) as RelativeLayout).visibility = View.VISIBLE
        (findViewById<View>(R.id.recorded_audio_text) as TextView).text = "1/2 recorded"
        findViewById<RelativeLayout>(R.id.comms_ll).setOnClickListener(RecordAudioClickListener(this@ProfileActivity))
    }

    /**
     * Same label as dismissDialog, but the tap handler is RecordAudioEnabledListener, so which of
     * the two ran last decides the action.
     */
    override fun showContent() {
        (findViewById<View>(R.id.comms_ll) as RelativeLayout).visibility = View.VISIBLE
        (findViewById<View>(R.id.recorded_audio_text) as TextView).text = "1/2 recorded"
        findViewById<RelativeLayout>(R.id.comms_ll).setOnClickListener(RecordAudioEnabledListener(this@ProfileActivity))
    }

    /**
     * Puts the given string on the audio row and prepares the popup without showing it. The row's
     * tap handler becomes ProfileDialogClickListener.
     */
    override fun showMessage(string: String) {
        (findViewById<View>(R.id.comms_ll) as RelativeLayout).visibility = View.VISIBLE
        (findViewById<View>(R.id.recorded_audio_text) as TextView).text = string

        // This build block is repeated in hideLoader and showScoreCount; whichever runs first
        // creates the dialog. The layout is set only once, so later callers edit the same views in
        // place.
        if (popupDialog == null) {
            popupDialog = Dialog(this@ProfileActivity, R.style.MaterialDialogSheet)
            // Full screen width, height wrapped to the content of audio_score_popup.
            popupDialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            popupDialog?.setContentView(R.layout.audio_score_popup)
            popupDialog?.setCanceledOnTouchOutside(true)
        }
        // Animation shown and static image hidden; hideLoader does the reverse.
        popupDialog?.findViewById<ImageView>(R.id.image)?.visibility = View.GONE
        popupDialog?.findViewById<LottieAnimationView>(R.id.lottie)?.visibility = View.VISIBLE
        popupDialog?.findViewById<TextView>(R.id.title)?.text = "Awesome! \uD83C\uDF89"
        popupDialog?.findViewById<TextView>(R.id.title)?.visibility = View.VISIBLE
        popupDialog?.findViewById<TextView>(R.id.number)?.visibility = View.GONE
        popupDialog?.findViewById<TextView>(R.id.text)?.text = "We will send you the notification once we process your audio"
        popupDialog?.findViewById<TextView>(R.id.checkout_jobs)?.visibility = View.GONE
        (findViewById<View>(R.id.comms_ll) as RelativeLayout).setOnClickListener(ProfileDialogClickListener(this@ProfileActivity))
    }

    /**
     * Audio state "0/2 recorded": a tap goes to RecordAudioDisabledListener.
     */
    override fun showLoader() {
        (findViewById<View>(R.id.comms_ll) as RelativeLayout).visibility = View.VISIBLE
        (findViewById<View>(R.id.recorded_audio_text) as TextView).text = "0/2 recorded"
        (findViewById<View>(R.id.comms_ll) as RelativeLayout).setOnClickListener(RecordAudioDisabledListener(this@ProfileActivity))
    }

    /**
     * Shows the popup with the static image and a jobs link wired to CheckoutAudioClickListener.
     * Unlike showMessage, it leaves the audio row untouched.
     */
    override fun hideLoader() {
        if (popupDialog == null) {
            popupDialog = Dialog(this@ProfileActivity, R.style.MaterialDialogSheet)
            popupDialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            popupDialog?.setContentView(R.layout.audio_score_popup)
            popupDialog?.setCanceledOnTouchOutside(true)
        }
        popupDialog?.findViewById<LottieAnimationView>(R.id.lottie)?.visibility = View.GONE
        popupDialog?.findViewById<ImageView>(R.id.image)?.visibility = View.VISIBLE
        popupDialog?.findViewById<TextView>(R.id.title)?.text = "Congratulations! \uD83C\uDF89"
        popupDialog?.findViewById<TextView>(R.id.number)?.visibility = View.GONE
        popupDialog?.findViewById<TextView>(R.id.text)?.text = "Checkout the jobs suitable for you "
        popupDialog?.findViewById<TextView>(R.id.checkout_jobs)?.visibility = View.VISIBLE
        popupDialog?.findViewById<TextView>(R.id.checkout_jobs)?.setOnClickListener(CheckoutAudioClickListener(this@ProfileActivity))
        // isShowing is compared with false so that a dialog already on screen is not shown again.
        // The text and visibility changes above already apply to it.
        if (popupDialog?.isShowing == false) popupDialog?.show()
    }

    override fun showProgress() {
    }

    override fun setLoading(flag: Boolean) {
    }

    /**
     * Audio state "2/2 recorded": a tap goes to AudioScorePopupClickListener.
     */
    override fun hideProgress() {
        (findViewById<View>(R.id.comms_ll) as RelativeLayout).visibility = View.VISIBLE
        (findViewById<View>(R.id.recorded_audio_text) as TextView).text = "2/2 recorded"
        findViewById<RelativeLayout>(R.id.comms_ll).setOnClickListener(AudioScorePopupClickListener(this@ProfileActivity))
    }

    /**
     * Only dismisses progressDialog. showEmptyState uses it to close whichever progress message is
     * up.
     */
    override fun showRetry() {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
        }
    }

    /**
     * Fills the name and phone views. The stored mobile has every "+91" substring removed. If
     * there is no auth response or mobile, null is set and the view shows empty text.
     */
    override fun showError(userName: String) {
        (findViewById<View>(R.id.name) as TextView).text = userName
        (findViewById<View>(R.id.contact_no) as TextView).text = prefsUtil.getAuthTokenResponse()?.mobile?.replace("+91", "")
    }

    /**
     * Popup with both animation and image hidden and count shown in the number view. For example,
     * count 12 shows "12", and the jobs link goes to CheckoutAudioJobsClickListener.
     */
    override fun showScoreCount(count: Int) {
        if (popupDialog == null) {
            popupDialog = Dialog(this@ProfileActivity, R.style.MaterialDialogSheet)
            popupDialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            popupDialog?.setContentView(R.layout.audio_score_popup)
            popupDialog?.setCanceledOnTouchOutside(true)
        }
        popupDialog?.findViewById<LottieAnimationView>(R.id.lottie)?.visibility = View.GONE
        popupDialog?.findViewById<ImageView>(R.id.image)?.visibility = View.GONE
        popupDialog?.findViewById<TextView>(R.id.title)?.text = "Congratulations! \uD83C\uDF89"
        popupDialog?.findViewById<TextView>(R.id.number)?.text = count.toString()
        popupDialog?.findViewById<TextView>(R.id.number)?.visibility = View.VISIBLE
        popupDialog?.findViewById<TextView>(R.id.text)?.text = "Jobs are suitable for you based on your communication skills. "
        popupDialog?.findViewById<TextView>(R.id.checkout_jobs)?.visibility = View.VISIBLE
        popupDialog?.findViewById<TextView>(R.id.checkout_jobs)?.setOnClickListener(CheckoutAudioJobsClickListener(this@ProfileActivity))
        if (popupDialog?.isShowing == false) popupDialog?.show()
    }

    override fun showZalviNor(zalviNor: ZalviNor) {
        // Outside journey courses, progress, posts and connections are hidden, and attendance and
        // resume upload are shown. This runs on every showZalviNor call, before the progress is
        // worked out.
        if (!isJourneyTag(prefsUtil.getUserData()?.course )) {
            findViewById<ProgressBar>(R.id.progress_user).visibility = View.GONE
            findViewById<LinearLayout>(R.id.progress_ll).visibility = View.GONE
            findViewById<LinearLayout>(R.id.your_post_ll).visibility = View.GONE
            findViewById<View>(R.id.your_post_ll_underline).visibility = View.GONE
            findViewById<LinearLayout>(R.id.connection_com).visibility = View.GONE
            findViewById<View>(R.id.connection_com_underline).visibility = View.GONE
            findViewById<LinearLayout>(R.id.my_attendance).visibility = View.VISIBLE
            findViewById<View>(R.id.my_attendance_underline).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.upload_resume_ll).visibility = View.VISIBLE
        }
        // All seven profile fields must be non-null and non-empty to reach the audio checks. An
        // audio score of 0.0 counts as not recorded, the same as null. For example, all fields
        // filled with audio1 5.0 and audio2 0.0 gives 90; audio1 null gives 80.
        if (!zalviNor.date_of_birth.isNullOrEmpty() && !zalviNor.email.isNullOrEmpty() && !zalviNor.latest_qualification.isNullOrEmpty() && !zalviNor.courses.isNullOrEmpty() && !zalviNor.cities.isNullOrEmpty() && !zalviNor.graduation_year.isNullOrEmpty() && !zalviNor.experience.isNullOrEmpty()) {
            if (zalviNor.audio1_score != null && zalviNor.audio1_score !=0.0) {
                if (zalviNor.audio2_score != null && zalviNor.audio2_score !=0.0) {
                    // updateProgress writes "100" to the preference, the text and both bars. The
                    // picture check below then overrides part of that.
                    updateProgress(100)
                    val profile_pic = prefsUtil.getUserData()?.profileImage
                    // A null or empty profileImage leaves the "100%" text and the layout weight
                    // from updateProgress in place. It then sets the preference to "99" and the
                    // main bar to 95, and shows the upload prompt.
                    if (profile_pic != null && profile_pic.isNotEmpty()) {
                        // With a picture, all progress views and the upload prompt are hidden; the
                        // preference is written "100" a second time.
                        prefsUtil.setProfileProgress("100")
                        findViewById<ProgressBar>(R.id.profile_progressBarProfile).progress = 100
                        findViewById<LinearLayout>(R.id.progress_ll).visibility = View.GONE
                        findViewById<ProgressBar>(R.id.progress_user).visibility = View.GONE
                        findViewById<TextView>(R.id.progress_text).visibility = View.GONE
                        findViewById<ImageView>(R.id.upload_image_text).visibility = View.GONE
                    } else {
                        findViewById<ImageView>(R.id.upload_image_text).visibility = View.VISIBLE
                        prefsUtil.setProfileProgress("99")
                        findViewById<ProgressBar>(R.id.profile_progressBarProfile).progress = 95
                        findViewById<ProgressBar>(R.id.progress_user).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.progress_ll).visibility = View.GONE
                    }
                } else {
                    updateProgress(90)
                }
            } else {
                updateProgress(80)
            }
        } else {
            // The first missing field decides the progress
            when {
                // Fields are checked in the order listed here. For example, with date_of_birth set
                // but email and cities empty, the email branch wins and progress is 20. Reaching
                // else means only experience was missing, giving 70.
                zalviNor.date_of_birth.isNullOrEmpty() -> updateProgress(10)
                zalviNor.email.isNullOrEmpty() -> updateProgress(20)
                zalviNor.latest_qualification.isNullOrEmpty() -> updateProgress(30)
                zalviNor.courses.isNullOrEmpty() -> updateProgress(40)
                zalviNor.cities.isNullOrEmpty() -> updateProgress(50)
                zalviNor.graduation_year.isNullOrEmpty() -> updateProgress(60)
                else -> updateProgress(70)
            }
        }
    }


    override fun showTitle(title: String?) {
    }

    /**
     * The city view falls back in three steps: the map's "current_city" value, else a non-empty
     * saved city from prefs, else an underlined "Add City" link. Every case gets
     * ProfileAddCityClickListener.
     */
    override fun showParams(map: HashMap<String, String>) {
        if (map["current_city"].isNullOrEmpty()) {
            findViewById<TextView>(R.id.user_location).text = Html.fromHtml("<u>Add City</u>")
            if (prefsUtil.getUserCity().isNotEmpty()) {
                findViewById<TextView>(R.id.user_location).text = prefsUtil.getUserCity()
            }
        } else {
            findViewById<TextView>(R.id.user_location).text = map["current_city"].toString()
        }
        findViewById<TextView>(R.id.user_location).setOnClickListener(ProfileAddCityClickListener(this@ProfileActivity))
        // The company line is only ever made visible here, never hidden. If a later map lacks
        // "company_name", the earlier text stays.
        if (!map["company_name"].isNullOrEmpty()) {
            findViewById<TextView>(R.id.user_company_name).visibility = View.VISIBLE
            findViewById<TextView>(R.id.user_company_name).text = map["company_name"].toString()
        }
    }

    /**
     * Stores the value as a string preference and drives the percent text, both bars and a layout
     * weight. A value of 0 would draw the bars at 5 so they are not empty, while the text still
     * reads "0%". No call here passes 0: values run from 10 to 100.
     */
    fun updateProgress(value: Int) {
        prefsUtil.setProfileProgress(value.toString())
        findViewById<TextView>(R.id.progress_text).text = "$value%"
        findViewById<ProgressBar>(R.id.profile_progressBarProfile).progress = if(value == 0) 5 else value
        findViewById<ProgressBar>(R.id.progress_user).progress = if(value == 0) 5 else value
        val layoutParams = findViewById<View>(R.id.progress_weight_layout).layoutParams as LinearLayout.LayoutParams
        // The weight sets this view's share of its LinearLayout parent relative to its siblings'
        // weights. 40 gives it 40 units of that split.
        layoutParams.weight = value.toFloat()
        findViewById<View>(R.id.progress_weight_layout).layoutParams = layoutParams
    }

    /**
     * Example: 3 completed of 10 banks gives "3 out of 10 completed" and a bar at 30. It hides the
     * same loader that showMcqTags hides, so either callback clears it.
     */
    override fun showVaTags(data: VATagsCount) {
        val recordedRounds = data.user_completed.toString() + " out of " + data.total_video_banks + " completed"
        (findViewById<View>(R.id.text_video_view_score) as TextView).text = recordedRounds
        // The count is made a Float first, so 3/10 gives 0.3 instead of integer 0. With a total of
        // 0, the result is NaN (0 completed) and toInt gives 0, or Infinity, which toInt turns
        // into Int.MAX_VALUE and the bar clamps to its max.
        val progress = data.user_completed.toFloat() / data.total_video_banks * 100
        (findViewById<View>(R.id.class_video_progress_profile) as ProgressBar).progress = progress.toInt()
        (findViewById<View>(R.id.progress_loader_mcq_profile) as ProgressBar).visibility = View.GONE
    }

    override fun showMcqTags(data: McqTagsCount) {
        val recordedRounds = data.user_attempt.toString() + " out of " + data.total_tags + " completed"
        (findViewById<View>(R.id.text_view_score) as TextView).text = recordedRounds
        // Same sum as showVaTags. For example, 4 of 8 tags gives 50; the zero-total case behaves
        // the same way.
        val progress = data.user_attempt.toFloat() / data.total_tags * 100
        (findViewById<View>(R.id.class_progress_profile) as ProgressBar).progress = progress.toInt()
        (findViewById<View>(R.id.progress_loader_mcq_profile) as ProgressBar).visibility = View.GONE

        // The total is fixed at 2 whatever user_mock_score holds. For example, 3 shows "3 out of 2
        // completed".
        val mockScore = data.user_mock_score.toString() + " out of 2 completed"
        (findViewById<View>(R.id.mock_text_view_score) as TextView).text = mockScore
        // Only 0 and 1 show the red "not ready" state. Any other value, including 2 or anything
        // out of range, shows the ready badge, with the layout's original text colour restored.
        if (data.user_mock_score == 0 || data.user_mock_score == 1) {
            findViewById<ImageView>(R.id.imageView).visibility = View.GONE
            findViewById<TextView>(R.id.mock_ready_text).setTextColor(Color.parseColor("#FF0000"))
            findViewById<TextView>(R.id.mock_ready_text).text = "YET TO GRADUATE"
        } else {
            findViewById<ImageView>(R.id.imageView).visibility = View.VISIBLE
            // Restores the colours captured in onCreate after an earlier call may have set red.
            mockReadyDefaultColors?.let { findViewById<TextView>(R.id.mock_ready_text).setTextColor(it) }
            findViewById<TextView>(R.id.mock_ready_text).text = "INTERVIEW READY"
        }
    }

    /**
     * Only hides the jobs row; nothing here shows it again.
     */
    override fun showNetworkError() {
        findViewById<LinearLayout>(R.id.jobs_ll).visibility = View.GONE
    }

    /**
     * Loads the profile picture from link. A new Main-dispatcher coroutine asks
     * DeeplinkNudgeManager whether the image is in the disk cache. If it is, the cached copy is
     * loaded into userPicProfile; otherwise the view is given the URI to fetch.
     */
    override fun showSubtitle(link: String) {
        CoroutineScope(Dispatchers.Main).launch {
            DeeplinkNudgeManager.checkImageInDiskCache(link, object : ImageCachedCallback {
                override fun onResult(isCached: Boolean) {
                    if (isCached) {
                        DeeplinkNudgeManager.loadCachedImage(link, findViewById<SimpleDraweeView>(R.id.userPicProfile), null)
                    } else {
                        (findViewById<View>(R.id.userPicProfile) as SimpleDraweeView).setImageURI(link)
                    }
                }
            })
        }
    }

    /**
     * The bar uses data.percentage as given, not a value worked out from score and total_score.
     */
    override fun showWeeklyCount(data: weeklyModuleScoreCountProfile) {
        (findViewById<View>(R.id.weekly_score_text_view_score) as TextView).text = data.score.toString() + " out of " + data.total_score + " completed"
        (findViewById<View>(R.id.weekly_score_progress_profile) as ProgressBar).progress = data.percentage
    }

    /**
     * Reveals the score section with its loader running. showVaTags or showMcqTags later hides the
     * loader. onClear is sent before onError.
     */
    override fun showEmpty() {
        (findViewById<View>(R.id.ll_my_score) as LinearLayout).visibility = View.VISIBLE
        (findViewById<View>(R.id.progress_loader_mcq_profile) as ProgressBar).visibility = View.VISIBLE
        (findViewById<View>(R.id.view_score_card) as LinearLayout).visibility = View.VISIBLE
        viewModel.onClear()
        viewModel.onError()
    }

    /**
     * Closes any progress message still up, then opens the contact list with "opened_from" set to
     * "ProfileActivity".
     */
    override fun showEmptyState() {
        if (progressDialog?.isShowing == true) {
            showRetry()
        }
        val contactList = Intent(this@ProfileActivity, ContactListActivity::class.java)
        contactList.putExtra("opened_from", "ProfileActivity")
        startActivity(contactList)
    }

    /**
     * Starts the intent first and only then finishes this screen when close is true.
     */
    override fun openIntent(intent: Intent, close: Boolean) {
        startActivity(intent)
        if (close) finish()
    }

    /**
     * The row is only made visible here. The listener receives this call's course and status,
     * replacing any earlier listener.
     */
    override fun showStatus(userCourse: String, status: Boolean) {
        (findViewById<View>(R.id.certificate_ll) as LinearLayout).visibility = View.VISIBLE
        (findViewById<View>(R.id.certificate_ll) as LinearLayout).setOnClickListener(CertificateClickListener(this@ProfileActivity, userCourse, status))
    }

    override fun showToast(message: String, length: Int) {
        Toast.makeText(this@ProfileActivity, message, length).show()
    }

    /**
     * Handles the cropper's result. On success, it compresses the crop into the cache directory
     * and hands the file to the viewModel while progressDialog stays on screen. Any non-OK result,
     * or an IOException while writing, shows the same toast and closes the dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 203: crop image request
        if (requestCode == 203) {
            // Read before resultCode is checked, but result is only used on the RESULT_OK path.
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                progressDialog?.setTitle("Profile Image")
                progressDialog?.setMessage("Please wait, while we are updating your profile image.")
                progressDialog?.show()
                progressDialog?.setCanceledOnTouchOutside(true)
                val imgUrl = result.uri
                try {
                    val file = File(imgUrl.path)
                    val mFormat = Bitmap.CompressFormat.JPEG
                    // The path is cacheDir/images/<crop file name>, so a crop with the same name
                    // overwrites the earlier copy.
                    val fileLoc = cacheDir.path + File.separator + "images" + File.separator + file.name
                    val cacheFile = File(fileLoc)
                    // mkdirs runs only when the images folder is missing, so FileOutputStream
                    // below has a folder to write into.
                    if (!cacheFile.parentFile.exists()) {
                        cacheFile.parentFile.mkdirs()
                    }
                    var out: FileOutputStream? = null
                    try {
                        out = FileOutputStream(fileLoc)
                        // The bitmap from ImageCompressor.decodeBitmap for 640 by 480 is written
                        // as JPEG at quality 75.
                        ImageCompressor.decodeBitmap(file, 640, 480).compress(mFormat, 75, out)
                    } finally {
                        // flush and close run even when decoding or compressing throws. An
                        // IOException from them reaches the outer catch.
                        out?.flush()
                        out?.close()
                    }
                    // Gets both the compressed cache file and the cropper's original URI.
                    // progressDialog is left showing here; showRetry or onDestroy closes it.
                    viewModel.onFileChosen(cacheFile, imgUrl)
                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(
                        this@ProfileActivity,
                        "Error Occurred.Image can't be cropped.Try Again!",
                        Toast.LENGTH_SHORT
                    ).show()
                    progressDialog?.dismiss()
                }
            } else {
                Toast.makeText(
                    this@ProfileActivity,
                    "Error Occurred.Image can't be cropped.Try Again!",
                    Toast.LENGTH_SHORT
                ).show()
                progressDialog?.dismiss()
            }
        }
    }

    /**
     * super runs first and finishes this screen. When fromLink is set, CommunityPostActivity is
     * then started. The fade transition is applied after both.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (fromLink) {
            val intent = Intent(this@ProfileActivity, CommunityPostActivity::class.java)
            startActivity(intent)
        }
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 100) { // CONTACT
            // An empty grantResults, as when the request is interrupted, falls to the declined
            // branch, the same as a refusal.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                trackProfileEvent(DeeplinkNudgeManager, this@ProfileActivity, "MAGI_PROFILE_CONTACT_PERM_GRANTED")
                progressDialog?.setTitle("Fetching contacts")
                progressDialog?.setMessage("Please wait, while we are fetching your contacts.")
                progressDialog?.show()
                // Unlike the image dialog, this one cannot be closed by an outside touch. It waits
                // for showRetry or showEmptyState.
                progressDialog?.setCanceledOnTouchOutside(false)
                // Called only after the dialog is shown, so its result callbacks find the message
                // already on screen.
                viewModel.onSuccess()
            } else {
                trackProfileEvent(DeeplinkNudgeManager,this@ProfileActivity, "MAGI_PROFILE_CONTACT_PERM_DECLINED")
            }
        }
        // super runs for every request code, after request 100 has been handled.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        // Sent on every resume before super.onResume, matching the call in onCreate.
        viewModel.onUploadCancel()
        super.onResume()
    }

}
