/*
 * Handles the wrong-answer report option on a post's menu. It adds the option, the post id and the
 * user's username to the caller's event map, then logs the menu event. Last, it closes the quiz
 * dialog, reports the post through the presenter and thanks the user with a toast.
 */
package app.community.presenter;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;

public final class WrongAnswerFeedbackClickListener implements View.OnClickListener {
    /**
     * Caller-owned map that onClick writes into, so the keys added here stay in it after the
     * click.
     */
    public final HashMap<String, Object> eventProperties;
    public final int postId;
    public final CommunityPostActivity activity;

    @Override
    public final void onClick(View view) {
        HashMap<String, Object> eventProperties = this.eventProperties;
        int postId = this.postId;
        CommunityPostActivity activity = this.activity;
        eventProperties.put("OPTION", "Wrong answer or question");
        eventProperties.put("POST_ID", Integer.valueOf(postId));
        UserResponse userData = activity.getPrefsUtil().getUserData();
        // The USER_MOBILE key holds the username; null user data logs null instead of failing.
        eventProperties.put("USER_MOBILE", userData != null ? userData.getUsername() : null);
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "POST_THREE_DOT_OPTION_CLICKED", eventProperties);
        Dialog dialog = activity.WrongQuizzesDialog;
        dialog.dismiss();
        activity.getPresenter().reportPost(postId, 1, 0);
        activity.showToast("Thank you for your feedback! Our team will look into it.", Toast.LENGTH_SHORT);
    }

    public WrongAnswerFeedbackClickListener(final HashMap<String, Object> eventProperties, final int postId,
                                            final CommunityPostActivity communityPostActivity) {
        this.eventProperties = eventProperties;
        this.postId = postId;
        this.activity = communityPostActivity;
    }
}
