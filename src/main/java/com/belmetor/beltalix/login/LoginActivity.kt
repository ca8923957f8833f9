/*
 * Drives the phone-number login screen: it fills in a passed name, attaches text watchers and
 * click listeners that hand input to helper classes, and implements CourseDetailView so an
 * injected presenter can toggle the OTP section, next button, progress bar and resend timer.
 * Sign-in can finish in two ways. One is the Truecaller SDK, whose profile callback builds a
 * TrueCallerUserLogin for the presenter. The other is the OTP flow, fed by an SMS Retriever
 * receiver that is registered only between onResume and onPause. Connectivity state reaches the
 * screen through a LiveData observer on an injected state holder, and success leaves through
 * showContent or openLocationAccess, both of which finish this activity.
 */
package com.belmetor.beltalix.login

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.chaos.view.PinView
import com.belmetor.beltalix.R
import com.belmetor.beltalix.community.CommunityPostActivity
import com.belmetor.beltalix.data.model.TrueCallerUserLogin
import com.belmetor.beltalix.locationAccess.LocationAccessActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TrueError
import com.truecaller.android.sdk.TrueProfile
import com.truecaller.android.sdk.TruecallerSDK
import com.truecaller.android.sdk.TruecallerSdkScope

import app.analytics.ConnectivityStateHolder
import app.analytics.DeeplinkNudgeManager
import app.analytics.OtpInputView
import app.login.LoginNetworkObserver
import app.login.LoginRestartClickListener
import app.login.LoginSendOtpClickListener
import app.login.MobileNumberTextWatcher
import app.login.NextButtonClickListener
import app.login.OtpCompleteListener
import app.login.OtpTextWatcher
import app.login.UserNameTextWatcher
import app.login.contract.CourseDetailView
import app.login.contract.TrueCallerLoginListener

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The presenter calls the CourseDetailView overrides below, and each one looks up its views by id
 * on every call, so setContentView in onCreate must have run first.
 */
class LoginActivity : AppCompatActivity(), CourseDetailView {

    lateinit var blinkAnimation: Animation
    lateinit var smsIntentFilter: IntentFilter
    /**
     * Created in onCreate, registered in onResume and unregistered in onPause, then set to null in
     * onDestroy after onPause has already unregistered it.
     */
    var smsReceiver: OtpInputView? = null
    /**
     * Set by either Truecaller failure callback, and while true onStart skips SDK setup; it is not
     * saved in the state bundle, so a recreated activity starts at false again.
     */
    var profileShareFailed = false

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The loading observer to observe @see [viewModel]
     */
    var loadingObserver: Observer<Boolean>? = null

    /**
     * Injected state holder whose live data drives [loadingObserver]
     */
    val viewModel: ConnectivityStateHolder by inject()

    /**
     * Injected presenter for this view
     */
    val presenter: TrueCallerLoginListener by inject { parametersOf(this) }

    /**
     * Filled from the "Name" extra in onCreate; it stays empty when the extra is missing or empty,
     * leaving the name field to the user or to Truecaller.
     */
    var userName = ""

    /**
     * Delegates straight to findViewById on every call, so nothing is cached; it returns null for
     * an id not in the layout.
     */
    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    /**
     * For seconds = 30 the timer reads "Resend in 30s"; only the text changes here, while
     * showNoInternet and hideDialog switch its visibility.
     */
    override fun showResendTimer(seconds: Int) {
        findViewById<TextView>(R.id.timer).text =
            StringBuilder("Resend in ${seconds}s").toString()

    }

    override fun hideLoading() {
        findViewById<CardView>(R.id.next_btn_active).visibility =
            View.VISIBLE
    }

    /**
     * Returns the digits typed into the OTP PinView, so the presenter reads the entered code
     * through this method.
     */
    override fun getScreenTitle(): String {
        return findViewById<PinView>(R.id.otp).text.toString()
    }

    override fun setRefreshEnabled(isEnabled: Boolean) {
        findViewById<RelativeLayout>(R.id.next_btn).isEnabled = isEnabled
    }

    override fun showEmptyState() {
        findViewById<ImageView>(R.id.edit_phone_number).visibility =
            View.VISIBLE
    }

    override fun showDialog() {
        findViewById<CardView>(R.id.next_btn_active).visibility =
            View.GONE
    }

    /**
     * Has the same effect as showDialog: the active next button card is hidden and takes no layout
     * space.
     */
    override fun clearList() {

        findViewById<CardView>(R.id.next_btn_active).visibility =
            View.GONE

    }

    /**
     * Switches from the countdown to the resend link and sets the prompt texts to ink1;
     * showNoInternet performs the reverse switch using ink2.
     */
    override fun hideDialog() {
        findViewById<TextView>(R.id.timer).visibility =
            View.GONE
        findViewById<TextView>(R.id.resend_otp).visibility =
            View.VISIBLE
        findViewById<TextView>(R.id.didnot_receive_otp).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.ink1
            )
        )
        findViewById<TextView>(R.id.phone_number_text).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.ink1
            )
        )
    }

    /**
     * Reveals the OTP entry section together with the active next button.
     */
    override fun showLoading() {
        findViewById<LinearLayout>(R.id.otp_section).visibility =
            View.VISIBLE
        findViewById<CardView>(R.id.next_btn_active).visibility =
            View.VISIBLE
    }

    /**
     * Despite the parameter name, true shows the progress bar and false removes it from the layout
     * with GONE.
     */
    override fun setButtonEnabled(isVisible: Boolean) {
        if (isVisible)
            findViewById<ProgressBar>(R.id.progressbar).visibility =
                View.VISIBLE
        else
            findViewById<ProgressBar>(R.id.progressbar).visibility =
                View.GONE

    }

    /**
     * Locks the mobile number field; onCreate unlocks it only when a name was passed in.
     */
    override fun onRetry() {
        findViewById<TextInputEditText>(R.id.mobile_number).isEnabled = false
    }

    override fun showContent() {
        val intent = Intent(this, CommunityPostActivity::class.java)
        // CLEAR_TASK together with NEW_TASK drops the whole back stack, so pressing back on the
        // community screen cannot return to login.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)

        finish()
    }

    override fun showNoInternet() {
        findViewById<TextView>(R.id.resend_otp).visibility =
            View.GONE
        findViewById<TextView>(R.id.timer).visibility =
            View.VISIBLE
        findViewById<TextView>(R.id.didnot_receive_otp).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.ink2
            )
        )
        findViewById<TextView>(R.id.phone_number_text).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.ink2
            )
        )
        findViewById<TextView>(R.id.timer).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.ink2
            )
        )

    }

    override fun openNextScreen() {
        findViewById<CardView>(R.id.next_btn_active).visibility =
            View.VISIBLE
    }

    /**
     *
     * Util method to show toast.
     *
     * @param [message]
     * The message to show
     *
     * @param [length]
     * The length of the toast
     *
     */
    override fun showToast(message: String, length: Int) {
        Toast.makeText(this, message, length).show()
    }

    /**
     * The name is trimmed before it becomes the "username" extra, so "  abc " arrives as "abc".
     */
    override fun openLocationAccess(isNewUser: Boolean) {
        val intent = Intent(this, LocationAccessActivity::class.java)
        intent.putExtra(
            "username",
            findViewById<TextInputEditText>(R.id.user_name).text.toString().trim()
        )
        intent.putExtra("newuser", isNewUser)
        startActivity(intent)
        finish()
    }

    /**
     * Builds the confirmation line from the current mobile field text; for example, 9876543210
     * becomes "We sent it to +91 9876543210".
     */
    override fun dismissLoading() {

        findViewById<TextView>(R.id.phone_number_text).text =
            StringBuilder("We sent it to +91 ${findViewById<TextInputEditText>(R.id.mobile_number).text}").toString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("requestcode", requestCode.toString())
        Log.e("requestcode_true", TruecallerSDK.getInstance().isUsable.toString())
        // Only results with request code 100 reach the Truecaller SDK, and only while it is
        // usable, which lets trueCallback fire; other codes are only logged.
        if (TruecallerSDK.getInstance().isUsable && requestCode == 100) {
            TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        // A missing extras bundle, or a missing or empty "Name", leaves userName as the empty
        // string.
        val extras = this.intent.extras
        val name = extras?.getString("Name", "")
        if (name != null && name.isNotEmpty()) {
            userName = name

        }

        DeeplinkNudgeManager.trackEvent(
            this,"LOGINACTIVITY",
        hashMapOf())

        blinkAnimation =
            AnimationUtils.loadAnimation(this, R.anim.button_blink_animation)

        // When a name is already known, focus and the soft keyboard go straight to the now enabled
        // phone field.
        if (userName.isNotEmpty()) {
            findViewById<TextInputEditText>(R.id.user_name).setText(userName)
            findViewById<TextInputEditText>(R.id.mobile_number).isEnabled = true
            findViewById<TextInputEditText>(R.id.mobile_number).requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(
                findViewById<TextInputEditText>(R.id.mobile_number),
                InputMethodManager.SHOW_IMPLICIT
            )
        }
        // Html.fromHtml lets the string resource carry markup in the hint.
        findViewById<TextInputLayout>(R.id.mobile_number_text_input_layout).hint =
            Html.fromHtml(getString(R.string.login_phone_number))
        // The presenter is resolved lazily by Koin on this first access, with the activity as its
        // parameter, and this call runs before any listener is attached.
        presenter.onResult(false, "", "")

        // Stretching the prefix view to full height and centring it lines the prefix up vertically
        // with the typed number.
        val layoutParams: ViewGroup.LayoutParams =
            findViewById<TextInputLayout>(R.id.mobile_number_text_input_layout).prefixTextView.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        findViewById<TextInputLayout>(R.id.mobile_number_text_input_layout).prefixTextView.layoutParams =
            layoutParams
        findViewById<TextInputLayout>(R.id.mobile_number_text_input_layout).prefixTextView.gravity =
            Gravity.CENTER

        // Each watcher and listener receives the activity itself and acts on the screen through
        // its public members and CourseDetailView methods.
        findViewById<TextInputEditText>(R.id.mobile_number).addTextChangedListener(
            MobileNumberTextWatcher(this)
        )
        findViewById<TextInputEditText>(R.id.user_name).addTextChangedListener(
            UserNameTextWatcher(this)
        )
        findViewById<RelativeLayout>(R.id.next_btn).setOnClickListener(
            NextButtonClickListener(this)
        )

        findViewById<PinView>(R.id.otp).addTextChangedListener(
            OtpTextWatcher(this)
        )

        findViewById<TextView>(R.id.resend_otp).setOnClickListener(
            LoginSendOtpClickListener(this)
        )
        findViewById<ImageView>(R.id.edit_phone_number).setOnClickListener(
            LoginRestartClickListener(this)
        )

        // Starts the Play services SMS Retriever; its broadcast is caught by smsReceiver once
        // onResume registers it with the filter built next.
        SmsRetriever.getClient(this).startSmsRetriever()

        smsIntentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)

        smsReceiver = OtpInputView()
        // The receiver reports a finished code through OtpCompleteListener, which also receives
        // this activity.
        smsReceiver?.otpCompleteListener = OtpCompleteListener(this)

        // Using the activity as lifecycle owner delivers state only while the screen is started;
        // the field keeps the instance so onDestroy can drop it.
        loadingObserver = LoginNetworkObserver(this)
        viewModel.stateLiveData.observe(
            this,
            loadingObserver!!
        )

    }

    /**
     * Clears the Truecaller SDK instance, asks the presenter to cancel and stops the observation
     * that onStart began.
     */
    override fun onDestroy() {
        super.onDestroy()
        smsReceiver = null
        TruecallerSDK.clear()
        presenter.onCancel()
        loadingObserver = null
        viewModel.stopObserving(this)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, so the SMS receiver gets broadcasts only while the screen is in
        // front.
        unregisterReceiver(smsReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Requiring SmsRetriever.SEND_PERMISSION limits delivery to senders that hold that
        // permission.
        registerReceiver(smsReceiver, smsIntentFilter, SmsRetriever.SEND_PERMISSION, null)
    }

    override fun onStart() {
        super.onStart()
        // Observation starts on every onStart, while stopObserving runs only in onDestroy.
        viewModel.observe(this)
        // The SDK is set up again on each start until a profile share fails; the builder option
        // values are passed as given.
        if (!profileShareFailed) {
            val trueScope =
                TruecallerSdkScope.Builder(this, trueCallback)
                    .consentMode(128)
                    .consentTitleOption(0)
                    .footerType(2)
                    .sdkOptions(16)
                    .loginTextPrefix(0)
                    .loginTextSuffix(0)
                    .ctaTextPrefix(0)
                    .buttonShapeOptions(1024)
                    .build()
            TruecallerSDK.init(trueScope)
            // The profile request is made only when the SDK is usable and the name field is still
            // empty, so a name from the extras or one typed earlier suppresses it.
            if (TruecallerSDK.getInstance().isUsable) {
                if (findViewById<TextInputEditText>(R.id.user_name).text.isNullOrEmpty()) {
                    TruecallerSDK.getInstance().getUserProfile(this)
                }
            }
        }

    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Results of getUserProfile arrive here: success passes a login to the presenter, while both
     * failure paths only log and set profileShareFailed.
     */
    val trueCallback: ITrueCallback = object : ITrueCallback {
        override fun onSuccessProfileShared(profile: TrueProfile) {
            // The full name is the first and last name joined by one space, and the payload,
            // signature and signature algorithm travel with the phone number.
            presenter.onUserLoggedIn(
                TrueCallerUserLogin(
                    profile.phoneNumber, "${profile.firstName} ${profile.lastName}", profile.payload,
                    profile.signature, profile.signatureAlgorithm)
                )



        }

        override fun onFailureProfileShared(error: TrueError) {
            Log.e("trueProfile", error.toString())
            profileShareFailed = true
        }

        // Handled like a failure, with no verification flow started here; the error may be null,
        // which logs as "null".
        override fun onVerificationRequired(error: TrueError?) {
            Log.e("trueProfile", error.toString())
            profileShareFailed = true
        }
    }
}
