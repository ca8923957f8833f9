/*
 * Receives SMS Retriever broadcasts and reports a six-digit code, or null on timeout, to the
 * OtpListener set in otpCompleteListener. While that is null, results are dropped.
 */
package app.analytics

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

// Reads the sign-in code from the SMS Retriever broadcast and hands it on; a timeout hands on null.
class OtpInputView : BroadcastReceiver() {
    var otpCompleteListener: OtpListener? = null

    interface OtpListener {
        fun onOtpComplete(otp: String?)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        // Broadcasts without a Status extra are ignored, and status codes other than success and
        // timeout do nothing.
        val status = intent.extras?.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val sms = intent.extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: ""
                // The first standalone run of six digits wins, e.g. "Code 123456, valid 10 min"
                // gives "123456". A message without one calls no listener.
                Regex("\\b\\d{6}\\b").find(sms)?.let { otpCompleteListener?.onOtpComplete(it.value) }
            }
            CommonStatusCodes.TIMEOUT -> otpCompleteListener?.onOtpComplete(null)
        }
    }
}
