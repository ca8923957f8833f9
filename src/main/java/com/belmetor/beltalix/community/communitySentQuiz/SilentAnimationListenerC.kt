/*
 * A no-op animation listener: start, end and repeat events reach it and are ignored without side
 * effects.
 */
package com.belmetor.beltalix.community.communitySentQuiz

import android.view.animation.Animation

internal class SilentAnimationListenerC : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {

    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
