/*
 * Handles the resume button in the quiz time-alert popup. It dismisses the activity's
 * timeAlertDialog and logs "POPUP_RESUME_CLICKED" with the quiz time and post id. The dialog must
 * be set before any tap.
 */
package app.community.presenter;

import android.app.Dialog;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.community.CommunityMultiplePollActivity;
import com.belmetor.beltalix.data.model.CommunityPost;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class TimeAlertResumeListener implements View.OnClickListener {
    public final CommunityMultiplePollActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Dialog dialog = this.activity.timeAlertDialog;
        if (dialog != null) {
            dialog.dismiss();
            HashMap hashMap = new HashMap();
            CommunityPost communityPost = this.activity.communityPost;
            // With no communityPost, both quiz_time and post_id are sent as null values.
            hashMap.put("quiz_time", communityPost != null ? Integer.valueOf(communityPost.getQuiz_time()) : null);
            CommunityPost communityPost2 = this.activity.communityPost;
            hashMap.put("post_id", communityPost2 != null ? Integer.valueOf(communityPost2.getId()) : null);
            DeeplinkNudgeManager.INSTANCE.trackEvent(this.activity, "POPUP_RESUME_CLICKED", hashMap);
            return;
        }
        // A null dialog throws UninitializedPropertyAccessException, and no event is logged.
        Intrinsics.throwUninitializedPropertyAccessException("timeAlertDialog");
        throw null;
    }

    public TimeAlertResumeListener(CommunityMultiplePollActivity communityMultiplePollActivity) {
        this.activity = communityMultiplePollActivity;
    }
}
