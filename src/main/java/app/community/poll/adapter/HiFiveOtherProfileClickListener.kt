/*
 * On a tap, opens CommunityProfileActivity for the learner on the hi-five card. The post's hifive
 * name, username and image are passed as the extras viewer_name, viewer_mobile and viewer_image.
 */
package app.community.poll.adapter

import android.content.Intent
import android.view.View
import com.belmetor.beltalix.community.CommunityProfileActivity
import com.belmetor.beltalix.data.model.CommunityPost

/** Opens the profile of the learner shown on a hi-five card. */
class HiFiveOtherProfileClickListener(private val adapter: PostAdapter, private val post: CommunityPost) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.context.startActivity(Intent(adapter.context, CommunityProfileActivity::class.java)
            .putExtra("viewer_name", post.hifive_name).putExtra("viewer_mobile", post.hifive_username)
            .putExtra("viewer_image", post.hifive_profile_image))
    }
}
