/*
 * Moves a multi-step lead form forward when an animation starts. The step number in formStep
 * chooses which input group to hide, which to show, the question text and the progress value. From
 * step 3 on, each move also copies the answer just given into leadParams, saves it through the
 * activity's presenter and sends a tracking event built from trackParams. The step, mobile and
 * answer holders are shared with the caller, which must set them before the animation starts.
 * Animation end and repeat do nothing.
 */
package app.community.presenter

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.analytics.DeeplinkNudgeManager
import com.belmetor.beltalix.community.CommunityPostActivity

/**
 * Each view parameter is nullable, and each view change is skipped when its view is absent. The
 * two maps are changed in place and keep keys from earlier steps, so every save sends all answers
 * collected so far.
 */
class LeadFormAnimationListener(
    private val startLayout: LinearLayout?,
    private val loadingLayout: LinearLayout?,
    private val activity: CommunityPostActivity,
    private val nameInput: EditText?,
    private val formStep: kotlin.jvm.internal.Ref.IntRef,
    private val progressBar: ProgressBar?,
    private val nameLayout: LinearLayout?,
    private val questionText: TextView?,
    private val mobileInput: EditText?,
    private val maritalLayout: LinearLayout?,
    private val mobileRef: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val leadParams: HashMap<String, Any>,
    private val trackParams: HashMap<String, Any>,
    private val graduationLayout: LinearLayout?,
    private val domainRef: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val careerGapLayout: LinearLayout?,
    private val employmentStatusRef: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val salaryLayout: LinearLayout?,
    private val paymentMethodRef: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val languageLayout: LinearLayout?,
    private val socialMediaRef: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val submitLayout: LinearLayout?,
    private val submitLabel: TextView?,
    private val secondarySubmitLabel: TextView?,
    private val languageRef: kotlin.jvm.internal.Ref.ObjectRef<String>
) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    /**
     * Handles the step already stored in formStep. A value outside 2 to 8 only shows the start
     * layout, hides the loading layout and closes the keyboard.
     */
    override fun onAnimationStart(animation: Animation) {
        if (startLayout != null) {
            startLayout.visibility = View.VISIBLE
        }
        if (loadingLayout != null) {
            loadingLayout.visibility = View.GONE
        }
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is closed through the name field's window token, so if nameInput is null a
        // null token is passed.
        inputMethodManager.hideSoftInputFromWindow(nameInput?.windowToken, 0)
        when (formStep.element) {
            // Step 2 only swaps the name field for the mobile field and re-shows the form, and
            // nothing is saved yet.
            2 -> {
                if (progressBar != null) {
                    // Progress goes 22, 46, 58, 70, 82 and 94 for steps 2 to 7, and step 8 sets 94
                    // as well.
                    progressBar.progress = 22
                }
                if (nameInput != null) {
                    nameInput.visibility = View.GONE
                }
                if (nameLayout != null) {
                    nameLayout.visibility = View.GONE
                }
                if (questionText != null) {
                    questionText.text = "What’s your Mobile Number?"
                }
                if (mobileInput != null) {
                    mobileInput.visibility = View.VISIBLE
                }
                if (startLayout != null) {
                    startLayout.visibility = View.VISIBLE
                }
                if (loadingLayout != null) {
                    loadingLayout.visibility = View.GONE
                }
            }
            3 -> {
                if (progressBar != null) {
                    progressBar.progress = 46
                }
                if (mobileInput != null) {
                    mobileInput.visibility = View.GONE
                }
                if (questionText != null) {
                    questionText.text = "What is your Marital Status?"
                }
                if (maritalLayout != null) {
                    maritalLayout.visibility = View.VISIBLE
                }
                // The trimmed mobile text gets "+91" put in front, so "  98765 43210 " becomes
                // "+9198765 43210" because trim only strips the ends. If mobileInput is null the
                // text is null, toString() gives "null" and the result is "+91null". The same rule
                // makes a missing name field store "null".
                mobileRef.element = StringBuilder("+91").append(mobileInput?.text?.trim().toString()).toString()
                leadParams["name"] = nameInput?.text?.trim().toString()
                leadParams["mobile"] = mobileRef.element
                // This is the first save, when leadParams holds just name and mobile.
                activity.presenter.saveLead(leadParams)
                trackParams["mobile"] = mobileRef.element
                // Every step uses the same event name, and trackParams only grows, so later events
                // also carry values tracked earlier.
                DeeplinkNudgeManager.trackEvent(activity, "TRACK_LEAD_FORM_FILL_POPUP", trackParams)
            }
            4 -> {
                if (progressBar != null) {
                    progressBar.progress = 58
                }
                if (maritalLayout != null) {
                    maritalLayout.visibility = View.GONE
                }
                if (questionText != null) {
                    questionText.text = "What is your graduation year?"
                }
                if (graduationLayout != null) {
                    graduationLayout.visibility = View.VISIBLE
                }
                // Each later step puts mobile again and adds one answer taken from its holder,
                // then saves the whole map once more.
                leadParams["mobile"] = mobileRef.element
                leadParams["domain"] = domainRef.element
                activity.presenter.saveLead(leadParams)
                // The tracking map stores this answer under a key name different from the one used
                // in leadParams.
                trackParams["Marital_status"] = domainRef.element
                DeeplinkNudgeManager.trackEvent(activity, "TRACK_LEAD_FORM_FILL_POPUP", trackParams)
            }
            5 -> {
                if (progressBar != null) {
                    progressBar.progress = 70
                }
                if (graduationLayout != null) {
                    graduationLayout.visibility = View.GONE
                }
                if (questionText != null) {
                    questionText.text = "What is your Career Gap duration? (Choose 0-6 months for no career gap)"
                }
                if (careerGapLayout != null) {
                    careerGapLayout.visibility = View.VISIBLE
                }
                leadParams["mobile"] = mobileRef.element
                leadParams["emp_status"] = employmentStatusRef.element
                activity.presenter.saveLead(leadParams)
                trackParams["Graduation_year"] = employmentStatusRef.element
                DeeplinkNudgeManager.trackEvent(activity, "TRACK_LEAD_FORM_FILL_POPUP", trackParams)
            }
            6 -> {
                if (progressBar != null) {
                    progressBar.progress = 82
                }
                if (careerGapLayout != null) {
                    careerGapLayout.visibility = View.GONE
                }
                if (questionText != null) {
                    questionText.text = "What is your current/previous Salary?\n" + "(per year)"
                }
                if (salaryLayout != null) {
                    salaryLayout.visibility = View.VISIBLE
                }
                leadParams["mobile"] = mobileRef.element
                leadParams["payment_method"] = paymentMethodRef.element
                activity.presenter.saveLead(leadParams)
                trackParams["Career_gap"] = paymentMethodRef.element
                DeeplinkNudgeManager.trackEvent(activity, "TRACK_LEAD_FORM_FILL_POPUP", trackParams)
            }
            7 -> {
                // formStep is only read here, so the caller must change it before starting the
                // next animation.
                if (progressBar != null) {
                    progressBar.progress = 94
                }
                if (salaryLayout != null) {
                    salaryLayout.visibility = View.GONE
                }
                if (questionText != null) {
                    questionText.text = "What is your Preferred Language?"
                }
                if (languageLayout != null) {
                    languageLayout.visibility = View.VISIBLE
                }
                leadParams["mobile"] = mobileRef.element
                leadParams["social_media"] = socialMediaRef.element
                activity.presenter.saveLead(leadParams)
                trackParams["Salary"] = socialMediaRef.element
                DeeplinkNudgeManager.trackEvent(activity, "TRACK_LEAD_FORM_FILL_POPUP", trackParams)
            }
            // Step 8 shows the submit area, sets both submit texts to "Submit" and saves the
            // language answer.
            8 -> {
                if (progressBar != null) {
                    progressBar.progress = 94
                }
                if (languageLayout != null) {
                    languageLayout.visibility = View.GONE
                }
                if (questionText != null) {
                    questionText.text = "Are you willing to pay Rs 15000 to Rs. 25000 for job interview training?"
                }
                if (submitLayout != null) {
                    submitLayout.visibility = View.VISIBLE
                }
                if (submitLabel != null) {
                    submitLabel.text = "Submit"
                }
                if (secondarySubmitLabel != null) {
                    secondarySubmitLabel.text = "Submit"
                }
                leadParams["mobile"] = mobileRef.element
                leadParams["language"] = languageRef.element
                activity.presenter.saveLead(leadParams)
                trackParams["language"] = languageRef.element
                DeeplinkNudgeManager.trackEvent(activity, "TRACK_LEAD_FORM_FILL_POPUP", trackParams)
            }
        }
    }
}
