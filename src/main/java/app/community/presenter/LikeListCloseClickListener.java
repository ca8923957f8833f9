/*
 * Closes CommunityLikeListActivity when its close control is tapped, and swaps the default exit
 * for a custom slide transition.
 */
package app.community.presenter;

import android.view.View;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityLikeListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LikeListCloseClickListener implements View.OnClickListener {
  public final CommunityLikeListActivity activity;

  public LikeListCloseClickListener(CommunityLikeListActivity communityLikeListActivity) {
    this.activity = communityLikeListActivity;
  }

  @Override
  public final void onClick(View view) {
    CommunityLikeListActivity communityLikeListActivity = this.activity;
    Intrinsics.checkNotNullParameter(communityLikeListActivity, "this$0");
    communityLikeListActivity.finish();
    // The transition is set right after finish so that the slide-up and slide-down animations
    // replace the default exit animation.
    communityLikeListActivity.overridePendingTransition(R.anim.slide_up_like_list, R.anim.slide_down_like_list);
  }
}
