/*
 * Shares a screen's achievement text on WhatsApp: a click joins the texts of two text views in the
 * clicked view's window and opens a WhatsApp send link carrying them.
 */
package app.task.presenter

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.belmetor.beltalix.R

// Shares the achievement text of the success card on WhatsApp.
object WhatsappClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        val root = view.rootView
        val text = root.findViewById<TextView>(R.id.achieved)?.text.toString() + " - " + root.findViewById<TextView>(R.id.course_growth)?.text
        // Uri.encode percent-escapes the joined text so its spaces and the dash survive inside the
        // link's query.
        view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?text=" + Uri.encode(text))))
    }
}
