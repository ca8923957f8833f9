/*
 * On a tap, launches a coroutine on the main thread, runs CommunityHandler.reportPost for the
 * post's id on the IO dispatcher, then shows a short toast on the main thread.
 */
package app.community.poll.adapter

import android.view.View
import android.widget.Toast
import app.community.CommunityHandler
import app.data.result.Resource
import com.belmetor.beltalix.data.model.CommunityPost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Reports a quiz post's question as wrong. */
class WrongQuestionReportClickListener(private val adapter: PostAdapter, private val post: CommunityPost) : View.OnClickListener {
    override fun onClick(v: View?) {
        CoroutineScope(Dispatchers.Main).launch {
            val result = withContext(Dispatchers.IO) { CommunityHandler.reportPost(post.id, 1, 0) }
            // Any result other than Resource.Success gives the retry message.
            val text = if (result is Resource.Success) "Thanks, we will check this question" else "Could not report, please retry"
            Toast.makeText(adapter.context, text, Toast.LENGTH_SHORT).show()
        }
    }
}
