/*
 * Sets up the post-placement screen from two extras and one preference. The payment link is kept
 * in a public field, and the image is loaded with Picasso when present. When isFalseFlag() is
 * true, the offer form is swapped for the placement protection layout. The back, submit, join and
 * pay buttons each get a listener built with this activity.
 */
package com.belmetor.beltalix.postCompletion

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.postcompletion.listener.BackClickListener
import app.postcompletion.listener.FormSubmitClickListener
import app.postcompletion.listener.JoinNowClickListener
import app.postcompletion.listener.PayNowClickListener
import app.prefs.AppPreferences
import com.belmetor.beltalix.R
import com.squareup.picasso.Picasso
import org.koin.android.ext.android.inject

/** Offer letter after placement: the offer form, then the placement protection offer and its payment link. */
class PostCompletionActivity : AppCompatActivity() {

    /**
     * The preferences are resolved only when value is first read, in onCreate below.
     */
    @JvmField val preferencesDelegate: Lazy<AppPreferences> = inject()
    @JvmField var paymentLink: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_completion)
        paymentLink = intent.getStringExtra("ppp_payment_link")
        val image = intent.getStringExtra("ppp_image")
        // A null or empty ppp_image skips loading entirely.
        if (!image.isNullOrEmpty()) Picasso.get().load(image).into(findViewById<ImageView>(R.id.ppp_image))
        if (preferencesDelegate.value.isFalseFlag()) {
            findViewById<View>(R.id.offer_letter_form_layout).visibility = View.GONE
            findViewById<View>(R.id.placement_protection_layout).visibility = View.VISIBLE
        }
        findViewById<View>(R.id.post_completion_back).setOnClickListener(BackClickListener(this))
        findViewById<View>(R.id.offer_form_submit).setOnClickListener(FormSubmitClickListener(this))
        findViewById<View>(R.id.ppp_join_now).setOnClickListener(JoinNowClickListener(this))
        findViewById<View>(R.id.ppp_pay_now).setOnClickListener(PayNowClickListener(this))
    }

    /**
     * Looks the view up with findViewById on each call.
     */
    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)
}
