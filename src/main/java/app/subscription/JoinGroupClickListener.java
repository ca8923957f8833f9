/*
 * Handles a join-group click on the subscription screen, choosing among three outcomes from the
 * stored user response and the screen's groupLink. A user whose screening is cleared and who has a
 * non-empty link gets the link opened and joinGroupClicked set. A cleared user with no link sees
 * an error toast. A user who is not cleared, or who has no stored response, gets no toast. Both
 * fallbacks open CommunityPostActivity and finish this screen, and each of the three outcomes
 * records its own tracking event.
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

public final class JoinGroupClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;

    public JoinGroupClickListener(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public final void onClick(View v) {
        SubscriptionActivity activity = this.activity;
        UserResponse response = activity.getPrefsUtil().getUserResponse();
        // A null response takes the not-cleared branch, so a missing stored profile is treated
        // like uncleared screening.
        if (response != null && response.getScreening_cleared()) {
            String groupLink = activity.groupLink;
            // Open the group only when a link is available
            if (groupLink != null && groupLink.length() != 0) {
                // The flag is set before openLink runs, so it is already true when control leaves
                // for the link.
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
