/*
 * Reads the comment adapter's count; below ten, it asks the presenter to filter by the selected
 * post id, otherwise it cancels. Nothing happens when the adapter is not yet set.
 */
package app.community.presenter;

import android.view.View;

import app.community.poll.adapter.CommentAdapter;
import app.community.view.CommunityPostView;
import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.data.model.CommunityPost;

/**
 * Click listener that calls the presenter depending on the comment count
 */
public final class PostOptionsClickListener implements View.OnClickListener {

  private final CommunityPostActivity activity;

  public PostOptionsClickListener(CommunityPostActivity activity) {
      this.activity = activity;
  }

  @Override
  public void onClick(View v) {
      CommunityPostActivity postActivity = activity;
      CommentAdapter commentAdapter = postActivity.commentAdapter;
      if (commentAdapter == null) {
          return;
      }
      int count = commentAdapter.commentCount();

      // Boundary: 9 comments filters, 10 cancels.
      if (count < 10) {
          CommunityPostView presenter = postActivity.getPresenter();
          CommunityPost selectedPost = postActivity.selectedPost;
          // The id is turned into a string via Integer, so post 42 gives "42" and a null
          // selectedPost gives the text "null", not a null reference.
          String postId = String.valueOf(selectedPost != null ? Integer.valueOf(selectedPost.getId()) : null);

          presenter.onFilterChanged(postId);
      } else {
          postActivity.getPresenter().onCancel();
      }
  }
}
