/*
 * On click, calls the post adapter's callback, when one is set, to run onLoadMore and store the
 * current post at its position. It then always opens the multiple-poll screen for this post,
 * passing the selected option text read from the ref, an empty first argument, false, and the
 * post's unread flag.
 */
package app.community.poll.adapter;

import android.view.View;

import kotlin.jvm.internal.Ref;

public final class PollOptionSelectClickListener implements View.OnClickListener {
    public final PostPollOptionAdapter pollOptionAdapter;
    public final Ref.ObjectRef option;

    public PollOptionSelectClickListener(PostPollOptionAdapter pollOptionAdapter, Ref.ObjectRef option) {
        this.pollOptionAdapter = pollOptionAdapter;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        PostAdapter.AdapterCallback callback = pollOptionAdapter.callback;
        if (callback != null) {
            callback.onLoadMore();
            callback.updatePost(pollOptionAdapter.position, pollOptionAdapter.communityPost);
        }
        pollOptionAdapter.adapter.openMultiplePollActivity("", String.valueOf(pollOptionAdapter.communityPost.getId()), (String) option.element, false, pollOptionAdapter.communityPost.getUnread(), pollOptionAdapter.communityPost);
    }
}
