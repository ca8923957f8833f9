/*
 * Posts the text in the comment box. An empty box only shows a prompt toast. Otherwise the text
 * and a count taken from the activity's adapter go to the comment presenter, a success toast is
 * shown and a NEW_COMMENT_ADDED event is logged. The list is scrolled to the bottom in both cases.
 */
package app.community.presenter;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.analytics.DeeplinkNudgeManager;
import app.community.poll.adapter.CommentAdapter;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommentActivity;
import kotlin.jvm.internal.Ref.IntRef;

public final class CommentSubmitClickListener implements View.OnClickListener {
    public final CommentActivity commentActivity;
    public final IntRef comment;

    public CommentSubmitClickListener(CommentActivity commentActivity, IntRef comment) {
        this.commentActivity = commentActivity;
        this.comment = comment;
    }

    @Override
    public final void onClick(View p0) {
        String commentString = ((EditText) commentActivity._$_findCachedViewById(R.id.comment_input)).getText().toString();
        // Only a zero-length string is rejected, so text made only of spaces passes this check.
        if (commentString.isEmpty()) {
            commentActivity.showToast("add a comment to post..", Toast.LENGTH_SHORT);
        } else {
            CommentAdapter commentAdapter = commentActivity.commentAdapter;
            // When the adapter is null the presenter call is skipped, but the toast and event
            // below are still issued.
            if (commentAdapter != null) {
                int commentCount = commentAdapter.commentCount();
                // A count of zero is sent as 1, so the presenter never receives 0. For example, an
                // empty list sends 1 and a list of 5 sends 5.
                if (commentCount != 0) {
                    commentActivity.getCommentPresenter().addComment(
                            commentString,
                            commentCount
                    );
                } else {
                    commentActivity.getCommentPresenter().addComment(commentString, 1);
                }
            }

            commentActivity.showToast("Successfully commented..", Toast.LENGTH_SHORT);
            DeeplinkNudgeManager.INSTANCE.trackEvent(
                    commentActivity,
                    "NEW_COMMENT_ADDED",
                    commentActivity.analyticsParams
            );
        }
        // Runs on both branches, including the empty-input path.
        commentActivity.scrollToBottom();
    }
}
