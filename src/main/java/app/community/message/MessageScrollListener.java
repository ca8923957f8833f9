/*
 * On every scroll of the message RecyclerView, reads three counts from the activity's layout
 * manager and writes two of them back into activity fields. It then passes all of them, with
 * viewerMobile, to the activity's view model. The activity's skipNewMessageCount flag decides
 * whether applyFilter or updateFilter receives them.
 */
package app.community.message;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MessageScrollListener extends RecyclerView.OnScrollListener {
   public final CommunityUserMessageActivity activity;

   public MessageScrollListener(CommunityUserMessageActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      super.onScrolled(recyclerView, dx, dy);
      // Number of item views the layout manager has attached right now, not the total number of
      // items.
      int childCount = this.activity.layoutManager.getChildCount();
      CommunityUserMessageActivity messageActivity = this.activity;
      // currentPage receives the total item count and pageSize the index of the first visible
      // item. For example, 40 items with row 12 at the top give currentPage 40 and pageSize 12.
      messageActivity.currentPage = messageActivity.layoutManager.getItemCount();
      messageActivity = this.activity;
      messageActivity.pageSize = messageActivity.layoutManager.findFirstVisibleItemPosition();
      // A false flag sends the counts to applyFilter; a true flag sends them to updateFilter.
      if (!this.activity.skipNewMessageCount) {
         if (this.activity.pageSize == 0) {
            this.activity.getViewModel().applyFilter(this.activity.viewerMobile, childCount, this.activity.currentPage, this.activity.pageSize);
         } else {
            this.activity.getViewModel().applyFilter(this.activity.viewerMobile, childCount, this.activity.currentPage, this.activity.pageSize);
         }
      } else {
         this.activity.getViewModel().updateFilter(this.activity.viewerMobile, childCount, this.activity.currentPage, this.activity.pageSize);
      }

   }
}
