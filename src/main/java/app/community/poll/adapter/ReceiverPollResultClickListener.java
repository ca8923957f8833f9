/*
 * When an option is clicked, it first asks the adapter's callback, if there is one, to load more
 * and update the post at the adapter's position. It then has the parent adapter open the
 * multiple-poll screen for this post with the clicked option.
 */
package app.community.poll.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Click handler for one poll option in PostPollOptionAdapter. The option text is read from the ref
 * at click time.
 */
public final class ReceiverPollResultClickListener implements View.OnClickListener {
    public final PostPollOptionAdapter adapter;

    public final Ref.ObjectRef option;

    public ReceiverPollResultClickListener(PostPollOptionAdapter adapter, Ref.ObjectRef option) {
        this.adapter = adapter;
        this.option = option;
    }

    @Override
    public final void onClick(View it) {
        PostPollOptionAdapter adapter = this.adapter;
        Ref.ObjectRef option = this.option;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(option, "$option");
        // With no callback, the refresh steps are skipped but the poll screen still opens.
        PostAdapter.AdapterCallback callback = adapter.callback;
        if (callback != null) {
            callback.onLoadMore();
            callback.updatePost(adapter.position, adapter.communityPost);
        }
        // Only "dm_quizzing" posts pass the post's user; every other variant passes an empty
        // string in that slot.
        if (Intrinsics.areEqual(adapter.communityPost.getChat_variant(), "dm_quizzing")) {
            adapter.adapter.openMultiplePollActivity(adapter.communityPost.getUser(), String.valueOf(adapter.communityPost.getId()), (String) option.element, false, adapter.communityPost.getUnread(), adapter.communityPost);
        } else {
            adapter.adapter.openMultiplePollActivity("", String.valueOf(adapter.communityPost.getId()), (String) option.element, false, adapter.communityPost.getUnread(), adapter.communityPost);
        }
    }

}
