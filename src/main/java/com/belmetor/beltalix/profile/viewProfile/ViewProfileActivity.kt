/*
 * Fills the profile screen from FriendActionCallback methods, which here carry profile data rather
 * than errors, toasts or tab choices: name, photo link, completeness percent and job-form details.
 * onCreate wires three buttons to listeners built with this activity and asks the injected
 * presenter to reload. The presenter is ended in onDestroy.
 */
package com.belmetor.beltalix.profile.viewProfile

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.friends.callbacks.FriendActionCallback
import app.friends.callbacks.ReloadableCallback
import app.prefs.AppPreferences
import app.profile.viewprofile.ViewProfileBackClickListener
import app.profile.viewprofile.ViewProfileJobClickListener
import app.profile.viewprofile.ViewProfileJobFormClickListener
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.ZalviNor
import com.squareup.picasso.Picasso
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/** The learner's full profile as employers see it: name, photo, completeness and the job-form details. */
class ViewProfileActivity : AppCompatActivity(), FriendActionCallback {
    private val presenter: ReloadableCallback by inject { parametersOf(this) }
    /**
     * Resolved only when value is first read.
     */
    @JvmField val authLazy: Lazy<AppPreferences> = inject()
    /**
     * Keeps the last photo link handed to showToast.
     */
    @JvmField var defaultPhotoUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_profile)
        findViewById<View>(R.id.view_profile_back).setOnClickListener(ViewProfileBackClickListener(this))
        findViewById<View>(R.id.view_profile_edit_btn).setOnClickListener(ViewProfileJobFormClickListener(this))
        findViewById<View>(R.id.view_profile_jobs_btn).setOnClickListener(ViewProfileJobClickListener(this))
        presenter.reload()
    }

    // The presenter hands over the user's name here.
    override fun showError(message: String) {
        findViewById<TextView>(R.id.view_profile_name).text = message
    }

    // ...and the profile photo's link here.
    override fun showToast(message: String) {
        defaultPhotoUrl = message
        // ic_user is shown while the image loads.
        Picasso.get().load(message).placeholder(R.drawable.ic_user).into(findViewById<ImageView>(R.id.view_profile_image))
    }

    override fun selectTab(tab: Int) {
        // tab is used as a percentage, so 70 sets the bar to 70 and the text to "Profile 70%
        // complete".
        findViewById<ProgressBar>(R.id.view_profile_progress).progress = tab
        findViewById<TextView>(R.id.view_profile_progress_text).text = "Profile $tab% complete"
    }

    override fun showDetails(zalviNor: ZalviNor) {
        // Builds label and value pairs in fixed order, drops null or empty values and joins the
        // rest one per line. With only college X and skills Y set, this gives "College: X" then
        // "Skills: Y".
        findViewById<TextView>(R.id.view_profile_details).text = listOf(
            "Qualification" to zalviNor.latest_qualification, "College" to zalviNor.college, "Experience" to zalviNor.experience,
            "Company" to zalviNor.company, "Skills" to zalviNor.skills, "Speaks" to zalviNor.speaking_languages,
            "Writes" to zalviNor.writing_languages, "City" to zalviNor.current_city, "Expected salary" to zalviNor.expected_salary
        ).filter { !it.second.isNullOrEmpty() }.joinToString("\n") { "${it.first}: ${it.second}" }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDone()
    }
}
