/*
 * Runs a multi-step job-profile form. onCreate fills the option lists, adapters, dialogs and click
 * listeners, then hands the intent extras to the presenter through onValidated. The presenter
 * switches sections with showStepAt, drives the audio widgets through the paired state methods and
 * shows or dismisses loadingBar. Selections come back through listener classes given this
 * activity, which store them in the public fields that the getters read. showZalviNor fills those
 * fields and views from a saved ZalviNor. It needs onCreate to have run first, because the update
 * helpers dereference the dialogs with !!.
 */
package com.belmetor.beltalix.jobform

import android.Manifest
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import co.lujun.androidtagview.TagContainerLayout

import com.airbnb.lottie.LottieAnimationView
import com.facebook.drawee.view.SimpleDraweeView
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.ZalviNor
import com.google.android.material.checkbox.MaterialCheckBox

import com.abdeveloper.library.MultiSelectModel as IndexedOption
import com.abdeveloper.library.MultiSelectDialog

import app.analytics.BaseCallback
import app.analytics.DeeplinkNudgeManager
import app.analytics.TaskHeader
import app.image.AppUtils
import app.jobform.BottomScrollListener
import app.jobform.GraduationYearSpinnerListener
import app.jobform.ExperienceSpinnerAdapter
import app.jobform.ExperienceSpinnerListener
import app.jobform.JobFormDegreeCheckListener
import app.jobform.JobFormDobDateSetListener
import app.jobform.JobFormDobPickerClickListener
import app.jobform.JobFormInterestTagListener
import app.jobform.JobFormMultiSelectDialogListener
import app.jobform.JobFormMultiSelectShowListener
import app.jobform.JobFormNextStepListener
import app.jobform.JobFormBackListener
import app.jobform.JobFormCancelListener
import app.jobform.JobFormResetListener
import app.jobform.JobFormSubmitListener
import app.jobform.JobFormPlayListener
import app.jobform.JobFormContinueListener
import app.jobform.JobFormScrollPreDrawListener
import app.jobform.JobFormTagSelectListener
import app.jobform.RoleSpinnerAdapter
import app.jobform.RoleSpinnerListener
import app.jobform.SpinnerWithHintAdapter
import app.jobform.JobFormPresenter
import app.zalvinor.view.ZalviNorView
import app.view.helpers.setJobFormVisibility

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import java.util.Calendar

/**
 * Hosts the multi-step job form as a ZalviNorView. The presenter decides which step to show and
 * calls back through these overrides, and the activity reports field values through the getters.
 */
class JobFormActivity : AppCompatActivity(), ZalviNorView {

    /**
     * Koin resolves this lazily on first access, which is the onValidated call in onCreate. It
     * passes this activity as the injection parameter.
     */
    val presenter: JobFormPresenter by inject { parametersOf(this) }
    /**
     * Null until onCreate builds and initialises it. Its animation is switched on only when
     * fromTask ends up false.
     */
    private var taskHeader: TaskHeader? = null
    /**
     * Created in onCreate. showProgressDialog and clearErrors throw
     * UninitializedPropertyAccessException if the presenter calls them any earlier.
     */
    private lateinit var loadingBar: ProgressDialog
    /**
     * Both dialogs are built in onCreate. updateDescribeSelection and updateInterestSelection use
     * !! on them, so those helpers must not run before onCreate.
     */
    @JvmField var describeDialog: MultiSelectDialog? = null
    @JvmField var interestDialog: MultiSelectDialog? = null
    /**
     * Stays false only when the intent has no extras at all. If extras exist but lack the key,
     * getBoolean's default of true applies, so an intent carrying only "audio" gives fromTask =
     * true and fromJob = true.
     */
    private var fromTask = false
    private var fromJob = false
    @JvmField var dateOfBirth: String? = null
    @JvmField var graduationYear: String? = null
    @JvmField var role: String? = null
    @JvmField var experience: String? = null
    /**
     * describe and interests start empty, never null. The update helpers test isNotEmpty before
     * matching option names against them.
     */
    @JvmField var describe: String = ""
    @JvmField var interests: String = ""
    /**
     * -1 both when there are no extras and when "audio" is missing. At step 10 only -1 lets
     * showStepAt set the 90% progress.
     */
    private var audioIndex = -1
    private val audioPermissions = arrayOf<String>(Manifest.permission.RECORD_AUDIO)
    /**
     * onRequestPermissionsResult reacts only to results carrying this code.
     */
    private val permissionRequestCode = 1

    init {
        // Instance is created and discarded
        object : BaseCallback() {}
    }

    /**
     * IDs are filled in onCreate, 1 to 6 here and 1 to 13 for interests. Each name must stay
     * unique as a substring, because the update helpers find selected IDs by text containment.
     */
    var describeOptions = ArrayList<IndexedOption>()
    /**
     * The update helpers replace this with a new list and pass it to the dialog again. The list
     * given to preSelectIDsList in onCreate is the initial empty one.
     */
    var selectedDescribeIds = ArrayList<Int?>()
    var interestOptions = ArrayList<IndexedOption>()
    var selectedInterestIds = ArrayList<Int?>()

    @JvmField val calendar: Calendar = Calendar.getInstance()
    /**
     * Built during construction, before onCreate, holding a reference to this activity.
     */
    val dateListener: DatePickerDialog.OnDateSetListener = JobFormDobDateSetListener(this)

    /**
     * The user's answer comes back in onRequestPermissionsResult with request code 1.
     */
    override fun requestAudioPermission() {
        ActivityCompat.requestPermissions(
            this,
            audioPermissions,
            permissionRequestCode
        )
    }

    /**
     * Inverse of finishForm: this shows the record card and hides the recorded-audio row.
     */
    override fun showRecordButton() {
        findViewById<CardView>(R.id.record_audio_btn).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_audio_recorded).visibility = View.GONE
    }

    /**
     * Counterpart of resetForm. It switches the play control to the stop icon and label, while
     * resetForm switches it back to play.
     */
    override fun showError() {
        findViewById<ImageView>(R.id.play_audio).setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_stop_audio
            )
        )
        findViewById<TextView>(R.id.audio_play_message).text = "Stop"
    }

    override fun getFirstName(): String {
        // Returns the untrimmed text of the degree autocomplete field, or an empty string when
        // nothing was typed.
        return findViewById<AutoCompleteTextView>(R.id.autotv_degree).text.toString()
    }

    override fun getLastName(): String? {
        // This phrase must stay identical to the one compared in showZalviNor. Otherwise a saved
        // value no longer re-checks the box.
        return if (findViewById<MaterialCheckBox>(R.id.icnw_checkbox).isChecked) {
            "I am currently not working"
        } else {
            null
        }
    }

    override fun getMobile(): String {
        return findViewById<EditText>(R.id.et_email).text.toString().trim()
    }

    override fun getCity(): String {
        return findViewById<EditText>(R.id.et_current_city).text.toString()
    }

    override fun getDesignation(): String? {
        // Null until a selection stores it, and reset to null when showZalviNor finds no matching
        // experience entry.
        return experience
    }

    override fun getEmail(): String? {
        // Holds whatever was last stored. After showZalviNor that is the server's raw timestamp
        // string, not the dd-MM-yyyy text shown on screen.
        return this.dateOfBirth
    }

    override fun getPincode(): String? {
        // Comma-separated like the tags built from it in showZalviNor. It is an empty string, never
        // null, when nothing was chosen.
        return interests
    }

    override fun getState(): String? {
        // Null until set, and cleared by showZalviNor when the saved year is not in the year
        // options.
        return graduationYear
    }

    override fun getAddress(): String? {
        // Maps the role spinner's placeholder text "Select Role" to null. Any other stored value,
        // including null, is returned as is.
        return if (role == "Select Role") null else role
    }

    override fun getExperience(): String? {
        // Never null. It is an empty string until a selection or showZalviNor fills it.
        return describe
    }

    override fun showToast3(slideUrl: String) {
        // Scrolls the slide container back to the top before the new image loads, so each slide
        // starts at its top edge.
        findViewById<ScrollView>(R.id.image_scroll).fullScroll(ScrollView.FOCUS_UP)
        findViewById<SimpleDraweeView>(R.id.taskSlide).setImageURI(slideUrl)
    }

    override fun showStep() {
        // Hides the soft keyboard. When nothing has focus, a fresh unattached View supplies the
        // window token instead of a null currentFocus.
        val imm: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            (currentFocus ?: View(this)).windowToken,
            0
        )
    }

    override fun setCityOption(title: String, progress: Int, progressText: String) {
        // Unlike setStepIndex, the caller supplies the progress label text and also replaces the
        // section title.
        findViewById<ProgressBar>(R.id.jobform_progress).progress = progress
        findViewById<TextView>(R.id.tv_progress).text = progressText
        findViewById<TextView>(R.id.progress_sec_title).text = title
    }

    override fun setStepIndex(index: Int) {
        // Formats the label from the number, so 45 gives "45%". The section title is left
        // unchanged.
        findViewById<ProgressBar>(R.id.jobform_progress).progress = index
        findViewById<TextView>(R.id.tv_progress).text = "$index%"
    }

    override fun clearErrors() {
        // Dismisses loadingBar, which therefore must already be created by onCreate.
        loadingBar.dismiss()
    }

    override fun startIntent(intent: Intent, finish: Boolean) {
        // The fade pair applies to this transition. When finish is true, the activity closes right
        // after starting the next one.
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        if (finish) {
            finish()
        }
    }

    override fun dismissDialog() {
        // Closes the whole activity.
        finish()
    }

    override fun finishForm() {
        // Inverse of showRecordButton: this shows the recorded-audio row and hides the record
        // card.
        findViewById<LinearLayout>(R.id.ll_audio_recorded).visibility = View.VISIBLE
        findViewById<CardView>(R.id.record_audio_btn).visibility = View.GONE
    }

    override fun resetForm() {
        findViewById<ImageView>(R.id.play_audio).setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_play_audio
            )
        )
        findViewById<TextView>(R.id.audio_play_message).text = "Play"
    }

    override fun closeForm() {
        // Puts the control back into its play state before rebinding the play card, so the icon
        // and label match the new listener.
        resetForm()
        findViewById<CardView>(R.id.play_audio_btn).setOnClickListener(
            JobFormPlayListener(
                this
            )
        )
    }

    override fun refreshList() {
        // Rebinds the record card to JobFormContinueListener, replacing any earlier listener on
        // that card.
        findViewById<CardView>(R.id.record_audio_btn).setOnClickListener(
            JobFormContinueListener(
                this
            )
        )
    }

    override fun saveDraft() {
        // Idle recording state: "Record" label with the confirm icon. hideKeyboard sets the
        // opposite, active state.
        findViewById<TextView>(R.id.recording_message).text = "Record"
        findViewById<ImageView>(R.id.confirm_audio).visibility = View.VISIBLE
        findViewById<LottieAnimationView>(R.id.stop_recording_lottie).visibility = View.GONE
    }

    override fun hideKeyboard() {
        // Active recording state: "Stop recording" with the Lottie animation shown and the confirm
        // icon hidden.
        findViewById<TextView>(R.id.recording_message).text = "Stop recording"
        findViewById<ImageView>(R.id.confirm_audio).visibility = View.GONE
        findViewById<LottieAnimationView>(R.id.stop_recording_lottie).visibility = View.VISIBLE
    }

    override fun showProgressDialog(title: String, message: String, cancelable: Boolean) {
        // The same dialog instance is reused, so each call overwrites the previous title and
        // message.
        loadingBar.setTitle(title)
        loadingBar.setMessage(message)
        loadingBar.show()
        // Applied after show(). cancelable controls only touches outside the dialog; nothing here
        // changes the back-key behaviour.
        loadingBar.setCanceledOnTouchOutside(cancelable)
    }

    override fun showToast(message: String, length: Int) {
        // length is passed straight to Toast.makeText, so callers use Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG.
        Toast.makeText(this, message, length).show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied after super.onCreate but before setContentView, so the inflated
        // layout picks up its attributes.
        theme.applyStyle(R.style.TaskActivityTheme, true)
        setContentView(R.layout.activity_job_form)
        taskHeader =
            TaskHeader(this, findViewById<View>(R.id.layoutTaskHeader), false, null).also {
                it.initialise()
            }
        // Must be created here, before presenter.onValidated can call showProgressDialog.
        loadingBar = ProgressDialog(this)
        val vibrator: Vibrator =
            getSystemService(VIBRATOR_SERVICE) as Vibrator
        // Option names double as match keys for saved describe and interest strings in the update
        // helpers. Renaming one leaves earlier saved values unmatched.
        describeOptions.add(IndexedOption(1, "I am 10th pass out"))
        describeOptions.add(IndexedOption(2, "I am 12th pass out"))
        describeOptions.add(IndexedOption(3, "I am still studying in college"))
        describeOptions.add(IndexedOption(4, "I am a graduate with no work-experience"))
        describeOptions.add(IndexedOption(5, "I am a graduate with prior work-experience"))
        describeOptions.add(IndexedOption(6, "I am currently working"))
        interestOptions.add(IndexedOption(1, "Business Development Executive"))
        interestOptions.add(IndexedOption(2, "Business Analyst"))
        interestOptions.add(IndexedOption(3, "Customer Support Voice"))
        interestOptions.add(IndexedOption(4, "Customer Support Non-Voice"))
        interestOptions.add(IndexedOption(5, "Operations"))
        interestOptions.add(IndexedOption(6, "Finance"))
        interestOptions.add(IndexedOption(7, "Content Writing"))
        interestOptions.add(IndexedOption(8, "Social Media Marketing"))
        interestOptions.add(IndexedOption(9, "Digital Marketing"))
        interestOptions.add(IndexedOption(10, "Vendor Management"))
        interestOptions.add(IndexedOption(11, "Community Management"))
        interestOptions.add(IndexedOption(12, "Customer Relationship Manager"))
        interestOptions.add(IndexedOption(13, "Others"))
        // The degree field suggests from AppUtils' degree list but accepts free text as typed.
        val degrees = AppUtils.getDegreeOptions()
        val degreeAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            degrees
        )
        findViewById<AutoCompleteTextView>(R.id.autotv_degree).setAdapter(degreeAdapter)
        // Reads the launch flags. Without extras the field defaults (false, -1, false) stay in
        // place.
        intent.extras?.run {
            fromTask = getBoolean("from_task", true)
            audioIndex = getInt("audio", -1)
            fromJob = getBoolean("from_job", true)
        }
        // Runs after the extras are read, so the presenter receives either the intent's values or
        // the defaults.
        presenter.onValidated(fromTask, audioIndex, fromJob)
        if (!fromTask) {
            taskHeader?.animationEnabled = true
        }
        findViewById<MaterialCheckBox>(R.id.idhd_checkbox).setOnCheckedChangeListener(
            JobFormDegreeCheckListener(
                this
            )
        )
        findViewById<ImageView>(R.id.next_button).setOnClickListener(
            JobFormCancelListener(
                this
            )
        )
        findViewById<ImageView>(R.id.btn_yeah).setOnClickListener(
            JobFormResetListener(
                this
            )
        )
        findViewById<ImageView>(R.id.btn_letsgo).setOnClickListener(
            JobFormSubmitListener(
                this
            )
        )
        findViewById<ImageView>(R.id.back_button).setOnClickListener(
            JobFormBackListener(
                this
            )
        )
        findViewById<CardView>(R.id.delete_audio_btn).setOnClickListener(
            JobFormNextStepListener(
                this
            )
        )
        findViewById<ScrollView>(R.id.image_scroll).viewTreeObserver.addOnPreDrawListener(
            JobFormScrollPreDrawListener(
                this
            )
        )
        findViewById<ScrollView>(R.id.image_scroll).viewTreeObserver.addOnScrollChangedListener(
            BottomScrollListener(
                this
            )
        )
        findViewById<TextView>(R.id.text_view_select_dob).setOnClickListener(
            JobFormDobPickerClickListener(
                this
            )
        )
        // Requires at least one choice on submit. The preselected list is still empty here and is
        // refreshed later by updateDescribeSelection.
        this.describeDialog = MultiSelectDialog().apply {
            title("Select what describe you")
            titleSize(25.0f)
            positiveText("Done")
            negativeText("Cancel")
            preSelectIDsList(selectedDescribeIds)
            setMinSelectionLimit(1)
            multiSelectList(describeOptions)
            onSubmit(JobFormTagSelectListener(this@JobFormActivity))
        }
        findViewById<Button>(R.id.selectDescribe).setOnClickListener(
            JobFormMultiSelectShowListener(
                this
            )
        )
        // Same setup as describeDialog but for interests. JobFormInterestTagListener receives the
        // submitted choices.
        this.interestDialog = MultiSelectDialog().apply {
            title("Select your interests")
            titleSize(25.0f)
            positiveText("Done")
            negativeText("Cancel")
            preSelectIDsList(selectedInterestIds)
            setMinSelectionLimit(1)
            multiSelectList(interestOptions)
            onSubmit(JobFormInterestTagListener(this@JobFormActivity))
        }
        findViewById<Button>(R.id.selectInterestBtn).setOnClickListener(
            JobFormMultiSelectDialogListener(
                this
            )
        )
        val years = AppUtils.getYearOptions()
        // The year list comes from AppUtils.getYearOptions. showZalviNor reads the same source
        // again to look up a saved year's position.
        val spinnerWithHintAdapter = SpinnerWithHintAdapter(this, years)
        spinnerWithHintAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        findViewById<Spinner>(R.id.sp_gradyear).adapter = spinnerWithHintAdapter
        // Starts at the position equal to the adapter's count. This lands on a trailing hint only
        // if the adapter reports one fewer item than its list holds.
        findViewById<Spinner>(R.id.sp_gradyear).setSelection(spinnerWithHintAdapter.getCount())
        findViewById<Spinner>(R.id.sp_gradyear)?.setOnItemSelectedListener(
            GraduationYearSpinnerListener(
                spinnerWithHintAdapter,
                this
            )
        )
        // Positions must match the copy in showZalviNor, which uses indexOf on that copy to pick
        // the spinner position. The trailing entry is the hint.
        val experienceSpinner = arrayOf<String>(
            "I have no work experience",
            "I have less than 1 year of experience",
            "I have 1 to 2 years of experience",
            "I have more than 2 years of experience",
            "Select Experience"
        )
        // Same count-based starting position as the year spinner. For this five-entry array, a
        // count of 4 selects "Select Experience".
        val experienceAdapter = ExperienceSpinnerAdapter(this, experienceSpinner)
        experienceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        findViewById<Spinner>(R.id.sp_experience).adapter = experienceAdapter
        findViewById<Spinner>(R.id.sp_experience).setSelection(experienceAdapter.count)
        findViewById<Spinner>(R.id.sp_experience)?.setOnItemSelectedListener(
            ExperienceSpinnerListener(
                experienceAdapter,
                this
            )
        )
        val role = AppUtils.getJobRoleOptions()
        val roleAdapter = RoleSpinnerAdapter(this, role)
        roleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        findViewById<Spinner>(R.id.sp_role).adapter = roleAdapter
        // The role spinner also starts at its adapter's count. getAddress treats the "Select Role"
        // text as no selection.
        findViewById<Spinner>(R.id.sp_role).setSelection(roleAdapter.count)
        findViewById<Spinner>(R.id.sp_role)?.setOnItemSelectedListener(
            RoleSpinnerListener(
                roleAdapter,
                this
            )
        )
        val deeplinkUrl = "JOBFORM_ACTIVITY"
        val data = java.util.HashMap<String, String?>()
        // Sends one event for opening this screen, with an empty attribute map.
        DeeplinkNudgeManager.trackEvent(this, deeplinkUrl, data)
    }

    override fun onBackPressed() {
        // super is not called, so the system back action does not close the activity here. The
        // presenter decides what back does.
        presenter.onBack()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Notifies the presenter after the activity's own teardown has run.
        presenter.onNext()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The toast shows when there are no results, when a single result is denied, or when there
        // are two or more results and both the first and second are denied. For example, results
        // of [GRANTED, DENIED] show nothing.
        if (requestCode == permissionRequestCode
            && (grantResults.isEmpty() || grantResults.size == 1 && grantResults[0] != PackageManager.PERMISSION_GRANTED
                    || grantResults.size > 1 && grantResults[0] != PackageManager.PERMISSION_GRANTED && grantResults[1] != PackageManager.PERMISSION_GRANTED)
        ) {
            Toast.makeText(this, "Permissions denied!", Toast.LENGTH_SHORT).show()
        }
    }

    fun hideAudioControls() {
        // Hides all three audio widgets. Every step except 10 calls this so no recording controls
        // linger.
        findViewById<LottieAnimationView>(R.id.stop_recording_lottie).visibility = View.GONE
        findViewById<CardView>(R.id.record_audio_btn).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_audio_recorded).visibility = View.GONE
    }

    /**
     * Performs a fresh findViewById on every call. Nothing is cached despite the name.
     */
    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    // Shows the section for the given form step and updates the progress bar
    override fun showStepAt(step: Int) {
        // Only steps 1 to 11 are handled; any other value leaves every view as it was. For steps 2
        // to 8, progress is (step − 1) × 10, so step 5 shows jobform_interest at 40%.
        when (step) {
            1 -> {
                setJobFormVisibility(this, R.id.jobform_intro_1, View.VISIBLE, R.id.jobform_dob, View.GONE)
                setJobFormVisibility(this, R.id.jobform_email, View.GONE, R.id.jobform_describe, View.GONE)
                setJobFormVisibility(this, R.id.jobform_interest, View.GONE, R.id.jobform_city, View.GONE)
                setJobFormVisibility(this, R.id.jobform_graduation, View.GONE, R.id.jobform_exp, View.GONE)
                // Step 1 alone shows the confirm buttons and hides the progress row, since the
                // intro is not counted as progress.
                findViewById<LinearLayout>(R.id.confirm_buttons).visibility = View.VISIBLE
                findViewById<View>(R.id.jobform_audio_intro).visibility = View.GONE
                setJobFormVisibility(this, R.id.jobform_audio, View.GONE, R.id.jobform_complete, View.GONE)
                findViewById<LinearLayout>(R.id.rl_jobform_progress).visibility = View.GONE
                findViewById<ImageView>(R.id.btn_letsgo).visibility = View.GONE
                hideAudioControls()
            }
            2 -> {
                setJobFormVisibility(this, R.id.jobform_intro_1, View.GONE, R.id.jobform_dob, View.VISIBLE)
                setJobFormVisibility(this, R.id.jobform_email, View.GONE, R.id.jobform_describe, View.GONE)
                setJobFormVisibility(this, R.id.jobform_interest, View.GONE, R.id.jobform_city, View.GONE)
                setJobFormVisibility(this, R.id.jobform_graduation, View.GONE, R.id.jobform_exp, View.GONE)
                findViewById<LinearLayout>(R.id.confirm_buttons).visibility = View.GONE
                findViewById<View>(R.id.jobform_audio_intro).visibility = View.GONE
                findViewById<View>(R.id.jobform_audio).visibility = View.GONE
                findViewById<LinearLayout>(R.id.rl_jobform_progress).visibility = View.VISIBLE
                findViewById<View>(R.id.jobform_complete).visibility = View.GONE
                findViewById<ProgressBar>(R.id.jobform_progress).progress = 10
                findViewById<TextView>(R.id.tv_progress).text = "10%"
                hideAudioControls()
            }
            3 -> {
                setJobFormVisibility(this, R.id.jobform_intro_1, View.GONE, R.id.jobform_dob, View.GONE)
                setJobFormVisibility(this, R.id.jobform_email, View.VISIBLE, R.id.jobform_describe, View.GONE)
                setJobFormVisibility(this, R.id.jobform_interest, View.GONE, R.id.jobform_city, View.GONE)
                setJobFormVisibility(this, R.id.jobform_graduation, View.GONE, R.id.jobform_exp, View.GONE)
                findViewById<LinearLayout>(R.id.confirm_buttons).visibility = View.GONE
                findViewById<View>(R.id.jobform_audio_intro).visibility = View.GONE
                findViewById<View>(R.id.jobform_audio).visibility = View.GONE
                findViewById<LinearLayout>(R.id.rl_jobform_progress).visibility = View.VISIBLE
                findViewById<View>(R.id.jobform_complete).visibility = View.GONE
                findViewById<ProgressBar>(R.id.jobform_progress).progress = 20 // Set progress to 20%
                findViewById<TextView>(R.id.tv_progress).text = "20%" // Display progress text as 20%
                hideAudioControls()
            }
            4 -> {
                setJobFormVisibility(this, R.id.jobform_intro_1, View.GONE, R.id.jobform_dob, View.GONE)
                setJobFormVisibility(this, R.id.jobform_email, View.GONE, R.id.jobform_describe, View.VISIBLE)
                setJobFormVisibility(this, R.id.jobform_interest, View.GONE, R.id.jobform_city, View.GONE)
                setJobFormVisibility(this, R.id.jobform_graduation, View.GONE, R.id.jobform_exp, View.GONE)
                findViewById<LinearLayout>(R.id.confirm_buttons).visibility = View.GONE
                findViewById<View>(R.id.jobform_audio_intro).visibility = View.GONE
                setJobFormVisibility(this, R.id.jobform_audio, View.GONE, R.id.jobform_complete, View.GONE)
                findViewById<LinearLayout>(R.id.rl_jobform_progress).visibility = View.VISIBLE
                findViewById<ProgressBar>(R.id.jobform_progress).progress = 30
                findViewById<TextView>(R.id.tv_progress).text = "30%"
                hideAudioControls()
            }
            5 -> {
                setJobFormVisibility(this, R.id.jobform_intro_1, View.GONE, R.id.jobform_dob, View.GONE)
                setJobFormVisibility(this, R.id.jobform_email, View.GONE, R.id.jobform_describe, View.GONE)
                setJobFormVisibility(this, R.id.jobform_interest, View.VISIBLE, R.id.jobform_city, View.GONE)
                setJobFormVisibility(this, R.id.jobform_graduation, View.GONE, R.id.jobform_exp, View.GONE)
                findViewById<LinearLayout>(R.id.confirm_buttons).visibility = View.GONE
                findViewById<View>(R.id.jobform_audio_intro).visibility = View.GONE
                setJobFormVisibility(this, R.id.jobform_audio, View.GONE, R.id.jobform_complete, View.GONE)
                findViewById<LinearLayout>(R.id.rl_jobform_progress).visibility = View.VISIBLE
                findViewById<ProgressBar>(R.id.jobform_progress).progress = 40
                findViewById<TextView>(R.id.tv_progress).text = "40%"
                hideAudioControls()
            }
            6 -> {
                setJobFormVisibility(this,R.id.jobform_intro_1, View.GONE, R.id.jobform_dob, View.GONE)
                setJobFormVisibility(this,R.id.jobform_email, View.GONE, R.id.jobform_describe, View.GONE)
                setJobFormVisibility(this,R.id.jobform_interest, View.GONE, R.id.jobform_city, View.VISIBLE)
                setJobFormVisibility(this,R.id.jobform_graduation, View.GONE, R.id.jobform_exp, View.GONE)
                findViewById<LinearLayout>(R.id.confirm_buttons).visibility = View.GONE
                findViewById<View>(R.id.jobform_audio_intro).visibility = View.GONE
                setJobFormVisibility(this,R.id.jobform_audio, View.GONE, R.id.jobform_complete, View.GONE)
                findViewById<LinearLayout>(R.id.rl_jobform_progress).visibility = View.VISIBLE
                findViewById<ProgressBar>(R.id.jobform_progress).progress = 50
                findViewById<TextView>(R.id.tv_progress).text = "50%"
                hideAudioControls()
            }
            7 -> {
                setJobFormVisibility(this,R.id.jobform_intro_1, View.GONE, R.id.jobform_dob, View.GONE)
                setJobFormVisibility(this,R.id.jobform_email, View.GONE, R.id.jobform_describe, View.GONE)
                setJobFormVisibility(this,R.id.jobform_interest, View.GONE, R.id.jobform_city, View.GONE)
                setJobFormVisibility(this,R.id.jobform_graduation, View.VISIBLE, R.id.jobform_exp, View.GONE)
                findViewById<LinearLayout>(R.id.confirm_buttons).visibility = View.GONE
                findViewById<View>(R.id.jobform_audio_intro).visibility = View.GONE
                setJobFormVisibility(this,R.id.jobform_audio, View.GONE, R.id.jobform_complete, View.GONE)
                findViewById<LinearLayout>(R.id.rl_jobform_progress).visibility = View.VISIBLE
                findViewById<ProgressBar>(R.id.jobform_progress).progress = 60
                findViewById<TextView>(R.id.tv_progress).text = "60%"
                hideAudioControls()
            }
            8 -> {
                setJobFormVisibility(this,R.id.jobform_intro_1, View.GONE, R.id.jobform_dob, View.GONE)
                setJobFormVisibility(this,R.id.jobform_email, View.GONE, R.id.jobform_describe, View.GONE)
                setJobFormVisibility(this,R.id.jobform_interest, View.GONE, R.id.jobform_city, View.GONE)
                setJobFormVisibility(this,R.id.jobform_graduation, View.GONE, R.id.jobform_exp, View.VISIBLE)
                findViewById<LinearLayout>(R.id.confirm_buttons).visibility = View.GONE
                findViewById<View>(R.id.jobform_audio_intro).visibility = View.GONE
                setJobFormVisibility(this,R.id.jobform_audio, View.GONE, R.id.jobform_complete, View.GONE)
                findViewById<LinearLayout>(R.id.rl_jobform_progress).visibility = View.VISIBLE
                findViewById<ProgressBar>(R.id.jobform_progress).progress = 70
                findViewById<TextView>(R.id.tv_progress).text = "70%"
                hideAudioControls()
            }
            9 -> {
                setJobFormVisibility(this,R.id.jobform_intro_1, View.GONE, R.id.jobform_dob, View.GONE)
                setJobFormVisibility(this,R.id.jobform_email, View.GONE, R.id.jobform_describe, View.GONE)
                setJobFormVisibility(this,R.id.jobform_interest, View.GONE, R.id.jobform_city, View.GONE)
                setJobFormVisibility(this,R.id.jobform_graduation, View.GONE, R.id.jobform_exp, View.GONE)
                findViewById<LinearLayout>(R.id.confirm_buttons).visibility = View.GONE
                findViewById<View>(R.id.jobform_audio_intro).visibility = View.VISIBLE
                setJobFormVisibility(this,R.id.jobform_audio, View.GONE, R.id.jobform_complete, View.GONE)
                findViewById<LinearLayout>(R.id.rl_jobform_progress).visibility = View.VISIBLE
                findViewById<ProgressBar>(R.id.jobform_progress).progress = 80
                findViewById<TextView>(R.id.tv_progress).text = "80%"
                hideAudioControls()
                // Only step 9 sets this title. Later steps keep it until setCityOption replaces
                // it.
                findViewById<TextView>(R.id.progress_sec_title).text = "Complete your details to get best jobs"
            }
            10 -> {
                setJobFormVisibility(this,R.id.jobform_intro_1, View.GONE, R.id.jobform_dob, View.GONE)
                setJobFormVisibility(this,R.id.jobform_email, View.GONE, R.id.jobform_describe, View.GONE)
                setJobFormVisibility(this,R.id.jobform_interest, View.GONE, R.id.jobform_city, View.GONE)
                setJobFormVisibility(this,R.id.jobform_graduation, View.GONE, R.id.jobform_exp, View.GONE)
                findViewById<LinearLayout>(R.id.confirm_buttons).visibility = View.GONE
                findViewById<View>(R.id.jobform_audio_intro).visibility = View.GONE
                setJobFormVisibility(this,R.id.jobform_audio, View.VISIBLE, R.id.jobform_complete, View.GONE)
                findViewById<LinearLayout>(R.id.rl_jobform_progress).visibility = View.VISIBLE
                // With an audio index from the intent, the progress is left at whatever was set
                // before, not forced to 90%.
                if (audioIndex == -1) {
                    findViewById<ProgressBar>(R.id.jobform_progress).progress = 90
                    findViewById<TextView>(R.id.tv_progress).text = "90%"
                }
                // Unlike the other steps, the audio controls are not hidden here: the presenter
                // shows the record button. saveDraft shows the "Record" prompt with the confirm icon.
                saveDraft()
            }
            11 -> {
                setJobFormVisibility(this,R.id.jobform_intro_1, View.GONE, R.id.jobform_dob, View.GONE)
                setJobFormVisibility(this,R.id.jobform_email, View.GONE, R.id.jobform_describe, View.GONE)
                setJobFormVisibility(this,R.id.jobform_interest, View.GONE, R.id.jobform_city, View.GONE)
                setJobFormVisibility(this,R.id.jobform_graduation, View.GONE, R.id.jobform_exp, View.GONE)
                findViewById<LinearLayout>(R.id.confirm_buttons).visibility = View.GONE
                findViewById<View>(R.id.jobform_audio_intro).visibility = View.GONE
                setJobFormVisibility(this,R.id.jobform_audio, View.GONE, R.id.jobform_complete, View.VISIBLE)
                findViewById<LinearLayout>(R.id.rl_jobform_progress).visibility = View.VISIBLE
                // The completed section shows full progress, and the audio widgets are hidden
                // again after step 10.
                findViewById<ProgressBar>(R.id.jobform_progress).progress = 100
                findViewById<TextView>(R.id.tv_progress).text = "100%"
                hideAudioControls()
            }
        }
    }

    fun updateDescribeSelection() {
        // Rebuilt from scratch on each call, so IDs for options no longer in describe drop out.
        selectedDescribeIds = ArrayList()
        for (index in 0 until describeOptions.size) {
            if (describe.isNotEmpty()
                && describe.contains(describeOptions[index].name)
            ) {
                selectedDescribeIds.add(describeOptions[index].id)
            }
        }
        // The dialog gets the new list because the field now points to a different ArrayList than
        // the one passed in onCreate.
        describeDialog!!.preSelectIDsList(selectedDescribeIds)
    }

    fun updateInterestSelection() {
        // IDs come out in option order, not string order. For "Finance,Operations" the list
        // becomes [5, 6].
        selectedInterestIds = ArrayList()
        for (index in 0 until interestOptions.size) {
            if (interests.isNotEmpty()
                && interests.contains(
                    interestOptions[index].name
                )
            ) {
                selectedInterestIds.add(
                    interestOptions[index].id
                )
            }
        }
        // Needs interestDialog from onCreate. A null dialog here throws a NullPointerException.
        interestDialog!!.preSelectIDsList(selectedInterestIds)
    }

    override fun showZalviNor(jobForm: ZalviNor) {
        // Each block below changes state only when its saved value is non-empty. Fields the saved
        // form lacks keep their current values.
        val email = jobForm.email
        if (!email.isNullOrEmpty())
            findViewById<EditText>(R.id.et_email).setText(jobForm.email)

        jobForm.date_of_birth?.let { dob ->
            if (!dob.isNullOrEmpty()) {
                // Converts the stored ISO-style timestamp to dd-MM-yyyy for display only.
                val formattedDob = DeeplinkNudgeManager.reformatDate(
                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    "dd-MM-yyyy",
                    dob
                )
                findViewById<TextView>(R.id.text_view_select_dob).text = formattedDob
                dateOfBirth = jobForm.date_of_birth
            }
        }


        jobForm.latest_qualification?.let { latestQualification ->
            if (!latestQualification.isNullOrEmpty()) {
                describe = latestQualification
                // describe is assigned before the helper runs, because the helper matches against
                // the field.
                updateDescribeSelection()
                // Tags are split on commas without trimming. For example, "A, B" gives the tags
                // "A" and " B".
                findViewById<TagContainerLayout>(R.id.tagContainerLayoutDescribe).setTags(describe.split(","))
            }
        }



        jobForm.courses?.let { courses ->
            if (!courses.isNullOrEmpty()) {
                interests = courses
                updateInterestSelection()
                // Same order as the describe block: store first, refresh the preselected IDs, then
                // show the tags.
                findViewById<TagContainerLayout>(R.id.tagContainerLayoutInterest).setTags(interests.split(","))
            }
        }


        jobForm.cities?.let { cities ->
            if (!cities.isNullOrEmpty()) {
                findViewById<EditText>(R.id.et_current_city).setText(jobForm.cities)
            }
        }

        jobForm.degree?.let { degree ->
            if (!degree.isNullOrEmpty()) {
                findViewById<AutoCompleteTextView>(R.id.autotv_degree).setText(jobForm.degree)
            }
        }

        jobForm.graduation_year?.let { gradYear ->
            if (!gradYear.isNullOrEmpty()) {
                val years = AppUtils.getYearOptions()
                // Looks up the saved year in a fresh AppUtils year list, the same source the
                // spinner's adapter was built from in onCreate.
                var gradYearPosition = years.indexOf(jobForm.graduation_year)

                if (gradYearPosition != -1) {
                    findViewById<Spinner>(R.id.sp_gradyear).setSelection(gradYearPosition)
                } else {
                    // An unmatched year clears the stored value rather than keeping text the
                    // spinner cannot show.
                    graduationYear = null
                }
            }
        }

        jobForm.exp_role1?.let { expRole1 ->
            if (!expRole1.isNullOrEmpty()) {
                val roles = AppUtils.getJobRoleOptions()
                // Same lookup pattern as the year: an index in AppUtils' role list becomes the
                // spinner position, and role is cleared when nothing matches.
                var rolePosition = roles.indexOf(jobForm.exp_role1)

                if (rolePosition != -1) {
                    findViewById<Spinner>(R.id.sp_role).setSelection(rolePosition)
                } else {
                    role = null
                }
            }
        }


        jobForm.experience?.let { exp ->
            if (!exp.isNullOrEmpty()) {
                val experienceSpinner = arrayOf(
                    "I have no work experience",
                    "I have less than 1 year of experience",
                    "I have 1 to 2 years of experience",
                    "I have more than 2 years of experience",
                    "Select Experience"
                )
                // A saved "Select Experience" matches index 4 and selects the hint position.
                var expPosition = experienceSpinner.indexOf(jobForm.experience)

                if (expPosition != -1) {
                    findViewById<Spinner>(R.id.sp_experience).setSelection(expPosition)
                } else {
                    experience = null
                }
            }
        }

        jobForm.professional_background?.let { professionalBackground ->
            if (!professionalBackground.isNullOrEmpty()) {
               // This only ever checks the box. Any other saved text leaves the checkbox in its
               // current state.
               if(jobForm.professional_background == "I am currently not working") {
                   findViewById<MaterialCheckBox>(R.id.icnw_checkbox).isChecked = true
               }
            }
        }
    }
}
