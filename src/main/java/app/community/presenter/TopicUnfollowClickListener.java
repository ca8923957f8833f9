/*
 * Unfollows a topic from a post's menu: it logs the event, tells the presenter, closes the menu
 * dialog, updates the saved user interests and refreshes the feed. The skill and post id are fixed
 * when the listener is built.
 */
package app.community.presenter;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TopicUnfollowClickListener implements View.OnClickListener {
    public final String skill;
    public final int postId;
    public final CommunityPostActivity activity;

    public TopicUnfollowClickListener(String skill, int postId, CommunityPostActivity communityPostActivity) {
        this.skill = skill;
        this.postId = postId;
        this.activity = communityPostActivity;
    }

    @Override
    public final void onClick(View view) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("skill", this.skill);
        map.put("post_id", this.postId);
        DeeplinkNudgeManager.INSTANCE.logEvent(this.activity, "TOPIC_UNFOLLOWED_FROM_MENU", map);
        // The presenter receives the "unfollow" action together with the skill name.
        this.activity.getPresenter().onRatingChanged("unfollow", this.skill);
        Dialog dialog = this.activity.WrongQuizzesDialog;
        // The menu is shown through the activity's WrongQuizzesDialog field, which is dismissed
        // here.
        dialog.dismiss();
        UserResponse response = this.activity.getPrefsUtil().getUserResponse();
        if ((response != null ? response.getSkill_interest() : null) != null) {
            String skillInterest = response.getSkill_interest();
            Intrinsics.checkNotNull(skillInterest);
            Locale locale = Locale.ROOT;
            // Both strings are lowercased first so the match ignores case, which also leaves the
            // whole saved string lowercase.
            String lowerInterests = skillInterest.toLowerCase(locale);
            String lowerSkill = this.skill.toLowerCase(locale);
            // drops the unfollowed skill from the saved interests
            response.setSkill_interest(StringsKt.replace(lowerInterests, lowerSkill, "", false));
        }
        // The response is saved whether or not its interests changed.
        this.activity.getPrefsUtil().saveUserResponse(response);
        RecyclerView.Adapter adapter = this.activity.postAdapter;
        if (adapter != null) {
            // The whole list is redrawn, since any row may show this topic.
            adapter.notifyDataSetChanged();
        }
        this.activity.showToast("Topic unfollowed", Toast.LENGTH_SHORT);
    }
}
