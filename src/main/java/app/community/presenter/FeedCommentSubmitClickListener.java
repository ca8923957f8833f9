/*
 * Posts a comment from a feed screen. It reads the text from the EditText held in a shared holder
 * and rejects empty input with a toast. Otherwise it hands the text to the activity's presenter,
 * shows a success toast and logs a "NEW_COMMENT_ADDED" event.
 */
package app.community.presenter;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.community.CommunityPostActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class FeedCommentSubmitClickListener implements View.OnClickListener {
    /**
     * The holder is read at click time, so the EditText may be set or changed after the listener
     * is created.
     */
    public final ObjectRef $comment_input;
    public final CommunityPostActivity activity;

    public FeedCommentSubmitClickListener(ObjectRef objectRef, CommunityPostActivity communityPostActivity) {
        this.$comment_input = objectRef;
        this.activity = communityPostActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.$comment_input, "$comment_input");
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        EditText editText = (EditText) this.$comment_input.element;
        String valueOf = String.valueOf(editText != null ? editText.getText() : null);
        // Only a zero-length string is rejected. Whitespace-only text such as "  " passes and is
        // posted.
        if (valueOf.length() == 0) {
            this.activity.showToast("add a comment to post..", Toast.LENGTH_SHORT);
            return;
        }
        // The raw text goes to the presenter untrimmed. The success toast and event follow at
        // once, without waiting for any result from the call.
        this.activity.getPresenter().onItemAdded(valueOf, 1);
        CommunityPostActivity communityPostActivity = this.activity;
        communityPostActivity.showToast("Successfully commented..", Toast.LENGTH_SHORT);
        DeeplinkNudgeManager.INSTANCE.trackEvent(this.activity, "NEW_COMMENT_ADDED", communityPostActivity.analyticsParams);
    }
}
