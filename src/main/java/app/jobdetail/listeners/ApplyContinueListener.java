/*
 * Handles continue in the apply popup. The popup switches from its first layout to the second, and
 * the job is marked applied on the activity. The application is then reported to the tracker, and
 * follow-up UI and a TrackJobApplyTimer start. Every view is passed in from the popup and may be
 * null, so each one is guarded. The event map is the one built when the popup opened, so the final
 * event shares its properties.
 */
package app.jobdetail.listeners;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import app.analytics.DeeplinkNudgeManager;
import app.jobdetail.view.JobDetailTracker;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyContinueListener implements View.OnClickListener {
    public final CardView applyButton;
    public final CardView appliedButton;
    public final JobDetailActivity activity;
    public final HashMap eventProperties;
    public final LinearLayout firstLayout;
    public final CardView notNowButton;
    public final LinearLayout secondLayout;

    public ApplyContinueListener(LinearLayout firstLayout, CardView applyButton, CardView notNowButton, LinearLayout secondLayout, JobDetailActivity jobDetailActivity, CardView appliedButton, HashMap eventProperties) {
        this.firstLayout = firstLayout;
        this.applyButton = applyButton;
        this.notNowButton = notNowButton;
        this.secondLayout = secondLayout;
        this.activity = jobDetailActivity;
        this.appliedButton = appliedButton;
        this.eventProperties = eventProperties;
    }

    public final void onClick(View view) {
        LinearLayout firstLayout = this.firstLayout;
        CardView applyButton = this.applyButton;
        CardView notNowButton = this.notNowButton;
        LinearLayout secondLayout = this.secondLayout;
        JobDetailActivity jobDetailActivity = this.activity;
        CardView appliedButton = this.appliedButton;
        HashMap eventProperties = this.eventProperties;
        Intrinsics.checkNotNullParameter(jobDetailActivity, "this$0");
        Intrinsics.checkNotNullParameter(eventProperties, "$eventProperties");
        // Hides the pre-apply layout and both buttons before the post-apply layout is shown.
        if (firstLayout != null) {
            firstLayout.setVisibility(View.GONE);
        }
        if (applyButton != null) {
            applyButton.setVisibility(View.GONE);
        }
        if (notNowButton != null) {
            notNowButton.setVisibility(View.GONE);
        }
        if (secondLayout != null) {
            secondLayout.setVisibility(View.VISIBLE);
        }
        // Both applied flags on the activity are set to true together.
        jobDetailActivity.alreadyApplied = true;
        jobDetailActivity.isJobAlreadyApplied = true;
        JobDetailTracker detailViewModel = jobDetailActivity.getDetailViewModel();
        if (detailViewModel != null) {
            // jobId must be a decimal integer string; otherwise parseInt throws
            // NumberFormatException and none of the steps below run.
            detailViewModel.trackJobView(jobDetailActivity.userId, Integer.parseInt(jobDetailActivity.jobId), jobDetailActivity.userMobile, 1, jobDetailActivity.roleCategory);
        }
        new HashMap().put("PRIORITY", "MEDIUM");
        jobDetailActivity.showCallDialog("Track", "APPLY_JOB_CLICKED");
        jobDetailActivity.showTrackApplyButton();
        // Each tap starts a new timer instance bound to the activity.
        new TrackJobApplyTimer(jobDetailActivity).start();
        if (appliedButton != null) {
            appliedButton.setVisibility(View.VISIBLE);
        }
        // Logged last, after all view and state changes are made.
        DeeplinkNudgeManager.INSTANCE.trackEvent(jobDetailActivity, "CONTINUE_APPLY_POPUP_BTN_CLICK", eventProperties);
    }
}
