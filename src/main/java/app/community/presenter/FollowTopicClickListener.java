/*
 * Follows a topic from a post's menu. A click logs the skill and the post id, tells the presenter
 * to follow the skill, and closes the activity's confirmation dialog. It then appends the skill to
 * the stored user's skill interests and saves them, marks the post on the adapter, refreshes the
 * list and shows a toast.
 */
package app.community.presenter;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;
import app.community.poll.adapter.PostAdapter;

public final class FollowTopicClickListener implements View.OnClickListener {

    public final String skill;
    public final int postId;
    public final CommunityPostActivity activity;

    @Override
    public final void onClick(View view) {
        String skill = this.skill;
        int postId = this.postId;
        CommunityPostActivity activity = this.activity;
        HashMap<String, Object> events = new HashMap<>();
        events.put("skill", skill);
        events.put("post_id", Integer.valueOf(postId));
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "TOPIC_FOLLOWED_FROM_MENU", events);
        activity.getPresenter().onRatingChanged("follow", skill);
        Dialog confirmDialog2 = activity.confirmDialog2;
        // confirmDialog2 is dismissed without a null check, so it must exist when this runs.
        confirmDialog2.dismiss();
        UserResponse response = activity.getPrefsUtil().getUserResponse();
        // Interests form a comma-separated list: "java" plus the skill "sql" becomes "java,sql", a
        // missing list becomes "sql", and following "sql" again gives "java,sql,sql".
        String skill_interest = response != null ? response.getSkill_interest() : null;
        if (skill_interest != null) {
            response.setSkill_interest(response.getSkill_interest() + "," + skill);
        } else if (response != null) {
            response.setSkill_interest(skill);
        }
        activity.getPrefsUtil().saveUserResponse(response);
        PostAdapter postAdapter = activity.postAdapter;
        if (postAdapter != null) {
            // The post id is stored in scorePercent before the whole list is redrawn.
            postAdapter.scorePercent = postId;
        }
        if (postAdapter != null) {
            postAdapter.notifyDataSetChanged();
        }
        activity.showToast("Topic Followed", Toast.LENGTH_SHORT);
    }

    public FollowTopicClickListener(String skill, int postId, CommunityPostActivity communityPostActivity) {
        this.skill = skill;
        this.postId = postId;
        this.activity = communityPostActivity;
    }
}
