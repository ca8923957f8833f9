/*
 * Handles a tap on the comment-list control of CommentActivity. It chooses between a fresh comment
 * fetch and loading more comments, based on how many comments the activity's adapter holds.
 */
package app.community.presenter;

import android.view.View;

import app.community.poll.adapter.CommentAdapter;

import com.belmetor.beltalix.community.CommentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CommentLimitClickListener implements View.OnClickListener {
  public final CommentActivity activity;
  public final String postId;
  public final String userId;

  public CommentLimitClickListener(CommentActivity commentActivity, String postId, String userId) {
    this.activity = commentActivity;
    this.postId = postId;
    this.userId = userId;
  }

  @Override
  public final void onClick(View view) {
    CommentActivity commentActivity = this.activity;
    String str = this.postId;
    String str2 = this.userId;
    Intrinsics.checkNotNullParameter(commentActivity, "this$0");
    Intrinsics.checkNotNullParameter(str, "$postid");
    Intrinsics.checkNotNullParameter(str2, "$user_id");
    CommentAdapter commentAdapter = commentActivity.commentAdapter;
    Integer num = null;
    if (commentAdapter != null) {
      num = commentAdapter.commentCount();
    }
    // A null adapter leaves num null, and this check throws before either presenter call.
    Intrinsics.checkNotNull(num);
    // With 7 comments the presenter is refreshed for this post and user with a count of 10. With
    // 10 or more it is asked to load more instead.
    if (num.intValue() < 10) {
      commentActivity.getCommentPresenter().refresh(str, str2, 10);
    } else {
      commentActivity.getCommentPresenter().loadMoreComments();
    }
  }
}
