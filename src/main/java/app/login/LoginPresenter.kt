/*
 * Drives a phone-number login screen through a small string state machine. In INITIAL_FORM it
 * checks a name and a 13-character phone, then requests an OTP using an API key read from remote
 * config; in OTP_SENT it verifies the six-character code taken from the view. A successful check,
 * by OTP or by a TrueCallerUserLogin, stores the auth token in AppPreferences, reports sign-up or
 * login data to DeeplinkNudgeManager and updateUserData, then picks the next screen from the
 * location-permission result. Network calls run on Dispatchers.IO inside coroutines of one
 * SupervisorJob-backed Main scope, and a main-looper Handler drives the resend countdown.
 */
package app.login

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.analytics.DeeplinkNudgeManager
import app.community.RemoteConfigApiHandler
import app.community.UserHandler
import app.data.result.Resource
import app.login.contract.CourseDetailView
import app.login.contract.TrueCallerLoginListener
import app.prefs.AppPreferences
import com.belmetor.beltalix.data.model.AuthTokenResponse
import com.belmetor.beltalix.data.model.ReferCode
import com.belmetor.beltalix.data.model.SuccessResponse
import com.belmetor.beltalix.data.model.TrueCallerUserLogin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.HashMap
import kotlin.coroutines.CoroutineContext

/**
 * Every UI call goes through view?., so once onCancel sets view to null, coroutine results that
 * still arrive change nothing on screen.
 */
class LoginPresenter(private val context: Context, @JvmField var view: CourseDetailView?) : TrueCallerLoginListener, CoroutineScope, KoinComponent {
    /**
     * startResendTimer replaces this with a new Handler each time, so only the latest one can be
     * cleared through this reference.
     */
    private var mainHandler: Handler? = null
    /**
     * Holds the ANDROID_API_KEY value saved by onResult; while it is null or empty,
     * onTokenReceived fetches the key before requesting an OTP.
     */
    private var authKey: String? = null
    /**
     * Koin injects this lazily, on first access.
     */
    private val userPrefs: AppPreferences by inject()
    /**
     * isFormValid switches on this value: INITIAL_FORM, OTP_RESEND_CLICKED, OTP_SENT or
     * OTP_CONFIRMED; any other value fails validation.
     */
    private var state = "INITIAL_FORM";
    /**
     * Reset to 50 each time an OTP is sent, just before the countdown restarts.
     */
    @JvmField var resendCountdown: Int = 50

    /**
     * As a SupervisorJob, a failure in one launched child does not cancel its siblings; onCancel
     * cancels this job and with it every coroutine started here.
     */
    private val job = SupervisorJob()

    /**
     * The getter builds a new context on each read, but each one holds the same job, so
     * cancellation still reaches all of them.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Built from the same Main-plus-job context, so scope.launch and this.launch share one
     * lifetime.
     */
    val scope = CoroutineScope(coroutineContext)

    private val timeNow = LocalDateTime.now()
    private val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
    /**
     * Captured once, when the presenter is built, at minute precision; sign-up events report this
     * time, not the moment verification succeeds.
     */
    private val signUpDate: String = timeNow.format(dateTimeFormatter);


    /**
     * Runs in the background: the ReferCode, tagged "Journey", goes to addReferCode, and nothing
     * here reads the outcome.
     */
    private fun submitReferCode(mobile: String) {
        val code = ReferCode();
        code.mobile = mobile
        code.type = "Journey"
        scope.launch {
            addReferCode(code)
        }
    }

    /**
     * Only sends an event when a deep-link JSON object is stored; its "type" key is overwritten
     * with "signup" before tracking.
     */
    private fun trackSignUpDeepLink(userId: String) {
        val deepLinkJson = userPrefs.getDeepLinkJsonObject()
        if (deepLinkJson != null) {
            deepLinkJson.put("type", "signup")
            DeeplinkNudgeManager.trackEvent(context, "DEEP_LINK_EVENT", deepLinkJson)
        }
    }

    /**
     * Ends both successful login paths: with fine location granted the content is shown, otherwise
     * the location-access screen opens with false.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            view?.showContent()
        } else {
            view?.openLocationAccess(false)
        }
    }

    /**
     * Identifies the user, logs LOGINCOMPLETE with the given type ("truecaller" or an empty string
     * for OTP), then re-sends any stored deep link tagged "login".
     */
    private fun onLoginSuccess(userId: String, type: String) {
        DeeplinkNudgeManager.identifyUser(context, userId)

        val loginData = HashMap<String, Any?>().apply {
            put("type", type)
        }
        DeeplinkNudgeManager.trackEvent(context, "LOGINCOMPLETE", loginData)

        // Track deep link on login
        val deepLinkJson = userPrefs.getDeepLinkJsonObject()
        if (deepLinkJson != null) {
            deepLinkJson.put("type", "login")
            DeeplinkNudgeManager.trackEvent(context, "DEEP_LINK_EVENT", deepLinkJson)
        }
    }

    /**
     * Generics are erased, so the cast only changes the static type; the same map, null values
     * included, reaches updateUserData.
     */
    private fun sendAnalyticsEvent(data: HashMap<String, Any?>) {
        scope.launch {
            updateUserData(data as HashMap<String, Any>)
        }
    }

    /**
     * Acts only before an OTP is sent: a valid form hides the loader, an invalid one shows the
     * dialog.
     */
    override fun onRequestFailed(mobile_number: String, user_name: String) {
        if (state == "INITIAL_FORM") {
            if (isFormValid(mobile_number, user_name)) {
                view?.hideLoading()
            } else {
                view?.showDialog()
            }
        }
    }

    override fun onRequestSucceeded(user_name: String, mobile_number: String) {
        // The trim predicate drops every char up to the space, control characters included, so a
        // name of only whitespace counts as empty.
        if (user_name.trim { it <= ' ' }.isEmpty()) {
            view?.showToast("Enter your name!", Toast.LENGTH_SHORT)
            return
        }
        // matches needs the whole string to fit, so "Ann Lee" passes while "Ann2" or "Zoë" fails.
        if (!user_name.matches(Regex("[A-Za-z\\s]+"))) {
            view?.showToast("Please only enter english alphabets without number or special characters", Toast.LENGTH_SHORT)
            return
        }
        // State changes to OTP_RESEND_CLICKED before the phone check, so isFormValid applies the
        // same phone rule; a failed check puts the previous state back.
        val previousState = state
        state = "OTP_RESEND_CLICKED"
        if (!isFormValid(mobile_number, user_name)) {
            state = previousState
            // A phone of 14 or more characters passes both checks below yet fails isFormValid, so
            // it returns without any toast.
            if (mobile_number.trim { it <= ' ' }.isEmpty() ) {
                view?.showToast("Enter contact no.", Toast.LENGTH_SHORT)
                return
            }
            if (mobile_number.trim { it <= ' ' }.length < 13) {
                view?.showToast("Enter valid contact no.", Toast.LENGTH_SHORT)
                return
            }
            return
        }
        // signUp only launches a coroutine, so the code below sets OTP_SENT and shows "OTP Sent!"
        // before the server replies.
        signUp(mobile_number, user_name)
        view?.showLoading()
        state = "OTP_SENT"

        // Must run before startResendTimer swaps mainHandler; otherwise the old handler's pending
        // tick stays queued and two countdowns run together.
        mainHandler?.removeCallbacksAndMessages(null)
        resendCountdown = 50
        view?.showResendTimer(resendCountdown)
        view?.showNoInternet()
        startResendTimer()
        view?.showToast("OTP Sent!", Toast.LENGTH_SHORT)
    }

    override fun onTokenReceived(mobile_number: String, user_name: String) {
        // Each state reads different input: the form fields in INITIAL_FORM, the code returned by
        // getScreenTitle in OTP_SENT, and OTP_CONFIRMED does nothing.
        if (state == "INITIAL_FORM") {
            if (user_name.trim { it <= ' ' }.isEmpty()) {
                view?.showToast("Enter your name!", Toast.LENGTH_SHORT)
                return
            }
            if (!user_name.matches(Regex("[A-Za-z\\s]+"))) {
                view?.showToast("Please only enter english alphabets without number or special characters", Toast.LENGTH_SHORT)
                return
            }
            if (isFormValid(mobile_number, user_name)) {
                view?.dismissLoading()
                view?.showEmptyState()
                // With no key yet, onResult(true, …) fetches it and then calls signUp itself;
                // otherwise signUp runs at once with the stored key.
                if (authKey.isNullOrEmpty()) {
                    onResult(true, mobile_number, user_name)
                }else {
                    signUp(mobile_number, user_name)
                }
                mainHandler?.removeCallbacksAndMessages(null)
                resendCountdown = 50
                startResendTimer()
                view?.showLoading()
                view?.onRetry()
                // The state is set synchronously, so a later call is treated as an OTP entry even
                // if the OTP request is still running or failed.
                state = "OTP_SENT"
            }else {

                if (mobile_number.trim { it <= ' ' }.isEmpty() ) {
                    view?.showToast("Enter contact no.", Toast.LENGTH_SHORT)
                    return
                }
                if (mobile_number.trim { it <= ' ' }.length < 13) {
                    view?.showToast("Enter valid contact no.", Toast.LENGTH_SHORT)
                    return
                }
                return
            }
        }else if (state == "OTP_SENT") {
            if (isFormValid(mobile_number, user_name)) {
                // isFormValid in OTP_SENT ignores its arguments and checks that the trimmed screen
                // title is exactly six characters; that title is then passed on as the OTP.
                view?.getScreenTitle()?.let { onLoginData(mobile_number, user_name, it) }
                view?.setRefreshEnabled(false)
            }else {
                // For example, a blank title shows the "Enter OTP" toast, and "12345" shows the
                // six-digit toast.
                if (view?.getScreenTitle()?.trim { it <= ' ' }?.isEmpty()!!) {
                    view?.showToast("Enter OTP to proceed!", Toast.LENGTH_SHORT)
                } else if (view?.getScreenTitle()?.trim { it <= ' ' }?.length!! != 6) {
                    view?.showToast("Enter 6 digit OTP sent to your device", Toast.LENGTH_SHORT)
                }
            }
        }else if (state == "OTP_CONFIRMED") {

        }
    }

    /**
     * The key is fetched on IO and read as SuccessResponse.result; signUpAfter decides whether an
     * OTP request follows and whether an error is shown.
     */
    override fun onResult(signUpAfter: Boolean, mobile_number: String, user_name: String) {
        scope.launch {
            val result = withContext(Dispatchers.IO) { RemoteConfigApiHandler.getConfigValue("ANDROID_API_KEY") }
            when(result) {
                is Resource.Success -> {
                    authKey = (result.data as SuccessResponse).result
                    if (signUpAfter) {
                        signUp(mobile_number, user_name)
                    }
                }
                is Resource.Error -> {
                    if (signUpAfter) {
                        view?.showToast("Error Sending OTP" + result.message, Toast.LENGTH_SHORT)
                        view?.setRefreshEnabled(true)
                    }
                }
            }
        }
    }

    /**
     * After the job is cancelled, later scope.launch calls start no work, and clearing view stops
     * any further UI updates.
     */
    override fun onCancel() {
        job.cancel()
        view = null
    }

    /**
     * Checks only the trimmed length: exactly six characters opens the next screen, any other
     * length calls clearList.
     */
    override fun onError(otp: String) {
        if (otp.trim().length != 6) {
            view?.clearList()
        }else {
            view?.openNextScreen()
        }
    }

    /**
     * Same flow as onLoginData, except the name comes from the TrueCallerUserLogin, the refer code
     * uses the mobile from the response, SignUpType is "Truecaller" and the login type is
     * "truecaller".
     */
    override fun onUserLoggedIn(trueCallerUserLogin: TrueCallerUserLogin) {
        // The button is set enabled while the request runs; both outcomes set it back to disabled.
        view?.setButtonEnabled(true)

        scope.launch {
            val result = withContext(Dispatchers.IO) { UserHandler.verifyTrueCallerLogin(trueCallerUserLogin) }
            when(result) {
                is Resource.Success -> {
                    view?.setButtonEnabled(false)
                    val response = result.data as AuthTokenResponse
                    userPrefs.setAuthTokenResponse(response)
                    view?.setRefreshEnabled(true)
                    val manufacturer = android.os.Build.MANUFACTURER
                    val model = android.os.Build.MODEL
                    val device = android.os.Build.DEVICE
                    // New users get a refer code, full sign-up properties, SIGNUPCOMPLETE and a
                    // "signup" deep-link event; returning users get only device properties plus
                    // the login events.
                    if (response.new_user) {
                        submitReferCode(response.mobile)
                        view?.setButtonEnabled(false)
                        DeeplinkNudgeManager.identifyUser(context, response.userid)
                        val signUpData = HashMap<String, Any?>().apply {
                            put("Name", trueCallerUserLogin.name.trim())
                            put("Phone", response.mobile)
                            put("SignUpType", "Truecaller")
                            put("device_company", manufacturer)
                            put("device_model", model)
                            put("device_name", device)
                            put("sign_up_date", signUpDate)
                            put("app_version", 315)
                        }

                        DeeplinkNudgeManager.setUserProperties(context, signUpData)
                        DeeplinkNudgeManager.setUserDetails(context, trueCallerUserLogin.name.trim(), response.mobile)
                        DeeplinkNudgeManager.trackEvent(context, "SIGNUPCOMPLETE", signUpData)
                        sendAnalyticsEvent(signUpData)

                        // Track deep link for new signup
                        trackSignUpDeepLink(response.userid)

                    }else {
                        val existingUserData = hashMapOf<String, Any?>(
                            "device_company" to manufacturer,
                            "device_model" to model,
                        )
                        existingUserData["device_name"] = device
                        existingUserData["app_version"] = 315
                        DeeplinkNudgeManager.setUserProperties(context, existingUserData)

                        sendAnalyticsEvent(existingUserData)
                        onLoginSuccess(response.userid, "truecaller")
                    }
                    checkLocationPermission()
                }
                is Resource.Error -> {
                    view?.setButtonEnabled(false)
                    // Every error from the verify call shows this same toast.
                    view?.showToast("Incorrect OTP", Toast.LENGTH_SHORT)
                    view?.setRefreshEnabled(true)
                }
            }
        }
    }

    /**
     * Verifies the OTP on IO; on success the token is saved first, so AppPreferences already holds
     * it when analytics and the next screen run.
     */
    override fun onLoginData(mobile_number: String, user_name: String, otp: String) {
        view?.setButtonEnabled(true)

        scope.launch {
            val result = withContext(Dispatchers.IO) { UserHandler.verifyLoginOtp(otp, user_name, mobile_number) }
            when(result) {
                is Resource.Success -> {
                    view?.setButtonEnabled(false)
                    val response = result.data as AuthTokenResponse
                    userPrefs.setAuthTokenResponse(response)
                    view?.setRefreshEnabled(true)
                    val manufacturer = android.os.Build.MANUFACTURER
                    val model = android.os.Build.MODEL
                    val device = android.os.Build.DEVICE
                    if (response.new_user) {
                        // Uses the number the user typed, not response.mobile, unlike the
                        // TrueCallerUserLogin path.
                        submitReferCode(mobile_number)
                        view?.setButtonEnabled(false)
                        DeeplinkNudgeManager.identifyUser(context, response.userid)
                        val signUpData = HashMap<String, Any?>().apply {
                            put("Name", user_name.trim())
                            put("Phone", response.mobile)
                            put("SignUpType", "OTP")
                            put("device_company", manufacturer)
                            put("device_model", model)
                            put("device_name", device)
                            put("sign_up_date", signUpDate)
                            put("app_version", 315)
                        }

                        DeeplinkNudgeManager.setUserProperties(context, signUpData)
                        DeeplinkNudgeManager.setUserDetails(context, user_name.trim(), response.mobile)
                        DeeplinkNudgeManager.trackEvent(context, "SIGNUPCOMPLETE", signUpData)
                        sendAnalyticsEvent(signUpData)

                        // Track deep link for new signup
                        trackSignUpDeepLink(response.userid)

                    }else {
                        val existingUserData = hashMapOf<String, Any?>(
                            "device_company" to manufacturer,
                            "device_model" to model,
                        )
                        existingUserData["device_name"] = device
                        existingUserData["app_version"] = 315
                        DeeplinkNudgeManager.setUserProperties(context, existingUserData)

                        sendAnalyticsEvent(existingUserData)
                        // An empty type marks an OTP login in the LOGINCOMPLETE event.
                        onLoginSuccess(response.userid, "")
                    }
                    checkLocationPermission()
                }
                is Resource.Error -> {
                    view?.setButtonEnabled(false)
                    view?.showToast("Incorrect OTP", Toast.LENGTH_SHORT)
                    view?.setRefreshEnabled(true)
                }
            }
        }
    }

    /**
     * Schedules the first OtpCountdownRunnable tick 1000 ms ahead on a new main-looper Handler;
     * callers clear the old handler first.
     */
    fun startResendTimer() {
        mainHandler = Handler(Looper.getMainLooper()).also {
            it.postDelayed(OtpCountdownRunnable(this), 1000)
        }
    }

    /**
     * In the phone states the trimmed number must be exactly 13 chars of digits and '+', so a plus
     * sign and 12 digits pass while 12 digits alone fail; the '+' may appear at any position.
     */
    fun isFormValid(mobile_number: String, user_name: String): Boolean {
        return when (state) {
            "INITIAL_FORM", "OTP_RESEND_CLICKED" ->
                mobile_number.trim { it <= ' ' }.isNotEmpty() &&
                        mobile_number.trim { it <= ' ' }.matches(Regex("[0-9+]+")) &&
                        mobile_number.trim { it <= ' ' }.length == 13 &&
                        user_name.trim { it <= ' ' }.isNotEmpty()

            "OTP_SENT" ->
                view?.getScreenTitle()?.trim { it <= ' ' }?.length == 6

            "OTP_CONFIRMED" ->
                user_name.trim { it <= ' ' }.isNotEmpty()

            else -> false
        }
    }

    /**
     * The stored key goes into the "Api-Key <key>" value; only an error re-enables refresh, while
     * success shows a toast.
     */
    fun signUp(mobile_number: String, name: String) {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                UserHandler.requestLoginOtp(mobile_number, "Api-Key $authKey")
            }
            when (result) {
                is Resource.Success -> {
                    view?.showToast("OTP Sent", Toast.LENGTH_SHORT)
                }
                is Resource.Error -> {
                    view?.showToast("Error Sending OTP" + result.message, Toast.LENGTH_SHORT)
                    view?.setRefreshEnabled(true)
                }
            }
        }
    }
}
