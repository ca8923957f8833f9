/*
 * Starts the interview scheduling screen for a course from the job detail page. Before starting
 * it, the click is logged and the enroll source is set to "GJ Section" unless it already contains
 * Community.
 */
package app.jobdetail.listeners;

import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.interviewSchedule.InterviewScheduleActivity;
import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EnrollNowListener implements View.OnClickListener {
    public final JobDetailActivity activity;
    public final String journeyCourseKey;

    public EnrollNowListener(JobDetailActivity jobDetailActivity, String journeyCourseKey) {
        this.activity = jobDetailActivity;
        this.journeyCourseKey = journeyCourseKey;
    }

    public final void onClick(View view) {
        JobDetailActivity jobDetailActivity = this.activity;
        String journeyCourseKey = this.journeyCourseKey;
        Intrinsics.checkNotNullParameter(jobDetailActivity, "this$0");
        Intrinsics.checkNotNullParameter(journeyCourseKey, "$journeyCourseKey");
        Intent intent = new Intent(jobDetailActivity, InterviewScheduleActivity.class);
        // The target screen gets the course key under "courseid", the same key used in the event
        // map.
        intent.putExtra("courseid", journeyCourseKey);
        HashMap hashMap = new HashMap();
        hashMap.put("slug", jobDetailActivity.slug);
        hashMap.put("courseid", journeyCourseKey);
        DeeplinkNudgeManager.INSTANCE.trackEvent(jobDetailActivity, "GUARANTEED_JOB_SECTION_ENROLL_NOW_CLICK", hashMap);
        // The match is case-sensitive, so a source of "community" is overwritten while "Community
        // referral" is kept.
        if (!StringsKt.contains(jobDetailActivity.getSessionManager().getEnrollSource(), "Community", false)) {
            jobDetailActivity.getSessionManager().setEnrollSource("GJ Section");
        }
        // The event and session updates happen before the activity starts.
        jobDetailActivity.startActivity(intent);
    }
}
