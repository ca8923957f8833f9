/*
 * Shows a short toast saying the topic is already followed. No follow state changes and nothing is
 * logged.
 */
package app.community.poll.adapter;

import android.view.View;
import android.widget.Toast;

public final class TopicFollowClickListener implements View.OnClickListener {
    public final PostAdapter fragment;

    public TopicFollowClickListener(PostAdapter communityFragment) {
        this.fragment = communityFragment;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(fragment.context, "Topic Already Followed", Toast.LENGTH_SHORT).show();
    }
}
