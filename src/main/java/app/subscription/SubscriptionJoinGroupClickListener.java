/*
 * Join-group click handler for the subscription screen that branches on the stored user response
 * and the screen's groupLink. When screening is cleared and the link is non-empty, it marks
 * joinGroupClicked, tracks the click and opens the link. When screening is cleared but the link is
 * null or empty, it tracks a not-working event, shows an error toast, opens CommunityPostActivity
 * and finishes. When there is no response or screening is not cleared, it tracks that case and
 * goes to CommunityPostActivity without a toast. The logic matches JoinGroupClickListener line for
 * line.
 */
package app.subscription;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.data.model.UserResponse;
import com.belmetor.beltalix.subscription.SubscriptionActivity;

import java.util.HashMap;

public final class SubscriptionJoinGroupClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;

    public SubscriptionJoinGroupClickListener(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public final void onClick(View v) {
        SubscriptionActivity activity = this.activity;
        UserResponse response = activity.getPrefsUtil().getUserResponse();
        // getScreening_cleared is only called on a non-null response; a null response falls
        // through to the not-cleared branch.
        if (response != null && response.getScreening_cleared()) {
            String groupLink = activity.groupLink;
            // Open the group only when a link is available
            if (groupLink != null && groupLink.length() != 0) {
                // The flag is set before the event and the link, so it already holds true once
                // openLink hands off.
                activity.joinGroupClicked = true;
                DeeplinkNudgeManager manager = DeeplinkNudgeManager.INSTANCE;
                manager.trackEvent(activity, "SUBSCRIPTION_JOIN_GROUP_CLICKED", new HashMap<>());
                manager.openLink(activity, activity.groupLink);
            } else {
                DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "SUBSCRIPTION_JOIN_GROUP_NOT_WORKING", new HashMap<>());
                Toast.makeText(activity, "Something is wrong", Toast.LENGTH_SHORT).show();
                activity.startActivity(new Intent(activity, CommunityPostActivity.class));
                activity.finish();
            }
        } else {
            DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "SUBSCRIBED_SCREENING_NOT_COMPLETED_CLICKED", new HashMap<>());
            activity.startActivity(new Intent(activity, CommunityPostActivity.class));
            activity.finish();
        }
    }
}
