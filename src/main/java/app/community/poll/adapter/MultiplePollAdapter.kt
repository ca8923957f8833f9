package app.community.poll.adapter

import android.text.Html
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.DeeplinkNudgeManager
import app.community.holder.MultiPollViewHolder
import app.prefs.AppPreferences
import com.belmetor.beltalix.R
import com.belmetor.beltalix.community.CommunityMultiplePollActivity
import com.belmetor.beltalix.data.model.CommunityPost
import com.belmetor.beltalix.data.model.MultiplePolls
import com.belmetor.beltalix.data.model.PollOptions
import com.squareup.picasso.Picasso
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale

/**
 * One page per poll of a post, side by side. A poll with id -1 is the placeholder the screen adds
 * after the real polls: it shows the score page (and, in a challenge, the result against the other
 * player). The options of each poll are bound by PollOptionAdapter, which records the answer.
 */
class MultiplePollAdapter(
    @JvmField val polls: ArrayList<MultiplePolls>,
    @JvmField val communityPost: CommunityPost,
    @JvmField val hostActivity: CommunityMultiplePollActivity,
    @JvmField val displayMetrics: DisplayMetrics,
    @JvmField val isMessageActivity: Boolean,
    @JvmField val isSender: Boolean,
    @JvmField val lifecycle: Lifecycle
) : RecyclerView.Adapter<MultiPollViewHolder>(), KoinComponent {

    /** Width of each page; the screen sets it to the display width so one poll fills a page. */
    @JvmField
    var itemWidth: Int = displayMetrics.widthPixels

    val userStore: AppPreferences by inject()

    private fun isPlaceholder(poll: MultiplePolls) = poll.id == -1

    /** The polls that count for the score: real ones whose answer is not "Not Applicable". */
    private fun scoredPolls() = polls.filter { !isPlaceholder(it) && it.poll_answer != "Not Applicable" }

    /** "correct/total" over the scored polls, for example "3/5". */
    fun getScoreText(): String {
        val scored = scoredPolls()
        return "${scored.count { it.user_answer == it.poll_answer }}/${scored.size}"
    }

    /** True when every real poll has an answer. */
    fun isQuizCompleted(): Boolean =
        polls.filter { !isPlaceholder(it) }.all { !it.user_answer.isNullOrEmpty() }

    /** Adds a follow-up set of polls, ahead of the score page when there is one. */
    fun addPolls(newPolls: ArrayList<MultiplePolls>) {
        val at = if (polls.isNotEmpty() && isPlaceholder(polls[polls.size - 1])) polls.size - 1 else polls.size
        polls.addAll(at, newPolls)
        notifyDataSetChanged()
    }

    /** The two buttons of the sent challenge: the first closes the screen, the second stops its timer. */
    fun setupChallengeActions(primary: View?, secondary: View?) {
        primary?.visibility = View.VISIBLE
        primary?.setOnTouchListener(PollOptionTouchListener(this))
        secondary?.visibility = View.VISIBLE
        secondary?.setOnTouchListener(PollTouchCancelListener(this))
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(hostActivity, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    override fun getItemCount(): Int = polls.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiPollViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.multi_poll_item, parent, false)
        view.layoutParams = view.layoutParams.apply { width = itemWidth }
        return MultiPollViewHolder(lifecycle, view, hostActivity).apply {
            challengeVsText = view.findViewById(R.id.challenge_vs_text)
            actionViewPrimary = view.findViewById(R.id.challenge_action_done)
            actionViewSecondary = view.findViewById(R.id.challenge_action_stay)
        }
    }

    override fun onBindViewHolder(holder: MultiPollViewHolder, position: Int) {
        val poll = polls[position]
        if (isPlaceholder(poll)) {
            holder.mainLayout.visibility = View.GONE
            holder.scoreLayout.visibility = View.VISIBLE
            bindScore(holder, poll)
            return
        }
        holder.mainLayout.visibility = View.VISIBLE
        holder.scoreLayout.visibility = View.GONE
        holder.countDownTimer = null
        bindAuthor(holder)

        val realCount = polls.count { !isPlaceholder(it) }
        holder.time.text = "${position + 1}/$realCount"
        holder.progress.progress = (position + 1) * 100 / realCount.coerceAtLeast(1)
        if (communityPost.skills.isNullOrEmpty()) {
            holder.skills.visibility = View.GONE
        } else {
            holder.skills.visibility = View.VISIBLE
            holder.skills.text = communityPost.skills
        }
        holder.postText.text = Html.fromHtml(poll.body)

        if (poll.image.isNullOrEmpty()) {
            holder.imageLayout.visibility = View.GONE
        } else {
            holder.imageLayout.visibility = View.VISIBLE
            Picasso.get().load(poll.image).into(holder.multiImageView, null)
            holder.multiImageView.setOnClickListener(MultiplePollImageClickListener(this, poll))
        }

        holder.position = position
        holder.postId = communityPost.id
        holder.questionNo = poll.question_no ?: ""
        if (poll.video_link.isNullOrEmpty()) {
            holder.youTubePlayerView.visibility = View.GONE
        } else {
            holder.youTubePlayerView.visibility = View.VISIBLE
            holder.videoId = poll.video_link
            holder.videoStarted = false
            holder.player?.cueVideo(poll.video_link!!, 0f)
        }

        // The options; "|" separates them, and the links that go with some of them.
        val options = ArrayList<PollOptions>()
        poll.poll_options.split("|").forEach { options.add(PollOptions(it)) }
        val links = ArrayList(poll.poll_links?.split("|") ?: emptyList())
        val optionList = holder.itemView.findViewById<RecyclerView>(R.id.polls_multi_poll)
        optionList.layoutManager = LinearLayoutManager(hostActivity)
        optionList.adapter = PollOptionAdapter(options, links, this, position, poll, communityPost, hostActivity, isMessageActivity)

        val answered = !poll.user_answer.isNullOrEmpty()
        if (answered && poll.explanation.isNotEmpty()) {
            holder.explanationCard.visibility = View.VISIBLE
            holder.explanationText.text = Html.fromHtml(poll.explanation)
        } else {
            holder.explanationCard.visibility = View.GONE
        }
        holder.swipeUpAnimation.visibility = if (answered && position < polls.size - 1) View.VISIBLE else View.GONE
        holder.wrongQuestionLayout.setOnClickListener(WrongQuizzesClickListener(this))
    }

    /** The post's author (in a challenge, the other player) above each poll. */
    private fun bindAuthor(holder: MultiPollViewHolder) {
        val name = communityPost.name
        holder.username.text = name ?: ""
        if (communityPost.profile_image.isNullOrEmpty()) {
            holder.name.visibility = View.VISIBLE
            holder.name.text = name?.firstOrNull()?.toString()?.uppercase(Locale.getDefault()) ?: ""
            Picasso.get().load(R.drawable.ic_user).into(holder.profileImage, null)
        } else {
            holder.name.visibility = View.GONE
            Picasso.get().load(communityPost.profile_image).placeholder(R.drawable.ic_user).into(holder.profileImage, null)
        }
        // The ring marks a profile updated in the last day that this user has not opened since.
        val updated = communityPost.profile_update_time
        val seen = userStore.getUserProfileViewTime()?.get(communityPost.user)
        holder.blueProfileImage.visibility =
            if (!updated.isNullOrEmpty() && DeeplinkNudgeManager.isWithinLast24Hours(updated) && seen != updated) View.VISIBLE else View.GONE
        holder.userProfileLayout.setOnClickListener(ProfileViewClickListener(this, holder))
    }

    private fun bindScore(holder: MultiPollViewHolder, poll: MultiplePolls) {
        val scored = scoredPolls()
        val correct = scored.count { it.user_answer == it.poll_answer }
        holder.finalScore.text = getScoreText()
        if (communityPost.quiz_time > 0 && isQuizCompleted()) {
            holder.scoreTimeLayout.visibility = View.VISIBLE
            holder.scoreTimeTakenText.text = hostActivity.stopTimerAndFormatTime()
        } else {
            holder.scoreTimeLayout.visibility = View.GONE
        }
        if (!communityPost.challenges) {
            holder.scoreHeaderText.text = "Your Score"
            holder.pollScoreLayout.visibility = View.VISIBLE
            holder.challengePollScoreLayout.visibility = View.GONE
            return
        }
        holder.pollScoreLayout.visibility = View.GONE
        holder.challengePollScoreLayout.visibility = View.VISIBLE
        holder.challengeUserName.text = "You"
        val own = userStore.getUserData()
        if (own?.profileImage.isNullOrEmpty()) {
            holder.challengeName.text = own?.name?.firstOrNull()?.toString()?.uppercase(Locale.getDefault()) ?: ""
        } else {
            holder.challengeName.visibility = View.GONE
            Picasso.get().load(own?.profileImage).placeholder(R.drawable.ic_user).into(holder.challengeProfileImage, null)
        }
        if (isSender) {
            // The sender's result waits for the other player: the page looks for them, then
            // shows the challenge as sent. The screen starts this when the page is reached.
            holder.scoreHeaderText.text = "Your Score: ${getScoreText()}"
            holder.challengeScoreLayout.visibility = View.GONE
            holder.countDownTimer = PlayerTwoWaitTimer(holder, this, ChallengeSentTimer(holder, this, poll))
        } else {
            // The receiver plays against the sender's score.
            val other = communityPost.name ?: poll.challenge_receiving_name
            holder.challengeOtherUserName.text = other?.split(" ")?.get(0) ?: ""
            if (!communityPost.profile_image.isNullOrEmpty()) {
                Picasso.get().load(communityPost.profile_image).placeholder(R.drawable.ic_user).into(holder.challengeOtherProfileImage, null)
            }
            holder.scoreHeaderText.text = "Challenge Result"
            holder.challengeScoreLayout.visibility = View.VISIBLE
            holder.challengeScoreText.text = "$correct - ${poll.sender_score}"
            holder.challengeWinnerStatus.text = when {
                correct > poll.sender_score -> "You won!"
                correct == poll.sender_score -> "It's a tie"
                else -> "You lost"
            }
            holder.countDownTimer = null
        }
    }
}
