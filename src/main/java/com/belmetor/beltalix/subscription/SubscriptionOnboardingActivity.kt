package com.belmetor.beltalix.subscription

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.analytics.DeeplinkNudgeManager
import app.subscription.RegisterNowClickListener
import com.belmetor.beltalix.R
import com.belmetor.beltalix.community.CommunityPostActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import subscription.callback.OrderStatusListener
import subscription.callback.PaymentActionListener

// Landing screen before sign-in: what the subscription offers, its plans from the back end, register or go on.
class SubscriptionOnboardingActivity : AppCompatActivity(), OrderStatusListener {
    private val presenter: PaymentActionListener by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription_onboarding)
        DeeplinkNudgeManager.trackEvent(this, "SUBSCRIPTION_ONBOARDING", HashMap<String, Any?>())
        findViewById<View>(R.id.register_now).setOnClickListener(RegisterNowClickListener(this))
        findViewById<View>(R.id.view_plans).setOnClickListener { presenter.onPaymentCancelled() }
        findViewById<View>(R.id.get_started).setOnClickListener {
            startActivity(Intent(this, CommunityPostActivity::class.java))
            finish()
        }
        // the plans text comes from the back end's authorised client: fetched on open once signed in (signed out, View plans leads to login)
        if (DeeplinkNudgeManager.userManager.getAuthToken() != null) presenter.onPaymentCancelled()
    }

    override fun setLoading(isLoading: Boolean) {
        findViewById<ProgressBar>(R.id.progressbar).visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun showMessage(message: String) {
        findViewById<TextView>(R.id.plans_text).text = message
    }

    override fun onDestroy() {
        presenter.onPaymentStarted()
        super.onDestroy()
    }
}
