/*
 * Runs a pre-draw hook that finishes setting up a task once the slide image has been measured. It
 * removes itself, turns on feedback when the image nearly fits the scroll view, hides the basic
 * navigation bar, and asks the activity's view model to load the task. The step and timer flags
 * are shared through Ref holders.
 */
package com.belmetor.beltalix.task

import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.ScrollView
import com.facebook.drawee.view.SimpleDraweeView
import com.belmetor.beltalix.R
import kotlin.jvm.internal.Ref

class ImageScrollPreDrawListener internal constructor(
        private val activity: TaskActivity,
        var sStep: Ref.ObjectRef<String>,
        var isTimerToEnable : Ref.BooleanRef
): ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        // Unregistering stops later frames from reloading the task. The removal is skipped if the
        // observer is no longer alive.
        if (activity.findViewById<SimpleDraweeView>(R.id.taskSlide).viewTreeObserver.isAlive) activity.findViewById<SimpleDraweeView>(R.id.taskSlide).viewTreeObserver.removeOnPreDrawListener(this)
        // For example, an image of 1205px in a 1200px scroll view gives 5, which is under 10, so
        // feedback is enabled. A shorter image gives a negative value and also qualifies.
        if (activity.findViewById<SimpleDraweeView>(R.id.taskSlide).height - activity.findViewById<ScrollView>(R.id.image_scroll).height < 10) activity.isFeedbackEnabled = true
        activity.findViewById<RelativeLayout>(R.id.learn_navigation_basic).visibility = View.GONE
        // The "1" default is written back into the shared Ref, so the caller sees it too. Values
        // that are not numbers make toInt throw.
        if (sStep.element.isEmpty()) sStep.element = "1"
        if (activity.taskId.isEmpty()) activity.taskId = "0"
        activity.viewModel.loadTask(sStep.element.toInt(), activity.taskId.toInt(), activity.courseId, activity.isRevision, isTimerToEnable.element)
        // Returning true lets the current frame draw.
        return true
    }
}
