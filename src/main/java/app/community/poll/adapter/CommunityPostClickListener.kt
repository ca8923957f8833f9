/*
 * Logs a profile-view event and then opens the post author's profile.
 */
package app.community.poll.adapter

import android.content.Intent
import android.view.View
import app.analytics.DeeplinkNudgeManager
import app.community.holder.PostViewHolder
import com.belmetor.beltalix.community.CommunityProfileActivity
import com.belmetor.beltalix.data.model.CommunityPost

/** Opens the community profile of a post's author. */
class CommunityPostClickListener(private val post: CommunityPost, private val adapter: PostAdapter, private val holder: PostViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        // updateFlags is the adapter's shared map, so these keys overwrite the last click's values
        // and any other keys in it are sent too; user_id is the viewer's username, or empty
        // without user data.
        adapter.updateFlags["user_id"] = adapter.prefs.getUserData()?.username ?: ""
        adapter.updateFlags["post_id"] = post.id
        adapter.updateFlags["activity"] = adapter.context.javaClass.simpleName
        // Read at click time; it is NO_POSITION (-1) if the holder is no longer bound.
        adapter.updateFlags["position"] = holder.bindingAdapterPosition
        DeeplinkNudgeManager.trackEvent(adapter.context, "COMMUNITY_PROFILE_VIEWED", adapter.updateFlags)
        adapter.context.startActivity(Intent(adapter.context, CommunityProfileActivity::class.java)
            .putExtra("viewer_name", post.name).putExtra("viewer_mobile", post.user).putExtra("viewer_image", post.profile_image))
    }
}
