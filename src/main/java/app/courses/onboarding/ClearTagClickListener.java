/*
 * Handles a tap on the fragment's clear control. It asks the fragment's host activity to show its
 * courses when that activity has been set, then records an ONBOARDING_CLEAR_TAG_CLICKED analytics
 * event with an empty property map.
 */
package app.courses.onboarding;

import android.content.Context;
import android.view.View;

import com.belmetor.beltalix.courses.CourseSelectActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ClearTagClickListener implements View.OnClickListener{

    public final CourseSelectFragment fragment;

    public ClearTagClickListener(CourseSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CourseSelectFragment selectFragment = fragment;
        Intrinsics.checkNotNullParameter(selectFragment, "this$0");
        CourseSelectActivity courseSelectActivity = selectFragment.courseSelectActivity;
        if (courseSelectActivity != null) {
            courseSelectActivity.showCourses();
        }

        // requireContext throws when the fragment is not attached, so a click after detach fails
        // here, after the activity call has already run.
        Context requireContext = selectFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        DeeplinkNudgeManager.INSTANCE.trackEvent(requireContext, "ONBOARDING_CLEAR_TAG_CLICKED", new HashMap<String, Object>());
    }
}
