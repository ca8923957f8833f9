/*
 * Runs a multi-step profile form on one screen: each step is a panel in a single layout, and only
 * one is visible at a time, with a progress bar and percentage above it. The activity implements
 * ZalviNorActivityView, and the presenter injected with this activity drives it through those view
 * methods: it moves between steps, fills the form from a ZalviNor record, shows progress dialogs
 * and toasts, and switches the audio controls. Click listeners built in onCreate receive the
 * activity and handle taps. Spoken and written languages go through two MultiSelectDialog
 * instances that share one option list. onCreate must finish first, because showZalviNorData
 * relies on the dialogs, adapters and button listeners it sets up.
 */
package com.belmetor.beltalix.jobform

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.ZalviNor

import app.image.AppUtils
import app.jobform.*
import app.zalvinor.interest.InterestAdapter
import app.zalvinor.view.ZalviNorActivityView
import app.zalvinor.view.ZalviNorHost
import app.analytics.DeeplinkNudgeManager
import app.analytics.TaskHeader
import app.jobs.core.utils.TypeReference

import com.abdeveloper.library.MultiSelectDialog
import com.abdeveloper.library.MultiSelectModel


import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import java.util.ArrayList
import java.util.HashMap

class ZalviNorActivity : AppCompatActivity(), ZalviNorActivityView {

    /**
     * Koin's inject is lazy, so the presenter is created, with this activity as its parameter, on
     * first access. In onCreate that first access is the InterestAdapter constructor call.
     */
    val presenter: ZalviNorHost by inject { parametersOf(this@ZalviNorActivity) }

    /**
     * refreshStatus requests both permissions at once. hideError requests only storage with the
     * same request code, so onRequestPermissionsResult must handle results of length one and two.
     */
    val requiredPermissions =
        arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Shared by both permission requests. onRequestPermissionsResult ignores results for any other
     * code.
     */
    val permissionRequestCode = 1

    init {
        object : TypeReference() {}
    }

    /**
     * Filled with thirteen entries in onCreate and passed to both the interest and education
     * adapters, including the ones rebuilt in showZalviNorData.
     */
    var interestOptions = ArrayList<String>()
    /**
     * Twenty entries with ids 1 to 20 in declaration order. Both dialogs get this same list
     * object. The update methods look entries up here by exact name and collect their ids.
     */
    val languageOptions = ArrayList<MultiSelectModel>()

    /**
     * Replaced by a new list on each updateSpeakingSelection call, and that new list is passed to
     * the dialog again. The dialog built in onCreate was given the original empty list.
     */
    var selectedSpeakIds: ArrayList<Int> = ArrayList()
    var selectedWriteIds: ArrayList<Int> = ArrayList()
    @JvmField var speakingLanguages: String = ""
    @JvmField var writingLanguages: String = ""
    /**
     * Registered in a property initializer, during construction, because registerForActivityResult
     * must be called before the activity reaches STARTED. The callback object holds a reference to
     * this activity.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ZalviNorResumeResultCallback(this) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
    )

    /**
     * Assigned in onCreate. Calling showProgressDialog or hideProgressDialog before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadingBar: ProgressDialog
    /**
     * Null until onCreate builds them. updateSpeakingSelection and updateWritingSelection
     * dereference these with !!.
     */
    @JvmField var speakLanguageDialog: MultiSelectDialog? = null
    @JvmField var writeLanguageDialog: MultiSelectDialog? = null

    @JvmField var resumeUri: Uri? = null

    // Task Animation Components
    var headerController: TaskHeader? = null
    /**
     * Read from the launching intent's extras; both default to false when the extras or keys are
     * absent. Either one enables the header animation, and fromViewProfile is also passed to
     * presenter.setLoading.
     */
    @JvmField var fromJobDetail = false
    var fromViewProfile = false

    /**
     * The order matters. The theme is applied before inflation, and the listeners, dialogs and
     * adapters all exist before the presenter is started. The analytics event is sent last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applied with force=true before setContentView, so the style's attributes override the
        // current theme for views inflated afterwards.
        theme.applyStyle(R.style.TaskActivityTheme, true)
        setContentView(R.layout.activity_pro_form)

        // Initialize task header
        headerController = TaskHeader(this, layoutTaskHeader, false, null).apply { initialise() }
        // The header starts with every card hidden, whether or not animation is enabled below.
        headerController?.hideAllCards()

        // One dialog is built here and reused by every show/hide call; showProgressDialog only
        // changes its title and message.
        loadingBar = ProgressDialog(this@ZalviNorActivity)

        // Check for transition extras
        intent.extras?.let { bundle ->
            fromJobDetail = bundle.getBoolean("from_job_detail", false)
            fromViewProfile = bundle.getBoolean("from_view_profile", false)
            // Animation is only ever switched on here, never off. With neither flag set, the
            // header keeps whatever state initialise() gave it.
            if (fromViewProfile || fromJobDetail) {
                headerController?.animationEnabled = true
            }
        }

        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // Display order here is the row order in both recycler lists. The same entries serve as
        // interest choices (mode 1) and education choices (mode 2).
        interestOptions.add("Customer Support Voice")
        interestOptions.add("Customer Support Non-voice")
        interestOptions.add("Inside sales")
        interestOptions.add("Field sales")
        interestOptions.add("Content Writing")
        interestOptions.add("Social media marketing")
        interestOptions.add("Digital marketing")
        interestOptions.add("Vendor management")
        interestOptions.add("Community management")
        interestOptions.add("Customer relationship management")
        interestOptions.add("MIS Analyst")
        interestOptions.add("Accountant")
        interestOptions.add("Talent Acquisition (HR)")

        // Names must match the stored language text exactly after trimming, because the update
        // methods compare them by equality. For example, a stored "Maithili" would not select the
        // "Maithali" entry.
        languageOptions.add(MultiSelectModel(1, "English"))
        languageOptions.add(MultiSelectModel(2, "Hindi"))
        languageOptions.add(MultiSelectModel(3, "Tamil"))
        languageOptions.add(MultiSelectModel(4, "Telugu"))
        languageOptions.add(MultiSelectModel(5, "Kannada"))
        languageOptions.add(MultiSelectModel(6, "Malayalam"))
        languageOptions.add(MultiSelectModel(7, "Marathi"))
        languageOptions.add(MultiSelectModel(8, "Gujarati"))
        languageOptions.add(MultiSelectModel(9, "Bengali"))
        languageOptions.add(MultiSelectModel(10, "Odia"))
        languageOptions.add(MultiSelectModel(11, "Bhojpuri"))
        languageOptions.add(MultiSelectModel(12, "Maithali"))
        languageOptions.add(MultiSelectModel(13, "Punjabi"))
        languageOptions.add(MultiSelectModel(14, "Haryanvi"))
        languageOptions.add(MultiSelectModel(15, "UP-Hindi"))
        languageOptions.add(MultiSelectModel(16, "Himachali Hindi"))
        languageOptions.add(MultiSelectModel(17, "Uttarakhandi Hindi"))
        languageOptions.add(MultiSelectModel(18, "Urdu"))
        languageOptions.add(MultiSelectModel(19, "Kashmiri"))
        languageOptions.add(MultiSelectModel(20, "Rajasthani"))


        // Each listener receives the activity and does its work in its own class.
        next_button.setOnClickListener(ZalviNorClickListener(this))
        btn_yeah.setOnClickListener(ZalviNorContinueListener(this))
        btn_letsgo.setOnClickListener(ZalviNorSaveListener(this))
        back_button.setOnClickListener(ZalviNorActionClickListener(this))
        // showZalviNorData restores saved experience ranges by calling performClick on these nine
        // buttons. These listeners must therefore be attached before that method runs, or
        // restoring the ranges would do nothing.
        btn_exp_01.setOnClickListener(ExpTierTwoClickListener(this))
        btn_exp_13.setOnClickListener(ExpTierOneClickListener(this))
        btn_exp_33.setOnClickListener(ExpTierFiveClickListener(this))
        btn_exp2_01.setOnClickListener(ExpTierFourClickListener(this))
        btn_exp2_13.setOnClickListener(ZalviNorTabTwoSelectListener(this))
        btn_exp2_33.setOnClickListener(ZalviNorExpTabSelectListener(this))
        btn_exp3_01.setOnClickListener(ZalviNorTabThreeSelectListener(this))
        btn_exp3_13.setOnClickListener(ExpTierSixClickListener(this))
        btn_exp3_33.setOnClickListener(ExpTierSevenClickListener(this))
        btn_add_exp.setOnClickListener(ZalviNorExpAddHideListener(this))

        // Both dialogs receive the same languageOptions list object. Each starts with the
        // selection list current at this point, which is empty until showZalviNorData runs.
        val speakDlg = MultiSelectDialog().apply {
            title("Select Languages")
            titleSize(25F)
            positiveText("Done")
            negativeText("Cancel")
            preSelectIDsList(selectedSpeakIds)
            // With a minimum of one, the dialog requires at least one language before it accepts a
            // submission.
            setMinSelectionLimit(1)
            multiSelectList(languageOptions)
            onSubmit(SpeakTagsSelectedCallback(this@ZalviNorActivity))
        }
        // Kept in a field so updateSpeakingSelection can push a new preselection into this same
        // dialog later.
        speakLanguageDialog = speakDlg

        val writeDlg = MultiSelectDialog().apply {
            title("Select Languages")
            titleSize(25F)
            positiveText("Done")
            negativeText("Cancel")
            preSelectIDsList(selectedWriteIds)
            setMinSelectionLimit(1)
            multiSelectList(languageOptions)
            onSubmit(WriteTagsSelectedCallback(this@ZalviNorActivity))
        }
        writeLanguageDialog = writeDlg

        // The speak and write buttons have separate listener classes, which keeps each one tied to
        // its own dialog.
        selectLanguagesBtnSpeak.setOnClickListener(MultiSelectDialogClickListener(this))

        selectLanguagesBtnWrite.setOnClickListener(ZalviNorMultiSelectShowListener(this))

        btn_resume_upload.setOnClickListener(
            ZalviNorResumePickClickListener(this)
        )

        delete_audio_btn.setOnClickListener(
            RecordAudioSetupClickListener(this)
        )

        btn_gotojob.setOnClickListener(GoToJobClickListener(this))

        // Interests and education both list interestOptions and differ only by the mode argument
        // (1 or 2). showZalviNorData may later replace these adapters with preselected ones.
        val adapter1 = InterestAdapter(this@ZalviNorActivity, interestOptions, 1, presenter, ArrayList<String>(), "")
        // Fixed size tells RecyclerView that adapter changes do not resize the view itself. Nested
        // scrolling is turned off for the list, and the same settings are repeated wherever the
        // adapters are rebuilt.
        interest_recycler.setHasFixedSize(true)
        interest_recycler.setNestedScrollingEnabled(false)
        val layoutmanager1 = LinearLayoutManager(this@ZalviNorActivity)
        interest_recycler.layoutManager = layoutmanager1
        interest_recycler.adapter = adapter1

        val adapter2 = InterestAdapter(this@ZalviNorActivity, interestOptions, 2, presenter, ArrayList<String>(), "")
        education_recycler.setHasFixedSize(true)
        education_recycler.setNestedScrollingEnabled(false)
        val layoutmanager2 = LinearLayoutManager(this@ZalviNorActivity)
        education_recycler.layoutManager = layoutmanager2
        education_recycler.adapter = adapter2

        // Called only after every view listener, dialog and adapter exists. View methods such as
        // showZalviNorData depend on those, and the presenter can call them from here on.
        presenter.setLoading(fromViewProfile)
        // Sends a screen event named "ZALVINOR_ACTIVITY" with an empty property map.
        DeeplinkNudgeManager.trackEvent(
            this@ZalviNorActivity,
            "ZALVINOR_ACTIVITY",
            HashMap<String, Any>()
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Shows the toast for an empty result. For a single result, it shows only if that result
        // is denied. For two or more, it shows only if both of the first two are denied. For
        // example, [GRANTED, DENIED] from refreshStatus gives no toast, while [DENIED] from
        // hideError does.
        if (requestCode == permissionRequestCode && (grantResults.isEmpty() ||
                    (grantResults.size == 1 && grantResults[0] != PackageManager.PERMISSION_GRANTED) ||
                    (grantResults.size > 1 && grantResults[0] != PackageManager.PERMISSION_GRANTED
                            && grantResults[1] != PackageManager.PERMISSION_GRANTED))
        ) {
            Toast.makeText(this, "Permissions denied!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * overridePendingTransition comes right after startActivity so the fade applies to that
     * transition. finishAfter then removes this screen from the back stack.
     */
    override fun startActivityIntent(intent: Intent, finishAfter: Boolean) {
        @Suppress("DEPRECATION") startActivity(intent)
        @Suppress("DEPRECATION") overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        if (finishAfter) finish()
    }

    /**
     * Title and message replace the previous call's values on the shared dialog. The cancelable
     * flag is applied after show() and covers only touches outside the dialog.
     */
    override fun showProgressDialog(title: String, message: String, cancelable: Boolean) {
        loadingBar.setTitle(title)
        loadingBar.setMessage(message)
        loadingBar.show()
        loadingBar.setCanceledOnTouchOutside(cancelable)
    }

    override fun hideProgressDialog() {
        loadingBar.dismiss()
    }

    override fun showToast(message: String, duration: Int) {
        Toast.makeText(this, message, duration).show()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * The presenter's onInit is called after the framework's own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onInit()
    }

    /**
     * super is not called, so the back key does not close the screen by itself. What happens is up
     * to presenter.onLoad, and closing goes through dismissActivityDialog.
     */
    override fun onBackPressed() {
        presenter.onLoad()
    }

    /**
     * Each case makes one step panel visible and hides the others, then resets the audio controls.
     * Values outside 1 to 9 change nothing. Progress goes 40, 50, 60, 60, 70, 80, 90, 100 for
     * steps 2 to 9. No case makes zalvinor_audio or zalvinor_audio_intro visible.
     */
    override fun setActivityStepIndex(stepIndex: Int) {
        when (stepIndex) {
            // The intro step hides the progress row entirely and leaves the bar's previous value
            // untouched.
            1 -> {
                zalvinor_intro.visibility = View.VISIBLE
                zalvinor_interest.visibility = View.GONE
                zalvinor_education.visibility = View.GONE
                zalvinor_graduation.visibility = View.GONE
                zalvinor_exp.visibility = View.GONE
                zalvinor_language.visibility = View.GONE
                zalvinor_gender.visibility = View.GONE
                zalvinor_audio.visibility = View.GONE
                zalvinor_audio_intro.visibility = View.GONE
                zalvinor_resume.visibility = View.GONE
                zalvinor_complete.visibility = View.GONE

                confirm_buttons.visibility=View.VISIBLE
                rl_zalvinor_progress.visibility = View.GONE
                next_button.visibility = View.VISIBLE

                hideAudioControls()
            }

            // Entering step 2 from the intro reveals the progress row already set to 40.
            2 -> {
                zalvinor_intro.visibility = View.GONE
                zalvinor_interest.visibility = View.VISIBLE
                zalvinor_education.visibility = View.GONE
                zalvinor_graduation.visibility = View.GONE
                zalvinor_exp.visibility = View.GONE
                zalvinor_language.visibility = View.GONE
                zalvinor_gender.visibility = View.GONE
                zalvinor_audio.visibility = View.GONE
                zalvinor_audio_intro.visibility = View.GONE
                zalvinor_resume.visibility = View.GONE
                zalvinor_complete.visibility = View.GONE
                confirm_buttons.visibility=View.VISIBLE
                rl_zalvinor_progress.visibility = View.VISIBLE
                next_button.visibility = View.VISIBLE
                hideAudioControls()
                zalvinor_progress.progress=40
                tv_zalvinor_progress.text = "40%"
            }

            3 -> {
                zalvinor_intro.visibility = View.GONE
                zalvinor_interest.visibility = View.GONE
                zalvinor_education.visibility = View.VISIBLE
                zalvinor_graduation.visibility = View.GONE
                zalvinor_exp.visibility = View.GONE
                zalvinor_language.visibility = View.GONE
                zalvinor_gender.visibility = View.GONE
                zalvinor_audio.visibility = View.GONE
                zalvinor_audio_intro.visibility = View.GONE
                zalvinor_resume.visibility = View.GONE
                zalvinor_complete.visibility = View.GONE
                confirm_buttons.visibility=View.VISIBLE
                rl_zalvinor_progress.visibility = View.VISIBLE
                next_button.visibility = View.VISIBLE
                hideAudioControls()
                zalvinor_progress.progress=50
                tv_zalvinor_progress.text = "50%"
            }

            4 -> {
                zalvinor_intro.visibility = View.GONE
                zalvinor_interest.visibility = View.GONE
                zalvinor_education.visibility = View.GONE
                zalvinor_graduation.visibility = View.VISIBLE
                zalvinor_exp.visibility = View.GONE
                zalvinor_language.visibility = View.GONE
                zalvinor_gender.visibility = View.GONE
                zalvinor_audio.visibility = View.GONE
                zalvinor_audio_intro.visibility = View.GONE
                zalvinor_resume.visibility = View.GONE
                zalvinor_complete.visibility = View.GONE
                confirm_buttons.visibility=View.VISIBLE
                rl_zalvinor_progress.visibility = View.VISIBLE
                next_button.visibility = View.VISIBLE
                hideAudioControls()
                zalvinor_progress.progress=60
                tv_zalvinor_progress.text = "60%"
            }

            // Steps 4 and 5 show the same 60%, so the bar does not move between graduation and
            // experience.
            5 -> {
                zalvinor_intro.visibility = View.GONE
                zalvinor_interest.visibility = View.GONE
                zalvinor_education.visibility = View.GONE
                zalvinor_graduation.visibility = View.GONE
                zalvinor_exp.visibility = View.VISIBLE
                zalvinor_language.visibility = View.GONE
                zalvinor_gender.visibility = View.GONE
                zalvinor_audio.visibility = View.GONE
                zalvinor_audio_intro.visibility = View.GONE
                zalvinor_resume.visibility = View.GONE
                zalvinor_complete.visibility = View.GONE
                confirm_buttons.visibility=View.VISIBLE
                rl_zalvinor_progress.visibility = View.VISIBLE
                next_button.visibility = View.VISIBLE
                hideAudioControls()
                zalvinor_progress.progress=60
                tv_zalvinor_progress.text = "60%"
            }

            6 -> {
                zalvinor_intro.visibility = View.GONE
                zalvinor_interest.visibility = View.GONE
                zalvinor_education.visibility = View.GONE
                zalvinor_graduation.visibility = View.GONE
                zalvinor_exp.visibility = View.GONE
                zalvinor_language.visibility = View.VISIBLE
                zalvinor_gender.visibility = View.GONE
                zalvinor_audio.visibility = View.GONE
                zalvinor_audio_intro.visibility = View.GONE
                zalvinor_resume.visibility = View.GONE
                zalvinor_complete.visibility = View.GONE
                confirm_buttons.visibility=View.VISIBLE
                rl_zalvinor_progress.visibility = View.VISIBLE
                next_button.visibility = View.VISIBLE
                hideAudioControls()
                zalvinor_progress.progress=70
                tv_zalvinor_progress.text = "70%"
            }

            7 -> {
                zalvinor_intro.visibility = View.GONE
                zalvinor_interest.visibility = View.GONE
                zalvinor_education.visibility = View.GONE
                zalvinor_graduation.visibility = View.GONE
                zalvinor_exp.visibility = View.GONE
                zalvinor_language.visibility = View.GONE
                zalvinor_gender.visibility = View.VISIBLE
                zalvinor_audio.visibility = View.GONE
                zalvinor_audio_intro.visibility = View.GONE
                zalvinor_resume.visibility = View.GONE
                zalvinor_complete.visibility = View.GONE
                confirm_buttons.visibility=View.VISIBLE
                rl_zalvinor_progress.visibility = View.VISIBLE
                next_button.visibility = View.VISIBLE
                hideAudioControls()
                zalvinor_progress.progress=80
                tv_zalvinor_progress.text = "80%"
            }

            // Step 8 shows the resume panel at 90%. The two audio panels stay hidden here as in
            // every step.
            8 -> {
                zalvinor_intro.visibility = View.GONE
                zalvinor_interest.visibility = View.GONE
                zalvinor_education.visibility = View.GONE
                zalvinor_graduation.visibility = View.GONE
                zalvinor_exp.visibility = View.GONE
                zalvinor_language.visibility = View.GONE
                zalvinor_gender.visibility = View.GONE
                zalvinor_resume.visibility = View.VISIBLE
                zalvinor_audio_intro.visibility = View.GONE
                zalvinor_audio.visibility = View.GONE
                zalvinor_complete.visibility = View.GONE

                confirm_buttons.visibility=View.VISIBLE
                rl_zalvinor_progress.visibility = View.VISIBLE
                next_button.visibility = View.VISIBLE

                hideAudioControls()
                zalvinor_progress.progress=90
                tv_zalvinor_progress.text="90%"
            }

            // On the last step the next button is hidden but confirm_buttons stays visible, so
            // only the buttons inside it remain usable.
            9 -> {
                zalvinor_intro.visibility = View.GONE
                zalvinor_interest.visibility = View.GONE
                zalvinor_education.visibility = View.GONE
                zalvinor_graduation.visibility = View.GONE
                zalvinor_exp.visibility = View.GONE
                zalvinor_language.visibility = View.GONE
                zalvinor_gender.visibility = View.GONE
                zalvinor_audio_intro.visibility = View.GONE
                zalvinor_audio.visibility = View.GONE
                zalvinor_resume.visibility = View.GONE
                zalvinor_complete.visibility = View.VISIBLE
                confirm_buttons.visibility=View.VISIBLE
                rl_zalvinor_progress.visibility = View.VISIBLE
                next_button.visibility = View.GONE

                hideAudioControls()
                zalvinor_progress.progress=100
                tv_zalvinor_progress.text="100%"
            }
        }
    }

    /**
     * Requests both audio and storage permissions. The outcome comes back through
     * onRequestPermissionsResult with permissionRequestCode.
     */
    override fun refreshStatus() =
        ActivityCompat.requestPermissions(this, requiredPermissions, permissionRequestCode)

    /**
     * Shows the record button and hides the recorded-audio row; finishActivityForm does the
     * reverse.
     */
    override fun openCalendar() {
        record_audio_btn.visibility = View.VISIBLE
        ll_audio_recorded.visibility = View.GONE
    }

    override fun closeActivityForm() {
        // Each call attaches a new play listener, replacing any earlier one on play_audio_btn.
        play_audio_btn.setOnClickListener(ZalviNorPlayListener(this))
    }

    /**
     * percentage must be a plain integer string. For example, "75" shows "75%" and sets the bar to
     * 75, while "75.5" or "" makes Integer.parseInt throw NumberFormatException.
     */
    override fun setSelectedCourse(percentage: String) {
        percent.text = "$percentage%"
        zalvinor_circular_progressBar.progress = Integer.parseInt(percentage)
    }

    /**
     * Each of these getters returns the live text of one fixed field. For example, getFullName
     * reads et_sector2 and getMobileNumber reads et_sector.
     */
    override fun getSelectedCourse() = et_role.text.toString()

    override fun getFullName() = et_sector2.text.toString()

    override fun getCourse() = et_role3.text.toString()

    override fun getGender() = et_role2.text.toString()

    override fun getHighestQualification() = et_sector3.text.toString()

    /**
     * Reads no field and always returns an empty string.
     */
    override fun getDob() = ""

    override fun getMobileNumber() = et_sector.text.toString()

    /**
     * Requests storage alone under the shared request code. Its single result goes through the
     * length-one branch of onRequestPermissionsResult.
     */
    override fun hideError() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), permissionRequestCode)
    }

    /**
     * Shows the recorded-audio row and hides the record button, the opposite of openCalendar.
     */
    override fun finishActivityForm() {
        ll_audio_recorded.visibility = View.VISIBLE
        record_audio_btn.visibility = View.GONE
    }

    /**
     * Called by every step of setActivityStepIndex, so recording and playback controls never carry
     * over from one step to the next.
     */
    fun hideAudioControls() {
        confirm_audio.visibility = View.GONE
        stop_recording_lottie.visibility = View.GONE

        record_audio_btn.visibility = View.GONE
        ll_audio_recorded.visibility = View.GONE
    }

    /**
     * Sets the play control to its stop state; resetActivityForm switches it back to play.
     */
    override fun showErrorMessage() {
        play_audio.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_stop_audio))
        audio_play_message.text = "Stop"
    }

    /**
     * Sets the control to its finished-recording state: the label reads "Record", confirm is shown
     * and the stop animation is hidden. hideKeyboardForm sets the opposite, recording state.
     */
    override fun saveActivityDraft() {
        recording_message.text = "Record"
        confirm_audio.visibility = View.VISIBLE
        stop_recording_lottie.visibility = View.GONE
    }

    override fun resetActivityForm() {
        play_audio.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_play_audio))
        audio_play_message.text = "Play"
    }

    override fun hideKeyboardForm() {
        recording_message.text = "Stop recording"
        confirm_audio.visibility = View.GONE
        stop_recording_lottie.visibility = View.VISIBLE
    }

    /**
     * The only place in this class that closes the screen, since onBackPressed does not.
     */
    override fun dismissActivityDialog() {
        finish()
    }

    /**
     * Performs no caching; each call looks the view up again.
     */
    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    /**
     * Only the image changes. The button's click listener stays attached and still fires whatever
     * image is shown.
     */
    override fun setSubmitEnabled(enabled: Boolean) {
        if(enabled) {
            next_button.setImageResource(R.drawable.ic_next_task_n)
        }else{
            next_button.setImageResource(R.drawable.ic_next_button_in)
        }
    }

    /**
     * Each section is applied only when its value is present. Missing or empty fields leave
     * whatever onCreate or the user already set.
     */
    override fun showZalviNorData(zalvinor: ZalviNor) {
        // The courses text is split on "," without trimming. For example, "Accountant, MIS
        // Analyst" yields "Accountant" and " MIS Analyst", leading space included, and that list
        // goes both to the presenter and to the new adapter.
        if(!zalvinor.courses.isNullOrEmpty()) {
            val list = ArrayList(zalvinor.courses!!.split(","))
            presenter.updateSelectedInterests(list)
            val adapter = InterestAdapter(this@ZalviNorActivity, interestOptions, 1, presenter, list,"")
            interest_recycler.setHasFixedSize(true)
            interest_recycler.setNestedScrollingEnabled(false)
            val layoutmanager = LinearLayoutManager(this@ZalviNorActivity)
            interest_recycler.layoutManager = layoutmanager
            interest_recycler.adapter = adapter
        }

        // The education adapter gets an empty list and the saved qualification as its last
        // argument, unlike the interest adapter, which gets the split course list.
        if(!zalvinor.latest_qualification.isNullOrEmpty()){
            val list = ArrayList<String>()
            val adapter = InterestAdapter(this@ZalviNorActivity, interestOptions, 2, presenter, list,zalvinor.latest_qualification)
            education_recycler.setHasFixedSize(true)
            education_recycler.setNestedScrollingEnabled(false)
            val layoutmanager = LinearLayoutManager(this@ZalviNorActivity)
            education_recycler.layoutManager = layoutmanager
            education_recycler.adapter = adapter
        }

        // indexOf returns -1 for a value not in the option list, and that value is then skipped.
        // Only a year or gender that exactly matches an option is written into its field.
        val predefinedYear = AppUtils.getYearOptions().indexOf(zalvinor.graduation_year)
        val predefinedGender = AppUtils.getGenderOptions().indexOf(zalvinor.gender)

        if(predefinedYear != -1){
            sp_gradyear.setText(zalvinor.graduation_year)
        }
        if(predefinedGender != -1){
            sp_gender.setText(zalvinor.gender)
        }

        val predefinedExp1 = AppUtils.getJobRoleOptions().indexOf(zalvinor.exp_role1)
        val predefinedExp2 = AppUtils.getJobRoleOptions().indexOf(zalvinor.exp_role2)
        val predefinedExp3 = AppUtils.getJobRoleOptions().indexOf(zalvinor.exp_role3)

        // A role found in the roles list is shown as it is. Otherwise a non-empty role shows
        // "Others" and the raw text goes into et_role. An empty or null role leaves the field as
        // it is.
        if(predefinedExp1 != -1){
            sp_role.setText(zalvinor.exp_role1)
        }else {
            if(!zalvinor.exp_role1.isNullOrEmpty()) {
                sp_role.setText("Others")

                if (et_role.visibility != View.VISIBLE) {
                }

                et_role.setText(zalvinor.exp_role1)}
        }

        if(predefinedExp2 != -1){
            sp_role2.setText(zalvinor.exp_role2)
        }else {
            if (!zalvinor.exp_role2.isNullOrEmpty()) {
                sp_role2.setText("Others")

                if (et_role2.visibility != View.VISIBLE) {
                }

                et_role2.setText(zalvinor.exp_role2)
            }
        }

        if(predefinedExp3 != -1){
            sp_role3.setText(zalvinor.exp_role3)
        }else {
            // Only an unlisted third role reveals ll_exp3 and hides btn_add_exp. A listed third
            // role is shown without changing either view.
            if (!zalvinor.exp_role3.isNullOrEmpty()) {
                btn_add_exp.visibility=View.GONE
                ll_exp3.visibility=View.VISIBLE
                sp_role3.setText("Others")

                if (et_role3.visibility != View.VISIBLE) {
                }

                et_role3.setText(zalvinor.exp_role3)
            }
        }

        // Sectors follow the same rule as roles, except that an unlisted sector also makes its
        // text field visible. For example, a sector missing from the list shows "Others" in
        // sp_sector, with the saved text visible in et_sector.
        val predefinedSector1 = AppUtils.getIndustryOptions().indexOf(zalvinor.exp_sector1)
        val predefinedSector2 = AppUtils.getIndustryOptions().indexOf(zalvinor.exp_sector2)
        val predefinedSector3 = AppUtils.getIndustryOptions().indexOf(zalvinor.exp_sector3)

        if(predefinedSector1 != -1){
            sp_sector.setText(zalvinor.exp_sector1)
        }else {
            if(!zalvinor.exp_sector1.isNullOrEmpty()) {
                sp_sector.setText("Others")
                et_sector.visibility = View.VISIBLE
                et_sector.setText(zalvinor.exp_sector1)
            }
        }

        if(predefinedSector2 != -1){
            sp_sector2.setText(zalvinor.exp_sector2)
        }else {
            if(!zalvinor.exp_sector2.isNullOrEmpty()) {
                sp_sector2.setText("Others")
                et_sector2.visibility = View.VISIBLE
                et_sector2.setText(zalvinor.exp_sector2)
            }
        }

        if(predefinedSector3 != -1){
            sp_sector3.setText(zalvinor.exp_sector3)
        }else {
            if(!zalvinor.exp_sector3.isNullOrEmpty()) {
                sp_sector3.setText("Others")
                et_sector3.visibility = View.VISIBLE
                et_sector3.setText(zalvinor.exp_sector3)
            }
        }
        // Only the pairs (0,1), (1,3) and (3,100) map to a button. Any other pair, such as (2,5),
        // clicks nothing and leaves that slot unselected. performClick runs the listener set in
        // onCreate, exactly as a tap would.
        if (zalvinor.exp_year1_start == 0 && zalvinor.exp_year1_end == 1) {
            btn_exp_01.performClick()
        } else if (zalvinor.exp_year1_start == 1 && zalvinor.exp_year1_end == 3) {
            btn_exp_13.performClick()
        } else if (zalvinor.exp_year1_start == 3 && zalvinor.exp_year1_end == 100) {
            btn_exp_33.performClick()
        }

        if (zalvinor.exp_year2_start == 0 && zalvinor.exp_year2_end == 1) {
            btn_exp2_01.performClick()
        } else if (zalvinor.exp_year2_start == 1 && zalvinor.exp_year2_end == 3) {
            btn_exp2_13.performClick()
        } else if (zalvinor.exp_year2_start == 3 && zalvinor.exp_year2_end == 100) {
            btn_exp2_33.performClick()
        }

        if (zalvinor.exp_year3_start == 0 && zalvinor.exp_year3_end == 1) {
            btn_exp3_01.performClick()
        } else if (zalvinor.exp_year3_start == 1 && zalvinor.exp_year3_end == 3) {
            btn_exp3_13.performClick()
        } else if (zalvinor.exp_year3_start == 3 && zalvinor.exp_year3_end == 100) {
            btn_exp3_33.performClick()
        }

        // The stored text is kept as it is, the dialog's preselection is rebuilt, and the tags are
        // shown. Tags come from an untrimmed split, so "English, Hindi" shows the tag " Hindi"
        // while still selecting ids 1 and 2.
        if(!zalvinor.speaking_languages.isNullOrEmpty()){
            speakingLanguages = zalvinor.speaking_languages!!
            updateSpeakingSelection()

            val list = speakingLanguages.split(",")

            tagContainerLayoutSpeak.setTags(list)
        }

        // Same steps as for speaking languages, applied to the written list and the write tag
        // container.
        if(!zalvinor.writing_languages.isNullOrEmpty()){
            writingLanguages = zalvinor.writing_languages!!
            updateWritingSelection()

            val list = writingLanguages.split(",")

            tagcontainerLayoutWrite.setTags(list)
        }

        // A saved resume only changes labels here: the resume text appears and the upload button
        // reads "Upload New Resume".
        if(!zalvinor.resume.isNullOrEmpty()){
            resume_text.visibility = View.VISIBLE
            btn_resume_upload.text = "Upload New Resume"
        }

        // The email goes only to the presenter; no view in this class displays it.
        if(!zalvinor.email.isNullOrEmpty()){
            presenter.setEmail(zalvinor.email)
        }
    }

    fun updateSpeakingSelection() {
        // Ids are collected in languageOptions order, not text order. For example, "Urdu,Hindi"
        // gives [2, 18]. An empty speakingLanguages matches nothing and leaves the list empty.
        selectedSpeakIds = ArrayList()
        // Matching is by whole name against each comma-separated entry of the stored text, so a
        // stored "UP-Hindi" selects only its own entry.
        val spoken = speakingLanguages.split(",").map { it.trim() }
        for(x in languageOptions.indices){
            if(speakingLanguages.isNotEmpty() && spoken.contains(languageOptions[x].name)){
                selectedSpeakIds.add(languageOptions[x].id)
            }
        }
        // The !! requires onCreate to have built the dialog first, so showZalviNorData must not run
        // before onCreate.
        speakLanguageDialog!!.preSelectIDsList(selectedSpeakIds)
    }

    /**
     * Mirrors updateSpeakingSelection for the written languages, the write id list and the write
     * dialog.
     */
    fun updateWritingSelection() {
        selectedWriteIds = ArrayList()
        val written = writingLanguages.split(",").map { it.trim() }
        for(x in languageOptions.indices){
            if(writingLanguages.isNotEmpty() && written.contains(languageOptions[x].name)){
                selectedWriteIds.add(languageOptions[x].id)
            }
        }
        writeLanguageDialog!!.preSelectIDsList(selectedWriteIds)
    }

    companion object {
        const val defaultCode = 0
    }

    /**
     * Every property below calls findViewById on each access, with no caching. Before
     * setContentView, or for an id missing from the layout, findViewById returns null and the
     * non-null getter fails at that access.
     */
    private val audio_play_message: android.widget.TextView get() = findViewById(R.id.audio_play_message)
    private val back_button: android.widget.ImageView get() = findViewById(R.id.back_button)
    private val btn_add_exp: android.widget.Button get() = findViewById(R.id.btn_add_exp)
    private val btn_exp2_01: android.widget.TextView get() = findViewById(R.id.btn_exp2_01)
    private val btn_exp2_13: android.widget.TextView get() = findViewById(R.id.btn_exp2_13)
    private val btn_exp2_33: android.widget.TextView get() = findViewById(R.id.btn_exp2_33)
    private val btn_exp3_01: android.widget.TextView get() = findViewById(R.id.btn_exp3_01)
    private val btn_exp3_13: android.widget.TextView get() = findViewById(R.id.btn_exp3_13)
    private val btn_exp3_33: android.widget.TextView get() = findViewById(R.id.btn_exp3_33)
    private val btn_exp_01: android.widget.TextView get() = findViewById(R.id.btn_exp_01)
    private val btn_exp_13: android.widget.TextView get() = findViewById(R.id.btn_exp_13)
    private val btn_exp_33: android.widget.TextView get() = findViewById(R.id.btn_exp_33)
    private val btn_gotojob: android.view.View get() = findViewById(R.id.btn_gotojob)
    private val btn_letsgo: android.widget.ImageView get() = findViewById(R.id.btn_letsgo)
    private val btn_resume_upload: android.widget.TextView get() = findViewById(R.id.btn_resume_upload)
    private val btn_yeah: android.widget.ImageView get() = findViewById(R.id.btn_yeah)
    private val confirm_audio: android.widget.ImageView get() = findViewById(R.id.confirm_audio)
    private val confirm_buttons: android.widget.LinearLayout get() = findViewById(R.id.confirm_buttons)
    private val delete_audio_btn: androidx.cardview.widget.CardView get() = findViewById(R.id.delete_audio_btn)
    private val education_recycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.education_recycler)
    private val et_role: android.widget.TextView get() = findViewById(R.id.et_role)
    private val et_role2: android.widget.TextView get() = findViewById(R.id.et_role2)
    private val et_role3: android.widget.TextView get() = findViewById(R.id.et_role3)
    private val et_sector: android.widget.TextView get() = findViewById(R.id.et_sector)
    private val et_sector2: android.widget.TextView get() = findViewById(R.id.et_sector2)
    private val et_sector3: android.widget.TextView get() = findViewById(R.id.et_sector3)
    private val interest_recycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.interest_recycler)
    private val layoutTaskHeader: android.view.View get() = findViewById(R.id.layoutTaskHeader)
    private val ll_audio_recorded: android.widget.LinearLayout get() = findViewById(R.id.ll_audio_recorded)
    private val ll_exp3: android.widget.LinearLayout get() = findViewById(R.id.ll_exp3)
    private val next_button: android.widget.ImageView get() = findViewById(R.id.next_button)
    private val percent: android.widget.TextView get() = findViewById(R.id.percent)
    private val play_audio: android.widget.ImageView get() = findViewById(R.id.play_audio)
    private val play_audio_btn: androidx.cardview.widget.CardView get() = findViewById(R.id.play_audio_btn)
    private val record_audio_btn: androidx.cardview.widget.CardView get() = findViewById(R.id.record_audio_btn)
    private val recording_message: android.widget.TextView get() = findViewById(R.id.recording_message)
    private val resume_text: android.widget.TextView get() = findViewById(R.id.resume_text)
    private val rl_zalvinor_progress: android.view.View get() = findViewById(R.id.rl_zalvinor_progress)
    private val selectLanguagesBtnSpeak: android.view.View get() = findViewById(R.id.selectLanguagesBtnSpeak)
    private val selectLanguagesBtnWrite: android.view.View get() = findViewById(R.id.selectLanguagesBtnWrite)
    private val sp_gender: android.widget.EditText get() = findViewById(R.id.sp_gender)
    private val sp_gradyear: android.widget.EditText get() = findViewById(R.id.sp_gradyear)
    private val sp_role: android.widget.EditText get() = findViewById(R.id.sp_role)
    private val sp_role2: android.widget.EditText get() = findViewById(R.id.sp_role2)
    private val sp_role3: android.widget.EditText get() = findViewById(R.id.sp_role3)
    private val sp_sector: android.widget.EditText get() = findViewById(R.id.sp_sector)
    private val sp_sector2: android.widget.EditText get() = findViewById(R.id.sp_sector2)
    private val sp_sector3: android.widget.EditText get() = findViewById(R.id.sp_sector3)
    private val stop_recording_lottie: com.airbnb.lottie.LottieAnimationView get() = findViewById(R.id.stop_recording_lottie)
    private val tagContainerLayoutSpeak: co.lujun.androidtagview.TagContainerLayout get() = findViewById(R.id.tagContainerLayoutSpeak)
    private val tagcontainerLayoutWrite: co.lujun.androidtagview.TagContainerLayout get() = findViewById(R.id.tagcontainerLayoutWrite)
    private val tv_zalvinor_progress: android.widget.TextView get() = findViewById(R.id.tv_zalvinor_progress)
    private val zalvinor_audio: android.view.View get() = findViewById(R.id.zalvinor_audio)
    private val zalvinor_audio_intro: android.view.View get() = findViewById(R.id.zalvinor_audio_intro)
    private val zalvinor_circular_progressBar: android.widget.ProgressBar get() = findViewById(R.id.zalvinor_circular_progressBar)
    private val zalvinor_complete: android.view.View get() = findViewById(R.id.zalvinor_complete)
    private val zalvinor_education: android.view.View get() = findViewById(R.id.zalvinor_education)
    private val zalvinor_exp: android.view.View get() = findViewById(R.id.zalvinor_exp)
    private val zalvinor_gender: android.view.View get() = findViewById(R.id.zalvinor_gender)
    private val zalvinor_graduation: android.view.View get() = findViewById(R.id.zalvinor_graduation)
    private val zalvinor_interest: android.view.View get() = findViewById(R.id.zalvinor_interest)
    private val zalvinor_intro: android.view.View get() = findViewById(R.id.zalvinor_intro)
    private val zalvinor_language: android.view.View get() = findViewById(R.id.zalvinor_language)
    private val zalvinor_progress: android.widget.ProgressBar get() = findViewById(R.id.zalvinor_progress)
    private val zalvinor_resume: android.view.View get() = findViewById(R.id.zalvinor_resume)
}
