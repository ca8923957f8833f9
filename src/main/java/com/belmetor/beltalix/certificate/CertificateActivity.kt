/*
 * Shows a course certificate screen that a Koin-injected presenter drives through the
 * CertificateView callbacks, which switch which layouts, indicators and click listeners are
 * active. onCreate reads course, step, task and progress data from the launching intent, falling
 * back to stored user data, then asks the presenter for the certificate. The presenter and the
 * click listeners built with this activity call back into methods such as showResult,
 * showNameVerified and setSubmitEnabled to fill in and reveal the certificate. When leaving, close
 * reports the next task to the presenter and, unless the screen was opened from the profile,
 * starts TaskActivity at that task. openIntent posts a high-priority notification whose tap opens
 * the given intent on top of this activity's parent stack.
 */
package com.belmetor.beltalix.certificate

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder

import com.facebook.drawee.view.SimpleDraweeView
import com.belmetor.beltalix.R
import com.belmetor.beltalix.task.TaskActivity
import com.google.android.material.textfield.TextInputEditText

import app.analytics.TaskHeader
import app.certificate.ContinueClickListener
import app.certificate.DownloadClickListener
import app.certificate.NextClickListener
import app.certificate.VerifyClickListener
import app.certificate.contract.CertificatePresenter
import app.certificate.contract.CertificateView
import app.prefs.AppPreferences

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.component.KoinComponent

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random

class CertificateActivity : AppCompatActivity(), CertificateView, KoinComponent {
    companion object {
        /**
         * Used as the index of the first entry in the permission results array.
         */
        const val initialValue: Int = 0
    }
    /**
     * The activity is passed as a Koin parameter so the presenter can call back into it as its
     * CertificateView.
     */
    val presenter: CertificatePresenter by inject { parametersOf(this) }
    val prefsUtil: AppPreferences by inject()
    var taskHeaderHelper: TaskHeader? = null
    /**
     * When true, back and next arrows are hidden and close only finishes without advancing the
     * task.
     */
    var fromProfileActivity: Boolean = false
    var course: String = ""
    val permissionRequestCode = 1
    /**
     * Kept as strings because they are passed on unchanged in intent extras, but task must parse
     * as an integer wherever toInt is called.
     */
    var step = "1"
    var task = "0"
    var courseType: String = ""

    @SuppressLint("SimpleDateFormat")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_certificate)
        taskHeaderHelper = TaskHeader(this, findViewById(R.id.layoutTaskHeader), false, null)
        taskHeaderHelper?.initialise()
        val bundle = intent.extras
        if (bundle?.getString("course") != null)
            course = bundle.getString("course", "")
        // getBoolean never returns null, so this branch runs whenever extras exist, and a missing
        // key yields false.
        if (bundle?.getBoolean("fromProfileActivity") != null)
            fromProfileActivity = bundle.getBoolean("fromProfileActivity")
        if (bundle?.getString("step") != null) {
            step = bundle.getString("step", "")
            if (step.isBlank())
                step = "1"
        } else {
            // If no user data is stored, the safe call gives null and toString turns it into the
            // text "null".
            step = prefsUtil.getUserData()?.step.toString()
        }
        if (bundle?.getString("task") != null) {
            task = bundle.getString("task", "")
        } else {
            task = prefsUtil.getUserData()?.task.toString()
        }
        // getInt returns 0 for a missing key, so with extras present but no total the bar is set
        // to 100. Example: task "3" with 12 total tasks gives 3 * 100 / 12 = 25.
        if (bundle?.getInt("total_tasks") != null) {
            val total_tasks = bundle.getInt("total_tasks")
            if (total_tasks != 0)
                (findViewById<ProgressBar>(R.id.current_task_progress)).progress = task.toInt() * 100 / total_tasks
            else
                (findViewById<ProgressBar>(R.id.current_task_progress)).progress = 100

        }
        if (bundle?.getString("course_type") != null)
            courseType = bundle.getString("course_type", "")
        if (bundle?.getString("approve") != null) {
            bundle.getBoolean("approve")
        }
        val name = prefsUtil.getUserData()?.name
        // The name field is only prefilled when the stored name has at least one non-whitespace
        // character.
        if (!(name.isNullOrEmpty() || name.isBlank()))
            (findViewById<TextInputEditText>(R.id.user_name)).setText(name)
        if (fromProfileActivity) {
            (findViewById<ImageView>(R.id.back_link)).visibility = GONE
            (findViewById<ImageView>(R.id.next_link)).visibility = GONE
        }
        // Listeners are attached after requesting the certificate, so presenter callbacks can
        // arrive before the buttons respond.
        presenter.onCertificateRequested(course, courseType)
        findViewById<CardView>(R.id.done).setOnClickListener(VerifyClickListener(this))
        findViewById<ImageView>(R.id.download).setOnClickListener(
            DownloadClickListener(
                this
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released before the header helper, both after the framework teardown.
        presenter.onDestroy()
        taskHeaderHelper?.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // Because && binds tighter than ||, the toast shows when there are no results, when a
            // single result is denied, or when there are two or more results and both of the first
            // two are denied.
            if (grantResults.isEmpty() || grantResults.size == 1 && grantResults[initialValue] != PackageManager.PERMISSION_GRANTED || (grantResults.size > 1 && grantResults[initialValue] != PackageManager.PERMISSION_GRANTED) && grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permissions denied!", Toast.LENGTH_SHORT).show()
                return
            }
        }
    }

    override fun getCaptureView(): View = findViewById(R.id.certificate_layout_screenshot)

    override fun showProgress() {
        findViewById<LinearLayout>(R.id.initial_layout).visibility = GONE
        findViewById<LinearLayout>(R.id.secondary_layout).visibility = GONE
        findViewById<CardView>(R.id.done).visibility = GONE
        findViewById<LinearLayout>(R.id.layout1).visibility = GONE
        // Only layout2 is left visible, the other sections being hidden while work is in progress.
        findViewById<LinearLayout>(R.id.layout2).visibility = VISIBLE
    }

    /**
     * Replaces whatever listener dismiss set on the next arrow, so the arrow's action depends on
     * which of the two ran last.
     */
    override fun hideLoading() {
        (findViewById<ImageView>(R.id.next_link)).setOnClickListener(ContinueClickListener(this))
    }

    override fun showResult(roll_no: String?, course: String?) {
        // Maps full course titles to short codes for the roll number prefix.
        val course_map = mapOf<String?, String>("Analyst" to "ANA",
            "Bussiness Development" to "BDE",
            "Operations Management" to "OPS",
            "Finance" to "FIN",
            "HR & TA" to "HR")
        // An unlisted course makes the lookup null, and String?.plus renders it as "null".
        // Example: course "Finance" with roll_no "42" gives "FIN-42".
        findViewById<TextView>(R.id.roll_no).text = course_map[course].plus("-").plus(roll_no)
        findViewById<TextView>(R.id.roll_no_1).text = course_map[course].plus("-").plus(roll_no)
    }

    override fun showErrorMessage(errorMessage: String) {
        findViewById<TextView>(R.id.certificate_outside_course_text).text = errorMessage
    }

    override fun showMessage(contentString: Spanned) {
        // The same text is written to both content views so the two copies stay identical.
        findViewById<TextView>(R.id.content).text = contentString
        findViewById<TextView>(R.id.content_2).text = contentString
    }

    override fun showNameDialog() {
        // Asks for storage write permission with permissionRequestCode, whose result is handled in
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), permissionRequestCode)
    }

    override fun dismiss() {
        findViewById<LinearLayout>(R.id.initial_layout).visibility = GONE
        findViewById<CardView>(R.id.done).visibility = GONE
        findViewById<LinearLayout>(R.id.secondary_layout).visibility = VISIBLE
        (findViewById<ImageView>(R.id.next_link)).setOnClickListener(NextClickListener(this))
    }

    /**
     * Moves to the first indicator step, copies the typed name onto the certificate and wires the
     * next arrow to continue.
     */
    override fun hideNameDialog() {
        findViewById<LinearLayout>(R.id.initial_layout).visibility = GONE
        findViewById<CardView>(R.id.done).visibility = GONE
        findViewById<LinearLayout>(R.id.secondary_layout).visibility = VISIBLE
        findViewById<LinearLayout>(R.id.layout1).visibility = VISIBLE
        findViewById<LinearLayout>(R.id.layout3).visibility = GONE
        findViewById<LinearLayout>(R.id.layout2).visibility = GONE
        findViewById<ImageView>(R.id.download).visibility = GONE
        showStatus(findViewById<TextInputEditText>(R.id.user_name).text.toString())
        (findViewById<ImageView>(R.id.next_link)).visibility = View.VISIBLE
        hideLoading()
    }

    override fun showNameVerified() {
        // isShown is true only if layout3 and all its ancestors are visible, so a second
        // verification once step three is on screen leaves via close.
        if (findViewById<LinearLayout>(R.id.layout3).isShown)
            close()
        else {
            findViewById<LinearLayout>(R.id.initial_layout).visibility = GONE
            findViewById<CardView>(R.id.done).visibility = GONE
            findViewById<LinearLayout>(R.id.secondary_layout).visibility = VISIBLE
            findViewById<LinearLayout>(R.id.layout3).visibility = VISIBLE
            findViewById<LinearLayout>(R.id.layout1).visibility = GONE
            findViewById<LinearLayout>(R.id.layout2).visibility = GONE
            findViewById<ImageView>(R.id.download).visibility = VISIBLE
            (findViewById<TextView>(R.id.indicator_text_1)).typeface = Typeface.DEFAULT
            (findViewById<TextView>(R.id.indicator_text_3)).typeface = Typeface.DEFAULT_BOLD
            (findViewById<SimpleDraweeView>(R.id.indicator_1)).visibility = INVISIBLE
            (findViewById<SimpleDraweeView>(R.id.indicator_3_ring)).visibility = INVISIBLE
            (findViewById<SimpleDraweeView>(R.id.indicator_1_ring)).visibility = VISIBLE
            (findViewById<SimpleDraweeView>(R.id.indicator_3)).visibility = VISIBLE
            showStatus(findViewById<TextInputEditText>(R.id.user_name).text.toString())
            (findViewById<ImageView>(R.id.next_link)).visibility = GONE
        }
    }

    /**
     * Reads the name straight from the input field, so it reflects any edits made after prefill.
     */
    override fun getFullName(): String = (findViewById<TextInputEditText>(R.id.user_name)).text.toString()

    override fun showCompletionDate(date: Date) {
        @SuppressLint("SimpleDateFormat")
        val Ldate = SimpleDateFormat("dd MMMM yyyy").format(date)
        findViewById<TextView>(R.id.date_text_Time).text = Ldate
        findViewById<TextView>(R.id.date_Text).text = Ldate
    }

    override fun close() {
        if (!fromProfileActivity) {
            // Example: task "4" reports and opens task "5"; the presenter update runs before
            // TaskActivity starts.
            presenter.onTaskUpdated(course, step, (task.toInt() + 1).toString())
            val intent = Intent(this, TaskActivity::class.java)
            intent.putExtra("certificate_downloaded", true)
            intent.putExtra("course", course)
            intent.putExtra("step", step)
            intent.putExtra("task", (task.toInt() + 1).toString())
            startActivity(intent)
        }
        // finish runs in both branches, so the screen always closes.
        finish()
    }

    override fun showStatus(contentString: String?) {
        if (contentString != null) {
            // capitalize upper-cases only the first character, so "sam lee" becomes "Sam lee".
            findViewById<TextView>(R.id.certificate_name).text = contentString.capitalize()
            findViewById<TextView>(R.id.certificate_name_1).text = contentString.capitalize()
        } else {
            findViewById<TextView>(R.id.certificate_name).text = null
            findViewById<TextView>(R.id.certificate_name_1).text = null

        }
    }

    override fun setSubmitEnabled(isEnabled: Boolean) {
        // True shows the graduation layouts and hides the completion ones; false does the reverse,
        // always toggling both copies together.
        if (isEnabled) {
            findViewById<RelativeLayout>(R.id.completion_certificate).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.graduation_layout).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.graduation_layout_1).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.completion_certificate_1).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.completion_certificate).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.graduation_layout).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.graduation_layout_1).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.completion_certificate_1).visibility = View.VISIBLE
        }
    }

    override fun openIntent(intent: Intent) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val random = Random()
        // nextInt(100) gives 0 to 99, used both as the notification id and in the channel id, so a
        // repeated number replaces the earlier notification with that id.
        val notificationId = random.nextInt(100)
        val channelId = "certificate_id_".plus(notificationId)
        // Notification channels exist only from Android O, so older versions skip channel creation
        // and rely on the builder settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "beltalix_channel"
            val description = "certificate notification channel"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(channelId, name, importance)
            mChannel.description = description
            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            mChannel.enableVibration(true)
            mChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            mChannel.setShowBadge(false)
            notificationManager.createNotificationChannel(mChannel)
        }
        // Create the notification
        val builder = NotificationCompat.Builder(this, channelId)
            .setContentTitle("Download Complete")
            .setSmallIcon(R.drawable.notif_icon)
            .setContentText("Click to view your certificate")
            .setDefaults(Notification.DEFAULT_ALL)
            .setAutoCancel(true)
            .setColor(Color.parseColor("#4098ff"))
            .setTicker("Download Complete")
            .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
            .setPriority(Notification.PRIORITY_HIGH)
        // Set the intent that will fire when the user taps the notification
        val stackBuilder = TaskStackBuilder.create(this)
        // Adds the manifest-declared parent activities of this activity so back navigation from
        // the opened intent leads through them.
        stackBuilder.addParentStack(this)
        stackBuilder.addNextIntent(intent)
        @SuppressLint("InlinedApi") val pendingIntent: PendingIntent
        // From Android S a PendingIntent must state its mutability, so FLAG_MUTABLE is added
        // there; FLAG_UPDATE_CURRENT updates the extras of an existing matching PendingIntent with
        // request code 0.
        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            stackBuilder.getPendingIntent(0, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)!!
        } else {
            stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)!!
        }
        builder.setContentIntent(pendingIntent)
        notificationManager.notify(notificationId, builder.build())
    }
}
