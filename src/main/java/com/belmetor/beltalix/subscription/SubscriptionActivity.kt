/*
 * Shows the subscription plans and, for subscribed users, a button to join the group. onCreate
 * logs the opening, wires the back and join buttons to listener objects built with this activity,
 * and calls presenter.onDismiss(). onPaymentLoaded takes a SubscriptionPayment and fills both
 * panels, the plan list and the join buttons. Two panels share the screen, subscribe_background
 * and payment_background, and back closes the payment one first. onDestroy calls
 * presenter.onRetry().
 */
package com.belmetor.beltalix.subscription

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.DeeplinkNudgeManager
import app.prefs.AppPreferences
import app.subscription.JoinGroupClickListener
import app.subscription.PaymentDescriptionClickListener
import app.subscription.SubscriptionBackClickListener
import app.subscription.SubscriptionJoinGroupClickListener
import app.subscription.ToolbarBackClickListener
import com.belmetor.beltalix.R
import com.belmetor.beltalix.community.CommunityPostActivity
import com.belmetor.beltalix.data.model.SubscriptionPayment
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import subscription.adapter.SubscriptionAdapter
import subscription.callback.SubscriptionActionListener
import subscription.callback.SubscriptionPaymentListener

/** Subscription plans from the back end; a plan opens PaymentActivity. A live subscription (or "payment_activity") offers the group. */
class SubscriptionActivity : AppCompatActivity(), SubscriptionPaymentListener {
    private val presenter: SubscriptionActionListener by inject { parametersOf(this) }
    val prefsUtil: AppPreferences by inject()
    @JvmField var groupLink: String? = null
    @JvmField var joinGroupClicked = false

    /**
     * Looks the view up with findViewById on each call.
     */
    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    /**
     * Recomputed on each read. It is true when the payment_activity extra is set, or when the
     * stored subscription_end_date is non-empty and not before today. An end date of today still
     * counts; yesterday's does not.
     */
    private val subscribed: Boolean
        get() = intent.getBooleanExtra("payment_activity", false) ||
            prefsUtil.getUserData()?.subscription_end_date.let { !it.isNullOrEmpty() && !DeeplinkNudgeManager.isDateBeforeToday(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription)
        DeeplinkNudgeManager.trackEvent(this, "SUBSCRIPTION_SCREEN_OPENED", hashMapOf("open_plan" to intent.getBooleanExtra("open_plan", false)))
        findViewById<View>(R.id.subscription_toolbar_back).setOnClickListener(ToolbarBackClickListener(this))
        findViewById<View>(R.id.payment_description_back).setOnClickListener(SubscriptionBackClickListener(this))
        findViewById<View>(R.id.subscription_payment_description_btn).setOnClickListener(PaymentDescriptionClickListener(this))
        findViewById<View>(R.id.subscription_join_group_btn).setOnClickListener(SubscriptionJoinGroupClickListener(this))
        findViewById<View>(R.id.payment_join_group_btn).setOnClickListener(JoinGroupClickListener(this))
        findViewById<RecyclerView>(R.id.subscription_recycler).layoutManager = LinearLayoutManager(this)
        presenter.onDismiss()
    }

    override fun onPaymentLoaded(payment: SubscriptionPayment) {
        groupLink = payment.subscription_redirect_link
        findViewById<TextView>(R.id.subscription_description).text = payment.subscription_description
        findViewById<TextView>(R.id.payment_description_text).text = payment.subscription_description
        // The adapter also receives this activity.
        findViewById<RecyclerView>(R.id.subscription_recycler).adapter = SubscriptionAdapter(payment.subscription_info, this)
        // Read once, after the data arrives, and applied to both join buttons.
        val joinVisibility = if (subscribed) View.VISIBLE else View.GONE
        findViewById<View>(R.id.subscription_join_group_btn).visibility = joinVisibility
        findViewById<View>(R.id.payment_join_group_btn).visibility = joinVisibility
        findViewById<View>(R.id.payment_subscription_view_loader).visibility = View.GONE
        // Reveals the subscribe panel only once the data is in, after the loader is hidden.
        findViewById<View>(R.id.subscribe_background).visibility = View.VISIBLE
    }

    override fun onPaymentResult(isPaymentDone: Boolean, message: String, orderId: String) {
        findViewById<View>(R.id.payment_subscription_view_loader).visibility = View.GONE
        // An empty message falls back to a fixed notice.
        Toast.makeText(this, message.ifEmpty { "Currently Service is not available" }, Toast.LENGTH_SHORT).show()
    }

    override fun onBackPressed() {
        // While the payment panel is open, back swaps to the subscribe panel instead of leaving
        // the screen.
        if (findViewById<View>(R.id.payment_background).visibility == View.VISIBLE) {
            findViewById<View>(R.id.payment_background).visibility = View.GONE
            findViewById<View>(R.id.subscribe_background).visibility = View.VISIBLE
            return
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Back from the group link: on to the community.
        if (joinGroupClicked) {
            startActivity(Intent(this, CommunityPostActivity::class.java))
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onRetry()
    }
}
