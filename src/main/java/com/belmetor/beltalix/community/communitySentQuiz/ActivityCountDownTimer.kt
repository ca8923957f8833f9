/*
 * Counts down one second after start(), ignoring ticks, then calls the activity's showLoader when
 * it finishes.
 */
package com.belmetor.beltalix.community.communitySentQuiz

import android.os.CountDownTimer

class ActivityCountDownTimer(private val activity: CommunityUserMessageActivity) :
    CountDownTimer(1000, 1000) {
    override fun onTick(millisUntilFinished: Long) {

    }


    override fun onFinish() {
        activity.showLoader()
    }
}
