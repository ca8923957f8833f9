/*
 * Handles the "wrong answer or question" choice in the quiz options of
 * CommunityMultiplePollActivity. It adds the option, post id and username to the caller's event
 * map and tracks POST_THREE_DOT_OPTION_CLICKED. It then dismisses WrongQuizzesDialog, reports the
 * post through the presenter's setPollVotes and thanks the user with a toast.
 */
package app.community.presenter;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.community.CommunityMultiplePollActivity;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class WrongQuizFeedbackListener implements View.OnClickListener {
    public final CommunityMultiplePollActivity activity;
    public final HashMap eventProperties;
    public final int postId;

    public WrongQuizFeedbackListener(HashMap eventProperties, int postId, CommunityMultiplePollActivity communityMultiplePollActivity) {
        this.eventProperties = eventProperties;
        this.postId = postId;
        this.activity = communityMultiplePollActivity;
    }

    @Override
    public final void onClick(View view) {
        HashMap hashMap = this.eventProperties;
        int postId = this.postId;
        CommunityMultiplePollActivity communityMultiplePollActivity = this.activity;
        Intrinsics.checkNotNullParameter(hashMap, "$eventProperties");
        Intrinsics.checkNotNullParameter(communityMultiplePollActivity, "this$0");
        // These puts change the caller's map itself, so the OPTION, POST_ID and USER_MOBILE
        // entries stay in it after the click; USER_MOBILE holds the stored user's username, or
        // null when no user is stored.
        hashMap.put("OPTION", "Wrong answer or question");
        hashMap.put("POST_ID", Integer.valueOf(postId));
        UserResponse user = communityMultiplePollActivity.getPrefsUtil().getUserResponse();
        hashMap.put("USER_MOBILE", user != null ? user.getUsername() : null);
        // Tracked before the dialog check. The event is logged even if WrongQuizzesDialog is null and the
        // method then throws.
        DeeplinkNudgeManager.INSTANCE.trackEvent(communityMultiplePollActivity, "POST_THREE_DOT_OPTION_CLICKED", hashMap);
        Dialog dialog = communityMultiplePollActivity.WrongQuizzesDialog;
        if (dialog != null) {
            dialog.dismiss();
            // The report and the toast happen only after the dialog is dismissed.
            communityMultiplePollActivity.getPresenter().setPollVotes(postId, 1, 0);
            communityMultiplePollActivity.showToast("Thank you for your feedback! Our team will look into it.", Toast.LENGTH_SHORT);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("WrongQuizzesDialog");
        throw null;
    }
}
