/*
 * On a tap, sends a hi-five to the post's hifive_username off the main thread. If the request
 * succeeds, it sets hifive_clicked, logs HIFIVE_SENT with the recipient, and redraws only that
 * card. It does nothing when the post has no username.
 */
package app.community.poll.adapter

import android.view.View
import app.analytics.DeeplinkNudgeManager
import app.community.CommunityHandler
import app.community.holder.PostViewHolder
import app.data.result.Resource
import com.belmetor.beltalix.data.model.CommunityPost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Sends a hi-five to the learner shown on the post and marks the card as sent. */
class HiFiveClickListener(private val adapter: PostAdapter, private val post: CommunityPost, private val holder: PostViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val to = post.hifive_username ?: return
        CoroutineScope(Dispatchers.Main).launch {
            // The request runs on the IO dispatcher, and its result comes back on the main thread.
            val result = withContext(Dispatchers.IO) { CommunityHandler.addHiFiveUserData(to) }
            if (result is Resource.Success) {
                post.hifive_clicked = true
                DeeplinkNudgeManager.trackEvent(adapter.context, "HIFIVE_SENT", hashMapOf<String, Any>("to" to to))
                // The position is read after the request, when the row may have moved. At -1 the
                // holder is unbound, so no card is redrawn, but the post still keeps its flag.
                val position = holder.bindingAdapterPosition
                if (position != -1) adapter.notifyItemChanged(position)
            }
        }
    }
}
