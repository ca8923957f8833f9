/*
 * Fills a fixed screen from intent extras only: the mentor's photo and name, labelled lines for
 * the final mock interview score, NPS score and joining date, and a button that opens the
 * certificate link through ACTION_VIEW.
 */
package com.belmetor.beltalix.learn

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.belmetor.beltalix.R
import com.facebook.drawee.view.SimpleDraweeView

// Shown once the final mock interview is done: scores, mentor, joining date and the certificate.
class PlacementBlockerScreenActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_placement_blocker_screen)
        // A missing mentor_image becomes an empty string rather than null.
        findViewById<SimpleDraweeView>(R.id.image_view_mentor).setImageURI(intent.getStringExtra("mentor_image") ?: "")
        findViewById<TextView>(R.id.text_view_mentor_name).text = intent.getStringExtra("mentor_name")
        // A missing extra is appended as the text null after the label.
        findViewById<TextView>(R.id.text_view_fmi_score).text = "Final mock interview score: " + intent.getStringExtra("fmi_score")
        findViewById<TextView>(R.id.text_view_nps_score).text = "NPS score: " + intent.getStringExtra("final_nps_score")
        findViewById<TextView>(R.id.text_view_joining_date).text = "Joining date: " + intent.getStringExtra("placement_joining_date")
        val link = intent.getStringExtra("certificate_link")
        findViewById<View>(R.id.button_view_certificate).apply {
            // The button is hidden when certificate_link is null or empty, so the click handler
            // only ever parses a non-empty link.
            visibility = if (link.isNullOrEmpty()) View.GONE else View.VISIBLE
            setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }
        }
    }
}
