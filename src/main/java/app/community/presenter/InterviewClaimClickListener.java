/*
 * Decides what a tap on the interview action does, based on the activity's interviewRound and the
 * stored user data. For "Interview: Round-1", users with a cleared screening either get a group
 * link (subscription still active) or a claim link (no or expired subscription with zero
 * interviews). Everyone else on that round is sent to SubscriptionActivity and the current screen
 * finishes. For any other round it selects a filter, restyles the keep-quizzing button and starts
 * a KeepQuizzingTimer. Each check calls getUserData again instead of reusing one result.
 */
package app.community.presenter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.analytics.DeeplinkNudgeManager;
import app.community.poll.adapter.FilterTagAdapter;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.data.model.InterviewClaimLinksData;
import com.belmetor.beltalix.data.model.UserResponse;
import com.belmetor.beltalix.subscription.SubscriptionActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class InterviewClaimClickListener implements View.OnClickListener {
    /**
     * Source of the group and claim links. An empty or null link produces a "Something is wrong"
     * toast and a not-working event instead of opening.
     */
    public final InterviewClaimLinksData $interviewClaimLinksData;
    public final CommunityPostActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Intrinsics.checkNotNullParameter(this.$interviewClaimLinksData, "$interviewClaimLinksData");
        CommunityPostActivity communityPostActivity = this.activity;
        // The round string must match exactly; any other text, including null, takes the
        // keep-quizzing branch.
        if (Intrinsics.areEqual(communityPostActivity.interviewRound, "Interview: Round-1")) {
            UserResponse userData = communityPostActivity.getPrefsUtil().getUserData();
            if (userData != null && userData.getScreening_cleared()) {
                UserResponse userData2 = communityPostActivity.getPrefsUtil().getUserData();
                String endDate = userData2 != null ? userData2.getSubscription_end_date() : null;
                if (!(endDate == null || endDate.length() == 0)) {
                    DeeplinkNudgeManager manager = DeeplinkNudgeManager.INSTANCE;
                    UserResponse userData3 = communityPostActivity.getPrefsUtil().getUserData();
                    String endDate2 = userData3 != null ? userData3.getSubscription_end_date() : null;
                    // Throws if the end date read again is null; the check above makes that happen
                    // only if the stored data changed between reads.
                    Intrinsics.checkNotNull(endDate2);
                    // A non-empty end date for which isDateBeforeToday returns false leads here.
                    // For example, screening cleared with such a date opens the group link and
                    // returns, without reaching the claim checks below.
                    if (!manager.isDateBeforeToday(endDate2)) {
                        String groupLink = this.$interviewClaimLinksData.getGroup_link();
                        if (!(groupLink == null || groupLink.length() == 0)) {
                            manager.openLink(communityPostActivity, this.$interviewClaimLinksData.getGroup_link());
                            manager.trackEvent(communityPostActivity, "GROUP_JOIN_LINK_CLICKED", new HashMap());
                            return;
                        }
                        Toast.makeText(communityPostActivity, "Something is wrong", Toast.LENGTH_SHORT).show();
                        manager.trackEvent(communityPostActivity, "GROUP_JOIN_LINK_NOT_WORKING", new HashMap());
                        return;
                    }
                }
            }
            UserResponse userData4 = communityPostActivity.getPrefsUtil().getUserData();
            // An interview can be claimed after screening when no subscription is running
            claimCheck:
            {
                if (userData4 != null && userData4.getScreening_cleared()) {
                    UserResponse userData5 = communityPostActivity.getPrefsUtil().getUserData();
                    String endDate3 = userData5 != null ? userData5.getSubscription_end_date() : null;
                    // A null or empty end date skips the date test and goes straight to the
                    // interview count. A non-empty date continues only when isDateBeforeToday
                    // returns true.
                    if (!(endDate3 == null || endDate3.length() == 0)) {
                        UserResponse userData6 = communityPostActivity.getPrefsUtil().getUserData();
                        String endDate4 = userData6 != null ? userData6.getSubscription_end_date() : null;
                        if (endDate4 == null || endDate4.length() == 0) {
                            break claimCheck;
                        }
                        DeeplinkNudgeManager manager = DeeplinkNudgeManager.INSTANCE;
                        UserResponse userData7 = communityPostActivity.getPrefsUtil().getUserData();
                        String endDate5 = userData7 != null ? userData7.getSubscription_end_date() : null;
                        Intrinsics.checkNotNull(endDate5);
                        // This break is reached only if the stored data changed since the
                        // group-link check above, because that case has already returned.
                        if (!manager.isDateBeforeToday(endDate5)) {
                            break claimCheck;
                        }
                    }
                    UserResponse userData8 = communityPostActivity.getPrefsUtil().getUserData();
                    // Only an interview count of exactly 0 allows a claim. For example, a cleared
                    // screening, no end date and 1 interview falls through to the subscription
                    // screen.
                    if (userData8 != null && userData8.getInterviews() == 0) {
                        String claimLink = this.$interviewClaimLinksData.getClaim_link();
                        if (!(claimLink == null || claimLink.length() == 0)) {
                            DeeplinkNudgeManager manager = DeeplinkNudgeManager.INSTANCE;
                            manager.openLink(communityPostActivity, this.$interviewClaimLinksData.getClaim_link());
                            manager.trackEvent(communityPostActivity, "CLAIM_INTERVIEW_LINK_CLICKED", new HashMap());
                            return;
                        }
                        Toast.makeText(communityPostActivity, "Something is wrong", Toast.LENGTH_SHORT).show();
                        DeeplinkNudgeManager.INSTANCE.trackEvent(communityPostActivity, "CLAIM_INTERVIEW_LINK_NOT_WORKING", new HashMap());
                        return;
                    }
                }
            }
            // Reached when screening is not cleared, user data is null, or the claim conditions
            // fail. finish() closes this screen after launching the next one.
            communityPostActivity.startActivity(new Intent(communityPostActivity, SubscriptionActivity.class));
            communityPostActivity.finish();
        } else {
            FilterTagAdapter filterTagAdapter = communityPostActivity.getAdapter();
            if (filterTagAdapter != null) {
                // Filter index 2 is chosen on the adapter only when an adapter exists. The
                // restyling and timer below run either way.
                filterTagAdapter.selectFilter(2);
            }
            TextView textView = (TextView) communityPostActivity._$_findCachedViewById(R.id.keep_quizzing_text);
            if (textView != null) {
                textView.setTextColor(Color.WHITE);
            }
            ((RelativeLayout) communityPostActivity._$_findCachedViewById(R.id.keep_quizzing_button)).setBackground(communityPostActivity.getResources().getDrawable(R.drawable.blue_background_white_5dp));
            // A new timer is started on every tap in this branch.
            new KeepQuizzingTimer(communityPostActivity).start();
        }
    }

    public InterviewClaimClickListener(CommunityPostActivity communityPostActivity, InterviewClaimLinksData interviewClaimLinksData) {
        this.activity = communityPostActivity;
        this.$interviewClaimLinksData = interviewClaimLinksData;
    }
}
