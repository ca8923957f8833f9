package app.community.poll.adapter;

import android.view.View;

import kotlin.jvm.internal.Ref;

/**
 * Submits the option held in the shared ref for the adapter's post, after asking the callback to
 * load more and refresh the post at the adapter's position.
 */
public final class PollOptionSelectClickListener implements View.OnClickListener {
    public final PostPollOptionAdapter pollOptionAdapter;
    public final Ref.ObjectRef option;

    public PollOptionSelectClickListener(PostPollOptionAdapter pollOptionAdapter2, Ref.ObjectRef objectRef) {
        this.pollOptionAdapter = pollOptionAdapter2;
        this.option = objectRef;
    }

    @Override
    public final void onClick(View view) {
        PostPollOptionAdapter pollOptionAdapter2 = this.pollOptionAdapter;
        Ref.ObjectRef objectRef = this.option;
        PostAdapter.AdapterCallback callback = pollOptionAdapter2.callback;
        if (callback != null) {
            callback.onLoadMore();
            callback.updatePost(pollOptionAdapter2.position, pollOptionAdapter2.communityPost);
        }
        pollOptionAdapter2.adapter.openMultiplePollActivity("", String.valueOf(pollOptionAdapter2.communityPost.getId()), (String) objectRef.element, false, pollOptionAdapter2.communityPost.getUnread(), pollOptionAdapter2.communityPost);
    }
}
