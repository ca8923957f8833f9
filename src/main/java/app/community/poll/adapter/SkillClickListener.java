/*
 * Handles a tap on a post's skill tag. It reports the skill to the adapter's callback, appends it
 * to the stored user's skill interests, records the post id on the adapter and redraws every row.
 */
package app.community.poll.adapter;

import android.view.View;

import com.belmetor.beltalix.data.model.CommunityPost;
import com.belmetor.beltalix.data.model.UserResponse;

public final class SkillClickListener implements View.OnClickListener {

    public final PostAdapter adapter;
    public final CommunityPost post;

    public SkillClickListener(PostAdapter postAdapter, CommunityPost communityPost) {
        adapter = postAdapter;
        post = communityPost;
    }

    @Override
    public final void onClick(View view) {
        PostAdapter.AdapterCallback listener = adapter.callback;
        if (listener != null) {
            // String.valueOf turns a null skill into "null", both here and below.
            listener.onProfileClicked(String.valueOf(post.getSkills()));
        }
        // Add the post's skill to the stored user's interests
        UserResponse user = adapter.getPrefs().getUser();
        if ((user != null ? user.getSkill_interest() : null) != null) {
            // Interests are kept as one comma-joined string; for example, "java" plus skill
            // "kotlin" becomes "java,kotlin", and a repeated tap adds the skill again.
            user.setSkill_interest(user.getSkill_interest() + "," + post.getSkills());
        } else if (user != null) {
            user.setSkill_interest(String.valueOf(post.getSkills()));
        }
        adapter.scorePercent = post.getId();
        // Saves the user back even when it is null, since neither branch above runs in that case.
        adapter.getPrefs().setUser(user);
        adapter.notifyDataSetChanged();
    }
}
