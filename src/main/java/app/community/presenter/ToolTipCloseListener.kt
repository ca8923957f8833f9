/*
 * Click handler that hides the post screen's tooltip and its background and tracks a close event.
 * Unless the chat dot was already shown, it also shows the chat badge with a count of "0" and
 * starts a NotifyRingTimer with a fresh vibrator and sound player stored on the repository.
 */
package app.community.presenter

import android.content.Context
import android.media.MediaPlayer
import android.os.Vibrator
import android.view.View
import android.widget.LinearLayout
import app.analytics.DeeplinkNudgeManager
import app.analytics.NotifyRingTimer
import com.belmetor.beltalix.R
import com.belmetor.beltalix.community.CommunityPostActivity
import kotlin.jvm.internal.Ref

class ToolTipCloseListener(private val activity: CommunityPostActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.findViewById<LinearLayout>(R.id.tool_tip_main_layout).visibility = View.GONE
        activity.findViewById<LinearLayout>(R.id.tool_tip_background).visibility = View.GONE
        val eventMap = HashMap<String, Any>()
        DeeplinkNudgeManager.trackEvent(activity, "RESPECT_POINT_TOOL_TIP_CLOSE", eventMap)
        // Returning here skips the badge and the timer, but the tooltip is still hidden and the
        // event is still tracked.
        if (activity.prefsUtil.isChatDotShown()) {
            return
        }
        val repo = activity.communityRepository
        if (repo != null) {
            repo.chatDotCount?.text = "0"
            repo.chatDotForOnboard?.visibility = View.VISIBLE
            repo.chatDotCount?.visibility = View.VISIBLE
            repo.chatImage?.visibility = View.VISIBLE
            // The IntRef starts at 0 and is passed to the timer by reference, so the timer can
            // change it.
            val ts = Ref.IntRef()
            repo.vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            repo.notificationPlayer = MediaPlayer.create(activity, R.raw.notif_sound)
            val timer = NotifyRingTimer(ts, repo, activity)
            timer.start()
        }
    }
}
