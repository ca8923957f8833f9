/*
 * Handles a tap on the comment-list control of UserPostActivity. It uses the adapter's comment
 * count to decide which presenter call to make.
 */
package app.community.presenter;

import android.view.View;

import app.community.poll.adapter.CommentAdapter;
import app.community.view.MediaPostView;

import com.belmetor.beltalix.community.UserPostActivity;
import com.belmetor.beltalix.data.model.CommunityPost;

import kotlin.jvm.internal.Intrinsics;

public final class UserPostLimitClickListener implements View.OnClickListener {
  public final UserPostActivity activity;

  public UserPostLimitClickListener(UserPostActivity userPostActivity) {
    this.activity = userPostActivity;
  }

  @Override
  public final void onClick(View view) {
    UserPostActivity userPostActivity = this.activity;
    Intrinsics.checkNotNullParameter(userPostActivity, "this$0");
    CommentAdapter commentAdapter = userPostActivity.commentAdapter;
    Integer num = null;
    if (commentAdapter != null) {
      num = commentAdapter.commentCount();
    }
    // A null adapter leaves num null, and this check throws.
    Intrinsics.checkNotNull(num);
    // Below 10 comments, for example 4, the selected post's ID is passed to onFilterChanged as
    // text. With no selected post, String.valueOf gives "null". At 10 or more comments, onCancel
    // is called instead.
    if (num.intValue() < 10) {
      MediaPostView presenter = userPostActivity.getPresenter();
      CommunityPost communityPost = userPostActivity.selectedPost;
      presenter.onFilterChanged(String.valueOf(communityPost != null ? Integer.valueOf(communityPost.getId()) : null));
      return;
    }
    userPostActivity.getPresenter().onCancel();
  }
}
