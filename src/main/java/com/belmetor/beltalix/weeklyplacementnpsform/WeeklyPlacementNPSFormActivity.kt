/*
 * Shows a web page in the layout's WebView, with a back image that closes the screen.
 */
package com.belmetor.beltalix.weeklyplacementnpsform

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.belmetor.beltalix.R

// The weekly placement NPS form, a web form at the given link.
class WeeklyPlacementNPSFormActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weekly_placement_nps_form)
        findViewById<View>(R.id.image_view_back).setOnClickListener { finish() }
        findViewById<WebView>(R.id.web_view_nps_form).apply {
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps links the page follows inside this WebView instead of
            // handing them to another app.
            webViewClient = WebViewClient()
            // The page address comes from the "link" intent extra.
            loadUrl(intent.getStringExtra("link") ?: "")
        }
    }
}
