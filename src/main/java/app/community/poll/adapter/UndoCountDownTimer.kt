/*
 * Three-second countdown that settles a post's direct-message send when it finishes, ignoring
 * ticks. If the post's undo flag is set, the holder goes back to the send layout. Otherwise the
 * post is marked sent, the sent layout shows, the adapter sends the message and, in some cases, a
 * hi-five.
 */
package app.community.poll.adapter

import android.os.CountDownTimer
import android.view.View
import app.community.holder.PostViewHolder
import com.belmetor.beltalix.data.model.CommunityPost

class UndoCountDownTimer(
    private val post: CommunityPost,
    private val holder: PostViewHolder,
    private val adapter: PostAdapter,
    private val position: Int
) : CountDownTimer(3_000L, 1_000L) {

    override fun onTick(millisUntilFinished: Long) {
        // no-op
    }

    override fun onFinish() {
        // The undo flag is read only at finish, so setting it at any point during the three
        // seconds stops the send.
        if (post.dm_send_undo) {
            holder.quizSendFirstLayout.visibility = View.GONE
            holder.quizSendLayout1.visibility = View.VISIBLE
            holder.quizSendUndoLayout.visibility = View.GONE
            holder.quizSendSentLayout.visibility = View.GONE
            holder.postLayoutBottom.visibility = View.GONE
        } else {
            post.dm_send = true

            holder.quizSendFirstLayout.visibility = View.GONE
            holder.quizSendLayout1.visibility = View.GONE
            holder.quizSendUndoLayout.visibility = View.GONE
            holder.quizSendSentLayout.visibility = View.VISIBLE
            holder.postLayoutBottom.visibility = View.GONE

            adapter.sendDirectMessage(post)
            // A hi-five needs an applicable poll, a Difficult post, a user answer that matches the
            // poll answer, no profile answer, the undo_quiz variant and a title other than
            // Interview: Round-1.
            if (post.poll_answer != "Not Applicable") {
                if (post.difficulty == "Difficult") {
                    if (post.poll_answer == post.user_answer) {
                        // True when profile_user_answer is null or empty: on null, isEmpty()
                        // yields null, and null != false is true.
                        if (post.profile_user_answer?.isEmpty() != false
                            && adapter.prefs.getFeedDmSendQuizVariant() == "undo_quiz"
                            && post.title != "Interview: Round-1"
                        ) {
                            // Uses the adapter position captured when the timer was created.
                            adapter.sendHiFive(post.id, post.user_answer.toString(), position)
                        }
                    }
                }
            }
        }
    }
}
