/*
 * Handles taps on the intro screen's next button. It gives a 15 ms vibration unless the ringer is
 * silent, plays the activity's blink animation on the button, and then hands the next step to an
 * IntroAnimationListener attached to that animation.
 */
package app.intro

import android.content.Context
import android.media.AudioManager
import android.view.View
import androidx.cardview.widget.CardView
import com.belmetor.beltalix.R
import com.belmetor.beltalix.intro.IntroActivity

class NextButtonListener(private val activity: IntroActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Only give haptic feedback when the ringer isn't silenced
        if (audioManager.ringerMode != AudioManager.RINGER_MODE_SILENT) {
            val vibrator = activity.vibrator
            vibrator?.vibrate(15L)
        }
        val nextButton = activity.findViewById<CardView>(R.id.nextBtn)
        nextButton?.startAnimation(activity.buttonBlinkAnimation)
        // Each click replaces the listener on the shared animation object, and it is attached even
        // if the button was not found.
        activity.buttonBlinkAnimation?.setAnimationListener(IntroAnimationListener(activity))
    }
}
