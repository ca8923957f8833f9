/*
 * Shows the signed-in user's attendance: a header avatar built from stored user data, an overall
 * percentage and a list of entries. The activity is the view for an injected presenter, which it
 * asks to refresh on every onResume. The presenter answers through showAttendance, showEmpty,
 * hideLoading and showToast, which switch between the progress, empty and main layouts.
 */
package com.belmetor.beltalix.Attendance

import android.app.Dialog
import android.os.Bundle
import android.widget.Toast
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.AttendanceModel
import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

import app.attendance.BackButtonListener
import app.attendance.adapter.AttendanceAdapter
import app.attendance.view.AttendanceCallback
import app.attendance.view.AttendanceListView
import app.analytics.DeeplinkNudgeManager
import app.prefs.AppPreferences
import app.view.helpers.buildRequestWithSize

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import java.util.Locale

import kotlin.random.Random

class AttendanceActivity : AppCompatActivity(), AttendanceListView {

    companion object{
        /**
         * Index of the list entry whose percentage is shown as the overall total.
         */
        private const val defaultIndex = 0
    }

    private var attendanceAdapter: AttendanceAdapter? = null
    /**
     * Avatar background choices, one picked at random each time onCreate runs, so a user without a
     * picture may see a different color per launch.
     */
    private val accentColors: Array<Int> = arrayOf(
        R.color.accent1,
        R.color.accent2,
        R.color.accent3,
        R.color.accent4,
        R.color.accent5,
        R.color.accent6,
        R.color.accent8,
        R.color.accent9,
        R.color.accent10,
        R.color.ink3,
        R.color.warning3,
    )

    val prefsUtil: AppPreferences by inject()
    private var progressDialog: Dialog? = null
    lateinit var attendance_popup: Dialog

    // the presenter is created with this activity as its view
    private val presenter: AttendanceCallback by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_attendance)

        // random accent color for the avatar when there is no profile image
        val randomColor = Random.nextInt(accentColors.size)
        val randomAccentColor = accentColors[randomColor]

        val profileImage = prefsUtil.getUserData()?.profileImage
        // Only a non-null, non-empty URL takes the Picasso path; missing user data or an empty
        // image both fall through to the initial-letter avatar.
        if (!profileImage.isNullOrEmpty()) {
            val profileTxt = findViewById<TextView>(R.id.name_first_letter)
            profileTxt?.setVisibility(View.GONE)
            Picasso.get()
                .load(prefsUtil.getUserData()?.profileImage)
                .placeholder(R.drawable.ic_user)
                .into(findViewById<CircleImageView>(R.id.own_profile_img), null)
        } else {
            val profileTxt = findViewById<TextView>(R.id.name_first_letter)
            // Uses the first character of the name, upper-cased in the default locale, so "alex"
            // shows "A" and a missing or empty name leaves the label blank.
            profileTxt?.text = "${
                    prefsUtil.getUserData()?.name?.firstOrNull()?.toString() ?: ""
                }".uppercase(Locale.getDefault())
            findViewById<TextView>(R.id.name_first_letter)?.setVisibility(View.VISIBLE)

            // Draws the placeholder on the randomly chosen accent color behind the letter.
            buildRequestWithSize(R.drawable.ic_user, randomAccentColor)
            .into(findViewById<CircleImageView>(R.id.own_profile_img), null)
        }
        findViewById<ImageView>(R.id.back_btn).setOnClickListener(BackButtonListener(this))
        // Logged once per onCreate; user_id is null when no user data is stored.
        DeeplinkNudgeManager.trackEvent(this,"ATTENDANCE_ACTIVITY_OPEN", hashMapOf<String, Any?>("user_id" to prefsUtil.getUserData()?.userid))
    }

    override fun onResume() {
        super.onResume()
        // Refreshing in onResume rather than onCreate reloads the data whenever the user returns
        // to this screen.
        presenter.refresh()
    }


    override fun showAttendance(data: ArrayList<AttendanceModel>) {
        // Requires a non-empty list, because the total comes from the first entry: a percentage of
        // 87 shows as "87%", and an empty list throws IndexOutOfBoundsException.
        findViewById<TextView>(R.id.total_percent_txt).text = data.get(defaultIndex).percentage.toString()+"%"
        attendanceAdapter = AttendanceAdapter(data, this)
        findViewById<RecyclerView>(R.id.attendance_List).adapter = attendanceAdapter
        (findViewById<RecyclerView>(R.id.attendance_List).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Visibility is set both ways so that an earlier showEmpty call is undone.
        findViewById<LinearLayout>(R.id.no_data_layout).visibility= View.GONE
        findViewById<LinearLayout>(R.id.main_layout_ll).visibility= View.VISIBLE
    }

    override fun showToast(toastMessage: String, duration: Int) {
        Toast.makeText(this, toastMessage, duration).show()
    }

    override fun hideLoading() {
        // Only hides the progress layout; showAttendance or showEmpty decides which content
        // appears.
        findViewById<LinearLayout>(R.id.progress_layout).visibility= View.GONE
    }

    override fun showEmpty() {
        // Leaves the progress layout alone, so the presenter must also call hideLoading.
        findViewById<LinearLayout>(R.id.main_layout_ll).visibility= View.GONE
        findViewById<LinearLayout>(R.id.no_data_layout).visibility= View.VISIBLE
    }
}
