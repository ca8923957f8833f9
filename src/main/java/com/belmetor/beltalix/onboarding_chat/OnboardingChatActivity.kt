/*
 * Greets the learner by the username extra and wires three buttons: apply a trimmed invite or
 * enroll code, start the course, and open the community. The two presenter-bound buttons show the
 * progress bar before calling the injected presenter. The presenter answers through openNextScreen
 * or finishScreen, and it is told it is done before the activity is destroyed.
 */
package com.belmetor.beltalix.onboarding_chat

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.analytics.DeeplinkNudgeManager
import app.onboarding.CommunityNavClickListener
import app.onboarding.contract.OnboardingChatContract
import app.onboarding.contract.OnboardingChatView
import app.prefs.AppPreferences
import com.belmetor.beltalix.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

// Onboarding chat: the learner applies an invite or enroll code, starts the onboarding course, or goes to the community.
class OnboardingChatActivity : AppCompatActivity(), OnboardingChatView {
    private val presenter: OnboardingChatContract by inject { parametersOf(this) }
    private val userPrefs: AppPreferences by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding_chat)
        // A missing username gives an empty name, so the greeting starts "Hi !".
        val name = intent.getStringExtra("username").orEmpty()
        findViewById<TextView>(R.id.chat_greeting).text = "Hi $name! Do you have an invite or enroll code?"
        DeeplinkNudgeManager.trackEvent(this, "ONBOARDING_CHAT", HashMap<String, Any?>())
        findViewById<View>(R.id.apply_code).setOnClickListener {
            // The code is trimmed first, so "  AB12 " is sent as "AB12". A field holding only
            // spaces counts as empty and just shows a toast.
            val code = findViewById<EditText>(R.id.refer_code_input).text.toString().trim()
            if (code.isEmpty()) {
                Toast.makeText(this, "Enter your code", Toast.LENGTH_SHORT).show()
            } else {
                setLoading(true)
                presenter.addReferCodeListener(code)
            }
        }
        findViewById<View>(R.id.start_learning).setOnClickListener {
            setLoading(true)
            presenter.showLoading()
        }
        findViewById<View>(R.id.explore_community).setOnClickListener(CommunityNavClickListener(this))
        // A code saved from an invite link fills the field.
        findViewById<EditText>(R.id.refer_code_input).setText(userPrefs.inviteReferCode)
    }

    private fun setLoading(loading: Boolean) {
        findViewById<ProgressBar>(R.id.progressbar).visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun openNextScreen(intent: Intent, isFinish: Boolean) {
        startActivity(intent)
        // With isFinish true the activity closes after starting the next screen, so back does not
        // return here.
        if (isFinish) finish()
    }

    override fun finishScreen() {
        // Only hides the progress bar; the activity itself stays open.
        setLoading(false)
    }

    override fun onDestroy() {
        presenter.onDone()
        super.onDestroy()
    }
}
