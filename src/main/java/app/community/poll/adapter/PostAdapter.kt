/*
 * Binds a mutable list of community feed posts into a single RecyclerView row layout. For each
 * post it decides which sections are visible (poll, reactions, streak, challenge, DM-quiz send,
 * hi-five, track link) and attaches a fresh click-listener object for each action. The host
 * Context must implement AdapterCallback, which binding, sendHiFive and the helper methods use to
 * report back. AppPreferences, plus the pollResponses and updateFlags maps, hold state that is
 * read and written across rows during binding. Paging relies on a placeholder post with id -1 that
 * shows only a loading bar: call addPlaceholderPost while loading, then removePlaceholderPost
 * before appendPosts.
 */
package app.community.poll.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import app.community.holder.PollOptionViewHolder
import app.community.holder.PostViewHolder
import app.analytics.DeeplinkNudgeManager
import app.data.result.Resource
import app.prefs.AppPreferences
import com.belmetor.beltalix.R
import com.belmetor.beltalix.community.CommentActivity
import com.belmetor.beltalix.community.CommunityMultiplePollActivity
import com.belmetor.beltalix.community.CommunityPostActivity
import com.belmetor.beltalix.data.model.CommunityPost
import com.belmetor.beltalix.data.model.HiFive
import com.belmetor.beltalix.data.model.PollOptions
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlin.random.Random

/**
 * The list is held by reference, so later changes made through the adapter are seen by whoever
 * else holds it. The Lifecycle is used in two ways: to cancel the coroutine Job, and to hand to
 * every PostViewHolder created in onCreateViewHolder. Construction throws ClassCastException
 * unless mContext implements AdapterCallback.
 */
class PostAdapter(
    contentList: ArrayList<CommunityPost>,
    mContext: Context,
    private val lifecycle: Lifecycle
) : RecyclerView.Adapter<PostViewHolder>(), KoinComponent {

    @JvmField var posts = contentList
    /**
     * Koin resolves this lazily, on first access. Binding reads several preference maps from it on
     * every call (userPollAnswer, userProfileViewTime, userData, feedDmSendQuizVariant). The
     * profile-view pruning, sendDirectMessage and openMultiplePollActivity write back to it.
     */
    val prefs by inject<AppPreferences>()
    @JvmField val context = mContext
    /**
     * Binding compares this value with item.id. The skill chip shows "Following" only for the post
     * whose id equals it; other posts whose skill already matches the user's interests get no
     * chip. At its starting value of -11, only a post with that id would match.
     */
    @JvmField var scorePercent = -11
    @JvmField val extras = HashMap<String, Any>()
    @JvmField var lastPosition = 0
    /**
     * Holds the most recent snapshot taken by saveCardAsImage, and keeps it after that method
     * returns.
     */
    private var cachedBitmap: Bitmap? = null
    /**
     * Binding writes the "update" key on every row whose profile-view map is non-empty, so the
     * value reflects the last such row bound, not any particular post. sendDirectMessage sets
     * "post_variant" to "DM_SEND".
     */
    @JvmField val updateFlags = HashMap<String, Any>()
    /**
     * Keyed by post id as a string, with the answer last recorded for that post, or "" if there is
     * none. onBindViewHolder reseeds each entry from prefs.userPollAnswer on every bind.
     * updatePollResponse compares against it so that repeating the same answer does not add
     * another vote.
     */
    private var pollResponses = HashMap<String, Any>()
    private var job = Job()
    /**
     * Coroutines launched here resume on the main thread, so sendHiFive can touch the post and
     * notify the adapter directly. Because the scope is tied to job, cancelling job stops pending
     * launches, and any launch made afterwards does not run.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    init {
        // On ON_DESTROY the shared Job is cancelled, so a sendHiFive result that arrives after the
        // screen is gone is never applied to the list or the views.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) job.cancel()
        })
    }
    @JvmField var lastText: String = ""
    /**
     * Adapter positions at which the hi-five request layout stays hidden, even when every other
     * hi-five condition holds. The check is a plain indexOf on position, so it applies to the row
     * index, not to a post id.
     */
    private var hiFiveShownPositions = arrayListOf(7, 12, 18, 23, 27)

    /**
     * A colour resource is picked at random from this array on every bind and used as the avatar
     * placeholder. Because of that, the same row can show a different placeholder colour each time
     * it is rebound.
     */
    private val accentColors = arrayOf(R.color.accent1, R.color.accent2, R.color.accent3, R.color.accent4,
        R.color.accent5, R.color.accent6, R.color.accent8, R.color.accent9,
        R.color.accent10, R.color.ink3, R.color.warning3)


    /**
     * The cast runs during construction, so an adapter cannot be created with a Context that lacks
     * AdapterCallback. The field is a nullable var: most calls go through ?. and are skipped when
     * it is null, but the poll section uses callback!! and then requires it to be non-null.
     */
    @JvmField var callback: AdapterCallback? = try {
        mContext as AdapterCallback
    } catch (e: ClassCastException) {
        throw ClassCastException("Activity must implement AdapterCallback.")
    }

    /**
     * This is the contract the host must fulfil. The adapter calls it during binding
     * (bindProfileFeed, sendCongratulation, onPollSeen), from sendHiFive and sendDirectMessage,
     * and from openMultiplePollActivity.
     */
    interface AdapterCallback {
        fun bindProfileFeed(holder: PostViewHolder)
        fun onLoadMore()
        fun onPostClicked(post: CommunityPost)
        fun onLinkClicked(link: String)
        fun onProfileClicked(userId: String)
        fun openPostDetail(postId: String, name: String, imageUrl: String, comment: String, profileImage: String, repliedCommentPost: CommunityPost)
        fun onCommentAdded(position: Int, comment: String)
        /**
         * sendDirectMessage calls this with the post's connection username, post id and
         * user_answer. openMultiplePollActivity calls it instead of attaching message extras when
         * its send flag is set.
         */
        fun onDirectMessageSent(username: String, id: Int, userAnswer: String)
        fun onAnswerUpdated(position: Int, answer: String)
        fun onPostViewed(position: Int)
        /**
         * This is invoked from onBindViewHolder each time an unread poll row is bound in which
         * both sides have answered, so it can fire more than once for the same post.
         */
        fun onPollSeen()
        fun showMessage(message: String)
        fun refreshPosts()
        fun logEvent(eventName: String, activity: String, extraInfo: String)
        fun updatePost(position: Int, post: CommunityPost)
        fun updateTimer(currentPosition: Long)
        fun currentUserId(): String
        fun showShareDialog(link: String)
        fun onPollNavigate(position: Int, optionsIndex: Int, answer: String)
        fun setPollLoading(position: Int, isLoading: Boolean)
        fun onOptionSelected(post: CommunityPost, userId: String)
        /**
         * sendHiFive calls this with position + 1 and empty strings when the lookup fails or
         * returns no name. When a name does come back, it passes the original position and
         * "Difficult". isShow is always false in these calls.
         */
        fun onHiFiveResult(position: Int, status: String, message: String, isShow: Boolean)
        fun playVideo(holder: PollOptionViewHolder)
        fun onScrollTo(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int)
        /**
         * onBindViewHolder calls this with the post's connection_id, "no" and "yes" every time a
         * compliment_congrats post (without compliment_thanks) is bound.
         */
        fun sendCongratulation(userName: String, thanks: String, congrat: String)

    }

    /**
     * Appends a loading row at the end of the list. onBindViewHolder recognises it by id -1 and
     * shows only the loading bar. Pair it with removePlaceholderPost, which removes whatever
     * element is last, so call that before appending real posts.
     */
    fun addPlaceholderPost() {
        // The arguments are positional and must follow CommunityPost's parameter order. Apart from
        // the id, they are mostly blank strings, false, zero or null, so the bind branches that
        // depend on them take their empty paths.
        val placeholder = CommunityPost(
            -1, // Special ID to distinguish from real posts
            "", "", "", "", "", 0, 0, false, "", false, "",
            null, null, null, null, null, 0, 0, "", "", "",
            false, "", "", false, "", "", false, "", 0, 1,
            "", "", "", "", "", false, "", 0, false, "",
            "", "", "", "", false, false, "", "", false, false,
            "", false, 0, false, false, false, "", ""
        )
        posts.add(placeholder)
        // If the notify call throws, the exception is only logged. The placeholder stays in posts
        // either way, because it was added before the call.
        try {
            notifyItemInserted(posts.size - 1)
        } catch (e: Exception) {
            Log.e(CommunityPostActivity::class.simpleName, "Fetch data error:" + e)
        }
    }

    /**
     * Keeps the order of morePosts and sends a single range notification that starts at the old
     * size. For example, with 10 posts present and 5 appended, it calls
     * notifyItemRangeInserted(10, 5). An empty morePosts results in a range of length 0.
     */
    fun appendPosts(morePosts: ArrayList<CommunityPost>) {
        val startPosition = posts.size
        morePosts.forEach { post ->
            posts.add(post)
        }
        notifyItemRangeInserted(startPosition, morePosts.size)
    }

    /**
     * Removes the last element without checking its id, so it must only be called while the
     * placeholder is the last item. On an empty list nothing happens; lastIndex is -1 there but is
     * not used.
     */
    fun removePlaceholderPost() {
        val lastIndex = posts.size - 1
        if (posts.size > 0) {
            posts.removeAt(lastIndex)
            notifyItemRemoved(lastIndex)
        }
    }

    /**
     * The post is read at the given position before the launch, so an out-of-range position throws
     * right away. The callable built from id and pollAnswer runs on the IO dispatcher, and its
     * Resource is handled back on Main. Resource states other than Success and Error are ignored.
     */
    fun sendHiFive(id: Int, pollAnswer: String, position: Int) {
        val post = posts[position]
        scope.launch {
            val data = withContext(Dispatchers.IO) {
                HifiveResultCoroutine(id, pollAnswer)()
            }
            when (data) {
                is Resource.Success<*> -> {

                    // The result is written to the post the call was made for, and its row is
                    // refreshed at that post's current index while it is still in the list.
                    post.hifive_name = (data.data as HiFive).name
                    post.hifive_profile_image =
                        (data.data as HiFive).profile_image
                    post.hifive_username = (data.data as HiFive).username
                    post.other_respect_point =
                        (data.data as HiFive).other_respect_point
                    // The search uses identity (===), so it finds only this same post object. It
                    // returns -1 once the post has been removed or setPosts has swapped the list,
                    // in which case no row is refreshed. The callbacks below still receive the
                    // original position.
                    val currentPosition = posts.indexOfFirst { it === post }
                    if (currentPosition != -1) notifyItemChanged(currentPosition)
                    // A Success carrying a null or empty name is reported the same way as an
                    // Error: position + 1 with empty strings. Only a non-empty name triggers the
                    // HIFIVE_SHOW event.
                    if ((data.data as HiFive).name.isNullOrEmpty()) {
                        callback?.onHiFiveResult(position + 1, "", "", false)
                    } else {
                        val map = HashMap<String, Any>()
                        // The event carries only the simple class name of the adapter's context,
                        // under the "activity" key.
                        map.put("activity", context::class.java.simpleName)
                        DeeplinkNudgeManager.trackEvent(context, "HIFIVE_SHOW", map)
                        callback?.onHiFiveResult(position, "Difficult", "", false)
                    }
                }

                is Resource.Error<*> -> {
                    // Same callback arguments as the empty-name success path. The post's hi-five
                    // fields are left unchanged on error.
                    callback?.onHiFiveResult(position + 1, "", "", false)
                    Log.d(
                        CommentActivity::class.simpleName,
                        "add comment error: " + data.message
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Binding is not pure. It can change the post itself (poll_options, reaction_text), reseed
     * pollResponses, write updateFlags and prefs, and call callback methods, and every rebind
     * repeats all of this. Holders are recycled, so any view left untouched keeps whatever the
     * previous post set; that is why the branches set visibility explicitly both ways.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {

        val item = posts[position]
        val view = holder.itemView
        val randomIndex = Random.nextInt(accentColors.size)
        val randomColor = accentColors[randomIndex]
        // Built from poll_links split on "|"; for example, "x|y|z" gives three entries. Without
        // links it becomes four empty strings. The list is passed to PostPollOptionAdapter next to
        // questionOptions, which is built from poll_options.
        val pollOptions = arrayListOf<String>()
        if (!item.poll_links.isNullOrEmpty()) {
            val explanations = item.poll_links?.split("|")!!
            for (explanation in explanations) {
                pollOptions.add(explanation)
            }
        } else {
            for (explanation in 0 until 4) {
                pollOptions.add("")
            }
        }

        run {

            // For unread posts with ids 18 to 21, poll_options is set to null on the model itself.
            // The change persists, so this and every later bind of the post hides the poll section
            // and shows the comment button.
            if(item.id==18||item.id==19||item.id==20||item.id==21){
                if(item.unread){
                    item.poll_options=null
                }
            }
        }

        run {
            // compliment_thanks takes precedence. The congrats branch runs only when thanks is
            // false, and it calls sendCongratulation on each bind. With neither flag set, the gift
            // layout is hidden.
            if(item.compliment_thanks){
                holder.congratulateText.text=buildString {
                    append("Thank ")
                    append(item.name)
                }
                holder.giftLayout.visibility=View.VISIBLE
            }else if(item.compliment_congrats){
                callback?.sendCongratulation(item.connection_id,"no","yes")
                holder.congratulateText.text=buildString {
                    append("Congratulate ")
                    append(item.connection_name)
                }
                holder.giftLayout.visibility=View.VISIBLE
            }else{

                holder.giftLayout.visibility=View.GONE
            }
        }

        run {
            // Every bind resets this post's entry to the stored preference answer, converted with
            // toString, or to "" when prefs has no map or no key for the id. An answer recorded
            // earlier by updatePollResponse is replaced by whatever prefs holds.
            if (!prefs.userPollAnswer.isNullOrEmpty()) {
               val result= prefs.userPollAnswer!!.containsKey(item.id.toString())

                if (result) {
                    pollResponses.put(item.id.toString(),prefs.userPollAnswer!![item.id.toString()]
                        .toString()
                    )
                }else{
                    pollResponses.put(item.id.toString(),"")
                }
            }else{
                pollResponses.put(item.id.toString(),"")
            }
        }


        run {
            // A non-empty profile_user_answer switches the row to the profile-feed style with a
            // rounded background. The host then fills that layout through bindProfileFeed.
            // Otherwise the layout is hidden and the background is reset to plain white.
            if (!item.profile_user_answer.isNullOrEmpty()) {
                holder.profileUserPostLayout.visibility = View.VISIBLE
                holder.mainLayout1.background = ContextCompat.getDrawable(context, R.drawable.round_background_profile_feed)
                callback?.bindProfileFeed(holder)
            }else{

                holder.profileUserPostLayout.visibility = View.GONE
                holder.mainLayout1.setBackgroundColor(ContextCompat.getColor(context, R.color.white)) // White color
            }
        }

        // The placeholder shows only the loading bar. The rest of onBindViewHolder still runs for
        // it, using its blank fields.
        if (item.id == -1) {
            holder.loadingBar.visibility = View.VISIBLE
            holder.mainLayout.visibility = View.GONE

        } else {
            holder.mainLayout.visibility = View.VISIBLE
            holder.loadingBar.visibility = View.GONE

        }
        // The chip shows the skill in upper case. "Followed" is decided by a case-insensitive
        // substring test against the user's skill_interest, so an interest string "android,
        // kotlin" matches a skill "Kotlin". A null userData or skill_interest makes isContains
        // null, which is handled like no match and shows "Follow".
        if (!item.skills.isNullOrEmpty()) {
            holder.skillsText.visibility = View.VISIBLE
            holder.skillsText.text = item.skills.toString().uppercase(Locale.ROOT)
            val skills = prefs.userData
            val isContains =
                skills?.skill_interest?.lowercase(Locale.ROOT)
                    ?.contains(item.skills.toString().lowercase(Locale.ROOT))

            if (isContains == true) {
                // When the skill matches, the chip appears only on the post whose id equals
                // scorePercent; on every other matching post it is hidden.
                if (scorePercent == item.id) {
                    holder.skillFollowText.setOnClickListener(TopicFollowClickListener(this))
                    holder.skillFollowText.text = "Following"
                    holder.skillFollowText.background = ContextCompat.getDrawable(context, R.drawable.rectangle_outline_ink3_border)
                    holder.skillFollowText.setTextColor(context.resources.getColor(R.color.ink3))
                    holder.skillFollowText.visibility = View.VISIBLE

                } else {
                    holder.skillFollowText.visibility = View.GONE
                }
            } else {
                holder.skillFollowText.visibility = View.VISIBLE
                holder.skillFollowText.text = "Follow"
                holder.skillFollowText.background = ContextCompat.getDrawable(context, R.drawable.rectangle_outline_border)
                holder.skillFollowText.setTextColor(context.resources.getColor(R.color.primary1))
                holder.skillFollowText.setOnClickListener(SkillClickListener(this, item))

            }
        } else {
            holder.skillFollowText.visibility = View.GONE
            holder.skillsText.visibility = View.GONE
        }


        run {
            // First pass at the blue profile marker: it is shown when the profile was updated
            // within the last 24 hours and the post is read. The next block can override this when
            // userProfileViewTime holds any entries.
            if (item.profile_update_time != null && DeeplinkNudgeManager.isWithinLast24Hours(
                    item.profile_update_time
                )
            ) {
                if (item.unread) {
                    holder.blueProfileImage.visibility = View.GONE
                } else {
                    holder.blueProfileImage.visibility = View.VISIBLE

                }
            } else {
                holder.blueProfileImage.visibility = View.GONE
            }
        }

        run {
            // When the view-time map is non-empty, a user already in it never gets the marker. A
            // user not in it gets the same 24-hour read-post rule, and updateFlags["update"]
            // records the outcome. When the map is null or empty, this block does nothing and the
            // earlier result stands.
            if (!prefs.userProfileViewTime.isNullOrEmpty()) {
               val result= prefs.userProfileViewTime!!.containsKey(item.user.toString())

                if (!result) {
                    if (item.profile_update_time != null &&
                        DeeplinkNudgeManager.isWithinLast24Hours(item.profile_update_time)
                    ) {

                        if (!item.unread) {
                            holder.blueProfileImage.visibility = View.VISIBLE
                            updateFlags.put("update", true)

                        } else {
                            holder.blueProfileImage.visibility = View.GONE
                            updateFlags.put("update", false)
                        }
                    } else {
                        holder.blueProfileImage.visibility = View.GONE
                        updateFlags.put("update", false)
                    }
                }  else {
                    holder.blueProfileImage.visibility = View.GONE
                    updateFlags.put("update", false)
                }
                // Entries for users whose last profile update is older than 24 hours are removed.
                // This lets the marker reappear after the next update. The map is reassigned so
                // that the preference setter stores the change.
                if (item.profile_update_time != null &&
                    !DeeplinkNudgeManager.isWithinLast24Hours(item.profile_update_time)) {

                    val x = prefs.userProfileViewTime
                    x!!.remove(item.user)
                    prefs.userProfileViewTime = x
                }
            }
        }

        run {
            // All three listeners are rebuilt on each bind with the current item, replacing those
            // left by the previous post on this holder.
            holder.challengeOtherImageLayout.setOnClickListener(
                CommunityPostProfileClickListener(
                    this,
                    item
                )
            )
            holder.challengeProfileImageLayout.setOnClickListener(
                PostProfileClickListener(
                    this,
                    item
                )
            )
            // Handle item click
            holder.userProfileLayout.setOnClickListener(
                CommunityPostClickListener(
                    item,
                    this,
                    holder
                )
            )

        }
        run {
            // Poll posts hide the comment button and divider and set the bottom bar's weightSum to
            // 0. Other posts use a weightSum of 2 for the two buttons.
            if (!item.poll_options.isNullOrEmpty()) {
                holder.commentButton.visibility = View.GONE
                holder.divider.visibility = View.GONE
                holder.postLayoutBottom.setWeightSum(0.0f)

            } else {
                holder.commentButton.visibility = View.VISIBLE
                holder.divider.visibility = View.VISIBLE
                holder.postLayoutBottom.setWeightSum(2.0f)

            }
            // The body is parsed as HTML, and LinkMovementMethod makes the resulting links
            // clickable inside the text view.
            holder.postText.text = Html.fromHtml(item.body)
            holder.postText.movementMethod = LinkMovementMethod.getInstance()
            run{
                // The link row appears when either link or display_link is set. Its text is always
                // display_link, so a post with only link shows an underlined row with no text.
                if (item.link.isNullOrEmpty() && item.display_link.isNullOrEmpty()) {
                    holder.displayLinkText.visibility = View.GONE
                }else{
                    holder.displayLinkText.visibility = View.VISIBLE
                    holder.displayLinkText.paintFlags = holder.displayLinkText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    holder.displayLinkText.text = item.display_link
                    holder.displayLinkText.setOnClickListener(LinkClickListener(this, item))
                }
            }

            // The sticker card depends on an exact, case-sensitive match on these two title
            // strings.
            if (item.title == "JobShare" || item.title == "F35") {
                holder.stickerCard.visibility = View.VISIBLE
                holder.stickerCard.setOnClickListener(StickerClickListener(this, item))

            } else {
                holder.stickerCard.visibility = View.GONE
            }
            // Format and show timestamp
            holder.timeText.text =
                DeeplinkNudgeManager.formatTimeAgo(item.timestamp)

            // The initial letter sits over the placeholder avatar, and it is visible only when the
            // post has no profile image.
            if (item.name.isNotEmpty()) {
                holder.nameText.text = item.name[0].toString().uppercase(Locale.getDefault())
            } else {
                holder.nameText.text = ""
            }


            if (item.profile_image.isNullOrEmpty()) {
                holder.nameText.visibility = View.VISIBLE
                Picasso.get().load(R.drawable.ic_user)
                    .placeholder(randomColor)
                    .into(holder.profileImage)

            } else {
                holder.nameText.visibility = View.GONE
                Picasso.get().load(item.profile_image).placeholder(R.drawable.ic_user)
                    .into(holder.profileImage)

            }

            // This second avatar is the signed-in user, taken from prefs.userData, not the post
            // author.
            if (!prefs.userData?.name.isNullOrEmpty()) {
                holder.otherNameText.text =
                    prefs.userData?.name?.get(0).toString().uppercase(Locale.getDefault())
            } else {
                holder.otherNameText.text = ""
            }


            if (prefs.userData?.profileImage.isNullOrEmpty()) {
                holder.otherNameText.visibility = View.VISIBLE
                Picasso.get().load(R.drawable.ic_user)
                    .placeholder(randomColor)
                    .into(holder.otherProfileImage)
            } else {

                holder.otherNameText.visibility = View.GONE
                Picasso.get().load(prefs.userData?.profileImage)
                    .placeholder(R.drawable.ic_user)
                    .into(holder.otherProfileImage)
            }

            // Show post image if available
            if (!item.image.isNullOrBlank() && item.track_link.isNullOrBlank()) {
                holder.imageLayout.visibility = View.VISIBLE
                Picasso.get().load(item.image).into(holder.postImage)
                if(!item.video_link.isNullOrEmpty()){
                    holder.postImage.visibility = View.GONE
                    holder.youTubePlayerView.visibility = View.VISIBLE
                    holder.loadVideo(item.video_link, position, item.id)
                }else{
                    holder.postImage.visibility = View.VISIBLE
                    holder.youTubePlayerView.visibility = View.GONE

                }
            } else {
                holder.imageLayout.visibility = View.GONE
                holder.youTubePlayerView.visibility = View.GONE
            }

            // For an unread post, the reaction offered depends on how receiver_answer and
            // user_answer compare with poll_answer. If reaction_text already equals the offered
            // label, the row shows the reacted layout with the emoji in both image views. If not,
            // unreadReactionLayout offers the reaction.
            if (item.unread) {
                holder.shareBorderLine.visibility = View.VISIBLE
                holder.userProfileLayout.visibility = View.VISIBLE
                holder.username.text =
                    item.name + " Sent You"
                holder.otherProfileImageLayout.visibility = View.VISIBLE
                holder.unreadReactionLayout.visibility = View.GONE
                holder.challengeProfileLayout.visibility = View.GONE
                holder.unreadReactionLayout1.visibility = View.GONE
                holder.reactionUnreadLayout.visibility = View.GONE
                holder.wrongQuestionLayout.visibility = View.VISIBLE
                holder.streakPostLayout.visibility = View.GONE
                holder.streakCompletedIcon.visibility = View.GONE
                holder.postLayoutBottom.visibility = View.GONE
                holder.quizSendFirstLayout.visibility = View.GONE
                holder.quizSendLayout1.visibility = View.GONE
                holder.quizSendUndoLayout.visibility = View.GONE
                holder.quizSendSentLayout.visibility = View.GONE
                // Reactions are based on answers only when the receiver has answered and
                // poll_answer is not "Not Applicable". If either condition fails, the id-based
                // cases below apply.
                if (!item.receiver_answer.isNullOrEmpty() && item.poll_answer != "Not Applicable") {
                    // Both answered correctly. For example, with poll_answer "B", receiver "B" and
                    // user "B", the row offers or shows "Shake Hands".
                    if (item.receiver_answer == item.poll_answer && item.user_answer == item.poll_answer) {

                        if (item.reaction_text == "Shake Hands") {

                            holder.unreadReactionLayout.visibility = View.GONE
                            holder.unreadReactionLayout1.visibility = View.GONE
                            holder.reactionUnreadLayout.visibility = View.VISIBLE
                            holder.reactionText1.text = buildString {
                                append("Shake Hands ")
                            }
                            Picasso.get().load(R.drawable.handshake2)
                                .placeholder(R.drawable.handshake2).into(holder.reactionEmoji1)
                            Picasso.get().load(R.drawable.handshake2)
                                .placeholder(R.drawable.handshake2).into(holder.reactedEmoji)
                        } else {
                            holder.unreadReactionLayout.visibility = View.VISIBLE
                            holder.unreadReactionLayout1.visibility = View.GONE
                            holder.reactionUnreadLayout.visibility = View.GONE
                            holder.reactionText.text = buildString {
                                append("Shake Hands ")
                            }
                            Picasso.get().load(R.drawable.handshake2)
                                .placeholder(R.drawable.handshake2).into(holder.reactionEmoji)
                        }
                    }
                    else if (item.receiver_answer == item.poll_answer && item.user_answer != item.poll_answer) {

                        if(item.reaction_text=="Oh yes!"){

                            holder.unreadReactionLayout.visibility=View.GONE
                            holder.unreadReactionLayout1.visibility=View.VISIBLE
                            holder.reactionUnreadLayout.visibility=View.VISIBLE
                            holder.reactionText1.text=buildString {
                                append("Oh yes! ")
                            }
                            Picasso.get().load(R.drawable.power).placeholder(R.drawable.power).into(holder.reactionEmoji1)
                            Picasso.get().load(R.drawable.power).placeholder(R.drawable.power).into(holder.reactedEmoji)
                        }
                        else{
                            holder.unreadReactionLayout.visibility=View.VISIBLE
                            holder.unreadReactionLayout1.visibility=View.GONE
                            holder.reactionUnreadLayout.visibility=View.GONE
                            holder.reactionText.text=buildString {
                                append("Oh yes! ")
                            }
                            Picasso.get().load(R.drawable.power).placeholder(R.drawable.power).into(holder.reactionEmoji)
                        }
                    } else if (item.receiver_answer != item.poll_answer && item.user_answer == item.poll_answer) {

                        if(item.reaction_text=="Show Respect"){

                            holder.unreadReactionLayout.visibility=View.GONE
                            holder.unreadReactionLayout1.visibility=View.GONE
                            holder.reactionUnreadLayout.visibility=View.VISIBLE
                            holder.reactionText1.text=buildString {
                                append("Show Respect ")
                            }
                            Picasso.get().load(R.drawable.respect1).placeholder(R.drawable.respect1).into(holder.reactionEmoji1)
                            Picasso.get().load(R.drawable.respect1).placeholder(R.drawable.respect1).into(holder.reactedEmoji)
                        }
                        else{
                            holder.unreadReactionLayout.visibility=View.VISIBLE
                            holder.unreadReactionLayout1.visibility=View.GONE
                            holder.reactionUnreadLayout.visibility=View.GONE
                            holder.reactionText.text=buildString {
                                append("Show Respect ")
                            }
                            Picasso.get().load(R.drawable.respect1).placeholder(R.drawable.respect1).into(holder.reactionEmoji)
                        }
                    } else if (item.receiver_answer != item.poll_answer && item.user_answer != item.poll_answer && item.receiver_answer == item.user_answer) {

                        if(item.reaction_text=="Haww"){

                            holder.unreadReactionLayout.visibility=View.GONE
                            holder.unreadReactionLayout1.visibility=View.GONE
                            holder.reactionUnreadLayout.visibility=View.VISIBLE
                            holder.reactionText1.text=buildString {
                                append("Haww ")
                            }
                            Picasso.get().load(R.drawable.wow).placeholder(R.drawable.wow).into(holder.reactionEmoji1)
                            Picasso.get().load(R.drawable.wow).placeholder(R.drawable.wow).into(holder.reactedEmoji)
                        }
                        else{
                            holder.unreadReactionLayout.visibility=View.VISIBLE
                            holder.unreadReactionLayout1.visibility=View.GONE
                            holder.reactionUnreadLayout.visibility=View.GONE
                            holder.reactionText.text=buildString {
                                append("Haww ")
                            }
                            Picasso.get().load(R.drawable.wow).placeholder(R.drawable.wow).into(holder.reactionEmoji)
                        }
                    } else if (item.receiver_answer != item.poll_answer && item.user_answer != item.poll_answer) {

                        if(item.reaction_text=="Cry"){

                            holder.unreadReactionLayout.visibility=View.GONE
                            holder.unreadReactionLayout1.visibility=View.GONE
                            holder.reactionUnreadLayout.visibility=View.VISIBLE
                            holder.reactionText1.text=buildString {
                                append("Cry ")
                            }
                            Picasso.get().load(R.drawable.cry1).placeholder(R.drawable.cry1).into(holder.reactionEmoji1)
                            Picasso.get().load(R.drawable.cry1).placeholder(R.drawable.cry1).into(holder.reactedEmoji)
                        }
                        else{
                            holder.unreadReactionLayout.visibility=View.VISIBLE
                            holder.unreadReactionLayout1.visibility=View.GONE
                            holder.reactionUnreadLayout.visibility=View.GONE
                            holder.reactionText.text=buildString {
                                append("Cry ")
                            }
                            Picasso.get().load(R.drawable.cry1).placeholder(R.drawable.cry1).into(holder.reactionEmoji)
                        }
                    } else {
                        item.reaction_text = ""
                        holder.unreadReactionLayout.visibility = View.GONE
                        holder.unreadReactionLayout1.visibility = View.GONE
                        holder.reactionUnreadLayout.visibility = View.GONE
                    }
                } else if(item.id==18||item.id==19||item.id==20){

                    holder.reactionText.text=buildString {

                        append("Like ")
                    }
                    holder.reactionText1.text=buildString {

                        append("Like ")
                    }
                    if (!item.receiver_answer.isNullOrEmpty() ) {

                        holder.unreadReactionLayout.visibility=View.GONE
                        holder.unreadReactionLayout1.visibility=View.GONE
                        holder.reactionUnreadLayout.visibility=View.VISIBLE
                        Picasso.get().load(R.drawable.circular_heart).placeholder(R.drawable.circular_heart).into(holder.reactionEmoji1)
                        Picasso.get().load(R.drawable.circular_heart).placeholder(R.drawable.circular_heart).into(holder.reactionEmoji)
                        Picasso.get().load(R.drawable.circular_heart).placeholder(R.drawable.circular_heart).into(holder.reactedEmoji)
                    }else{

                        holder.unreadReactionLayout.visibility=View.VISIBLE
                        holder.unreadReactionLayout1.visibility=View.GONE
                        holder.reactionUnreadLayout.visibility=View.GONE
                        Picasso.get().load(R.drawable.circular_heart).placeholder(R.drawable.circular_heart).into(holder.reactionEmoji1)
                        Picasso.get().load(R.drawable.circular_heart).placeholder(R.drawable.circular_heart).into(holder.reactionEmoji)
                        Picasso.get().load(R.drawable.circular_heart).placeholder(R.drawable.circular_heart).into(holder.reactedEmoji)
                    }
                }else if(item.id==21){
                    // For id 21, reaction_text is written onto the model as "Thank You" on every
                    // bind. Unlike the other cases, no check against an existing reaction is made.
                    item.reaction_text="Thank You"
                    holder.reactionText.text=buildString {
                        append("Thank You")
                    }
                    holder.reactionText1.text=buildString {
                        append("Thank You ")
                    }
                    if (!item.receiver_answer.isNullOrEmpty()) {

                        holder.unreadReactionLayout.visibility=View.GONE
                        holder.unreadReactionLayout1.visibility=View.GONE
                        holder.reactionUnreadLayout.visibility=View.VISIBLE
                        Picasso.get().load(R.drawable.handshake_prey).placeholder(R.drawable.handshake_prey).into(holder.reactionEmoji)
                        Picasso.get().load(R.drawable.handshake_prey).placeholder(R.drawable.handshake_prey).into(holder.reactionEmoji1)
                        Picasso.get().load(R.drawable.handshake_prey).placeholder(R.drawable.handshake_prey).into(holder.reactedEmoji)
                    }else{

                        holder.unreadReactionLayout.visibility=View.VISIBLE
                        holder.unreadReactionLayout1.visibility=View.GONE
                        holder.reactionUnreadLayout.visibility=View.GONE
                        Picasso.get().load(R.drawable.handshake_prey).placeholder(R.drawable.handshake_prey).into(holder.reactionEmoji)
                        Picasso.get().load(R.drawable.handshake_prey).placeholder(R.drawable.handshake_prey).into(holder.reactionEmoji1)
                        Picasso.get().load(R.drawable.handshake_prey).placeholder(R.drawable.handshake_prey).into(holder.reactedEmoji)
                    }
                }
                else {
                    // Clears reaction_text on the model for unread posts that match none of the
                    // cases above.
                    item.reaction_text = ""
                    holder.unreadReactionLayout.visibility = View.GONE
                    holder.unreadReactionLayout1.visibility = View.GONE
                    holder.reactionUnreadLayout.visibility = View.GONE
                }
                // The listener is attached even when the layout is hidden, so it is always in
                // place for the current item.
                holder.unreadReactionLayout.setOnClickListener(
                    ReactionClickListener(
                        this,
                        item,
                        holder
                    )
                )
            } else {
                // A read DM-quiz post that is not a streak shows "<connection_name> & you". It
                // replaces the author avatar and initial set earlier with the connection's.
                if (item.chat_variant == "dm_quizzing" && !item.connection_username.isNullOrEmpty() && !item.streaks) {
                    holder.username.text = buildString {
                        append(item.connection_name)
                        append(" & you")
                    }

                    if (!item.connection_name.isNullOrEmpty()) {
                        holder.nameText.text =
                            item.connection_name?.get(0).toString().uppercase(Locale.getDefault())
                    } else {
                        holder.nameText.text = ""
                    }


                    if (item.connection_profile_image.isNullOrEmpty()) {
                        holder.nameText.visibility = View.VISIBLE
                        Picasso.get().load(R.drawable.ic_user).placeholder(randomColor)
                            .into(holder.profileImage)
                    } else {

                        holder.nameText.visibility = View.GONE
                        Picasso.get().load(item.connection_profile_image)
                            .placeholder(R.drawable.ic_user)
                            .into(holder.profileImage)
                    }
                    holder.shareBorderLine.visibility = View.VISIBLE
                    holder.userProfileLayout.visibility = View.VISIBLE
                    holder.otherProfileImageLayout.visibility = View.VISIBLE
                    holder.unreadReactionLayout.visibility = View.GONE
                    holder.streakPostLayout.visibility = View.GONE
                    holder.wrongQuestionLayout.visibility = View.VISIBLE
                    holder.streakCompletedIcon.visibility = View.GONE
                    holder.challengeProfileLayout.visibility = View.GONE
                    holder.unreadReactionLayout1.visibility = View.GONE
                    holder.reactionUnreadLayout.visibility = View.GONE
                    // Both labels use the first word of connection_name, so "Ana Lee" becomes
                    // "Send to Ana".
                    holder.quizSendConnName.text =
                        buildString {
                            append("Send to ")
                            append(item.connection_name?.split(" ")?.get(0))
                        }
                    holder.quizSendConnText.text =
                        buildString {
                            append("Send to ")
                            append(item.connection_name?.split(" ")?.get(0))
                        }
                    // The "send_quiz" variant has three states: answered but unsent shows the send
                    // button layout, sent shows the sent layout, and anything else shows the first
                    // prompt. The regular bottom bar is hidden in all three.
                    if (prefs.feedDmSendQuizVariant == "send_quiz") {
                        if (!item.user_answer.isNullOrEmpty() && !item.dm_send) {

                            holder.quizSendFirstLayout.visibility = View.GONE
                            holder.quizSendLayout1.visibility = View.VISIBLE
                            holder.quizSendUndoLayout.visibility = View.GONE
                            holder.quizSendSentLayout.visibility = View.GONE
                            holder.postLayoutBottom.visibility = View.GONE
                        } else if (item.dm_send) {
                            holder.quizSendFirstLayout.visibility = View.GONE
                            holder.quizSendLayout1.visibility = View.GONE
                            holder.quizSendUndoLayout.visibility = View.GONE
                            holder.quizSendSentLayout.visibility = View.VISIBLE
                            holder.postLayoutBottom.visibility = View.GONE
                        } else {
                            holder.quizSendFirstLayout.visibility = View.VISIBLE
                            holder.quizSendLayout1.visibility = View.GONE
                            holder.quizSendUndoLayout.visibility = View.GONE
                            holder.quizSendSentLayout.visibility = View.GONE
                            holder.postLayoutBottom.visibility = View.GONE
                        }
                    } else if (prefs.feedDmSendQuizVariant == "undo_quiz") {
                        // A new UndoCountDownTimer is started every time this state is bound, as
                        // long as the post is answered, unsent and not undone; the one the holder
                        // last started, kept in its undo layout's tag, is cancelled first.
                        if (!item.user_answer.isNullOrEmpty() && !item.dm_send && !item.dm_send_undo) {
                            holder.quizSendFirstLayout.visibility = View.GONE
                            holder.quizSendLayout1.visibility = View.GONE
                            holder.quizSendUndoLayout.visibility = View.VISIBLE
                            holder.quizSendSentLayout.visibility = View.GONE
                            holder.postLayoutBottom.visibility = View.GONE

                            (holder.quizSendUndoLayout.tag as? UndoCountDownTimer)?.cancel()
                            // The timer gets the position at bind time. It is stored in the tag so
                            // that the next bind of this holder can cancel it before starting a
                            // new one.
                            val presentModal: UndoCountDownTimer =
                                UndoCountDownTimer(item, holder, this, position)
                            holder.quizSendUndoLayout.tag = presentModal
                            presentModal.start()

                        } else if (!item.dm_send && item.dm_send_undo) {
                            holder.quizSendFirstLayout.visibility = View.GONE
                            holder.quizSendLayout1.visibility = View.VISIBLE
                            holder.quizSendUndoLayout.visibility = View.GONE
                            holder.quizSendSentLayout.visibility = View.GONE
                            holder.postLayoutBottom.visibility = View.GONE
                        } else if (item.dm_send) {
                            holder.quizSendFirstLayout.visibility = View.GONE
                            holder.quizSendLayout1.visibility = View.GONE
                            holder.quizSendUndoLayout.visibility = View.GONE
                            holder.quizSendSentLayout.visibility = View.VISIBLE
                            holder.postLayoutBottom.visibility = View.GONE
                        } else {
                            holder.quizSendFirstLayout.visibility = View.VISIBLE
                            holder.quizSendLayout1.visibility = View.GONE
                            holder.quizSendUndoLayout.visibility = View.GONE
                            holder.quizSendSentLayout.visibility = View.GONE
                            holder.postLayoutBottom.visibility = View.GONE
                        }
                    } else {
                        holder.quizSendFirstLayout.visibility = View.GONE
                        holder.quizSendLayout1.visibility = View.GONE
                        holder.quizSendUndoLayout.visibility = View.GONE
                        holder.quizSendSentLayout.visibility = View.GONE
                        holder.postLayoutBottom.visibility = View.VISIBLE
                    }

                } else if (item.streaks) {

                    holder.shareBorderLine.visibility = View.VISIBLE
                    holder.userProfileLayout.visibility = View.VISIBLE
                    holder.otherProfileImageLayout.visibility = View.GONE
                    holder.unreadReactionLayout.visibility = View.GONE
                    holder.unreadReactionLayout1.visibility = View.GONE
                    holder.reactionUnreadLayout.visibility = View.GONE
                    holder.postLayoutBottom.visibility = View.GONE
                    holder.challengeProfileLayout.visibility = View.GONE
                    holder.quizSendFirstLayout.visibility = View.GONE
                    holder.wrongQuestionLayout.visibility = View.VISIBLE
                    holder.quizSendLayout1.visibility = View.GONE
                    holder.quizSendUndoLayout.visibility = View.GONE
                    holder.quizSendSentLayout.visibility = View.GONE
                    holder.streakCompletedIcon.visibility = View.VISIBLE
                    holder.streakPostLayout.visibility = View.VISIBLE
                    holder.streakCount.text = item.streak_count.toString()
                    if (!item.streak_completed) {
                        Picasso.get().load(R.drawable.black_end_white_fire)
                            .placeholder(R.drawable.black_end_white_fire)
                            .into(holder.fireIcon)
                    } else {
                        Picasso.get().load(R.drawable.streak_fire)
                            .placeholder(R.drawable.streak_fire)
                            .into(holder.fireIcon)
                    }
                    if (item.unread_streak) {
                        holder.username.text = buildString {
                            append(item.name)
                            append(" sent you")
                        }
                        Picasso.get().load(R.drawable.mail_send_icon1)
                            .placeholder(R.drawable.mail_send_icon1)
                            .into(holder.streakCompletedIcon)
                    } else {
                        holder.username.text = buildString {
                            append("Share with ")
                            append(item.name)
                        }
                        Picasso.get().load(R.drawable.mail_open_icon)
                            .placeholder(R.drawable.mail_open_icon)
                            .into(holder.streakCompletedIcon)
                    }

                }
                else if (item.challenges) {

                    holder.shareBorderLine.visibility = View.GONE
                    holder.userProfileLayout.visibility = View.GONE
                    holder.challengeProfileLayout.visibility = View.VISIBLE
                    holder.streakPostLayout.visibility = View.GONE
                    holder.postLayoutBottom.visibility = View.GONE
                    holder.wrongQuestionLayout.visibility = View.GONE
                    // This takes the first word of the name; an empty name produces an empty
                    // string.
                    holder.challengeUsername.text = item.name.split(" ").get(0)
                    if (!prefs.userData?.name.isNullOrEmpty()) {
                        holder.challengeName.text =
                            prefs.userData?.name!![0].toString().uppercase(Locale.getDefault())
                    } else {
                        holder.challengeName.text = ""
                    }


                    if (prefs.userData?.profileImage.isNullOrEmpty()) {
                        holder.challengeName.visibility = View.VISIBLE
                        Picasso.get().load(R.drawable.ic_user)
                            .placeholder(randomColor)
                            .into(holder.challengeProfileImage)
                    } else {

                        holder.challengeName.visibility = View.GONE
                        Picasso.get().load(prefs.userData?.profileImage)
                            .placeholder(R.drawable.ic_user)
                            .into(holder.challengeProfileImage)
                    }
                    // A bonus challenge that the user sent hides the opponent's avatar and initial
                    // and shows "?" as the opponent name.
                    if (item.bonus_challenge && item.sender) {
                        holder.challengeOtherProfileImage.visibility = View.GONE
                        holder.challengeOtherName.visibility = View.GONE
                        holder.challengeUsername.text = "?"
                    } else {
                        holder.challengeOtherProfileImage.visibility = View.VISIBLE
                        if (!item.name.isNullOrEmpty()) {
                            holder.challengeOtherName.text = item.name[0].toString()
                                .uppercase(Locale.getDefault())
                        } else {
                            holder.challengeOtherName.text = ""
                        }

                        if (item.profile_image.isNullOrEmpty()) {
                            holder.challengeOtherName.visibility = View.VISIBLE
                            Picasso.get().load(R.drawable.ic_user)
                                .placeholder(randomColor)
                                .into(holder.challengeOtherProfileImage)
                        } else {

                            holder.challengeOtherName.visibility = View.GONE
                            Picasso.get().load(item.profile_image)
                                .placeholder(R.drawable.ic_user)
                                .into(holder.challengeOtherProfileImage)
                        }
                    }
                }else{

                    holder.username.text = item.name
                    holder.shareBorderLine.visibility = View.VISIBLE
                    holder.challengeProfileLayout.visibility = View.GONE
                    holder.userProfileLayout.visibility = View.VISIBLE
                    holder.streakPostLayout.visibility = View.GONE
                    holder.streakCompletedIcon.visibility = View.GONE
                    holder.otherProfileImageLayout.visibility = View.GONE
                    holder.quizSendFirstLayout.visibility = View.GONE
                    holder.quizSendLayout1.visibility = View.GONE
                    holder.wrongQuestionLayout.visibility = View.VISIBLE
                    holder.quizSendUndoLayout.visibility = View.GONE
                    holder.quizSendSentLayout.visibility = View.GONE
                    holder.postLayoutBottom.visibility = View.VISIBLE
                    holder.unreadReactionLayout.visibility = View.GONE
                    holder.unreadReactionLayout1.visibility = View.GONE
                    holder.reactionUnreadLayout.visibility = View.GONE
                }
            }
            // Both quiz-send listeners are attached on every bind, whatever their visibility. Each
            // one gets the position as it was at bind time.
            holder.quizSendLayout1.setOnClickListener(
                SendButtonClickListener(
                    item,
                    holder,
                    this,
                    position
                )
            )

            holder.quizSendUndoLayout.setOnClickListener(
                PostUndoClickListener(
                    item,
                    holder,
                    this
                )
            )

            // A track link wins over the image section: imageLayout is hidden even if it was made
            // visible above, and item.image goes into the track card.
            if (!item.track_link.isNullOrBlank()) {
                holder.linkLayout.visibility = View.VISIBLE
                holder.trackTitle.text = item.track_title
                holder.applyButton.text = item.button_text
                holder.imageLayout.visibility = View.GONE
                Picasso.get().load(item.image).into(holder.trackImage)
                // Set OnClickListener for the application layout
                holder.linkLayout.setOnClickListener(TrackLinkProfileClickListener(this, item))
            } else {
                holder.linkLayout.visibility = View.GONE
            }

            // The comment, share and image listeners are rebuilt with this bind's item and
            // position.
            holder.commentButton.setOnClickListener(
                CommentClickListener(
                    this,
                    item,
                    position
                )
            )

            holder.sendButton.setOnClickListener(
                ShareClickListener(
                    item,
                    this,
                    position,
                    holder
                )
            )


            holder.imageLayout.setOnClickListener(ImageClickListener(item, this))

            // Options come from poll_options split on "|". Votes are summed from
            // poll_user_answers; for example, "3|0|5" gives 8, shown as "8 Attempts". The total
            // row is hidden while the sum is 0.
            if (!item.poll_options.isNullOrEmpty()) {

                holder.pollOptionsLayout.visibility = View.VISIBLE
                val options = item.poll_options!!.split("|")
                holder.pollOptionsLayout.visibility = View.VISIBLE
                val totalVotes = sumPollUserAnswers(item.poll_user_answers)
                if (totalVotes > 0) {
                    holder.totalVoteLayout.visibility = View.VISIBLE
                } else {
                    holder.totalVoteLayout.visibility = View.GONE
                }
               when {
                    // The explanation card appears once the user has answered a read, non-streak,
                    // non-interview poll that has an explanation. A correct answer with no
                    // explanation gets a random motivational message and the hint icon instead.
                    // Every other case hides the card.
                    !item.user_answer.isNullOrEmpty() && !item.explanation.isNullOrEmpty() && !item.unread && !item.streaks&&item.title!="Interview: Round-1" -> {
                        holder.explanationCard.visibility = View.VISIBLE
                        holder.explanationImage.visibility = View.VISIBLE
                        holder.readImage.visibility = View.GONE
                        holder.explanationText.text = item.explanation
                        Picasso.get().load(R.drawable.ic_options_explanation)
                            .placeholder(R.drawable.ic_options_explanation)
                            .into(holder.explanationImage)

                    }

                    !item.user_answer.isNullOrEmpty() && item.explanation.isNullOrEmpty() && item.poll_answer.toString() == item.user_answer.toString()&& !item.unread && !item.streaks&&item.title!="Interview: Round-1" -> {
                        holder.explanationCard.visibility = View.VISIBLE
                        holder.explanationImage.visibility = View.VISIBLE
                        holder.readImage.visibility = View.GONE
                        holder.explanationText.text=   DeeplinkNudgeManager.getRandomMotivationalMessage()
                        Picasso.get().load(R.drawable.ic_poll_options_hint)
                            .placeholder(R.drawable.ic_poll_options_hint)
                            .into(holder.explanationImage)

                    }
                    else -> {

                        holder.readImage.visibility = View.GONE
                        holder.explanationCard.visibility = View.GONE
                    }
                }
                // These status messages override the card chosen above. For unread posts answered
                // by both sides, the card says the sender can see the response and onPollSeen
                // fires. For answered DM-quiz posts, it says the connection was notified.
                if (item.unread && !item.receiver_answer.isNullOrEmpty() && !item.user_answer.isNullOrEmpty()) {

                    callback?.onPollSeen()
                    holder.explanationCard.visibility = View.VISIBLE
                    holder.explanationText.text=buildString {
                        append(item.name)
                        append(" can now see your response")
                    }
                    holder.readImage.visibility = View.VISIBLE
                    Picasso.get().load(R.drawable.message_viewed)
                        .placeholder(R.drawable.message_viewed)
                        .into(holder.readImage)
                    holder.explanationImage.visibility = View.GONE

                } else if (!item.user_answer.isNullOrEmpty() && !item.connection_username.isNullOrEmpty() && item.chat_variant == "dm_quizzing" && !item.compliment_thanks&&!item.compliment_congrats&&item.streaks==false) {

                    holder.explanationCard.visibility = View.VISIBLE
                    holder.explanationText.text=buildString {
                        append(item.connection_name)
                        append(" has been notified to answer this question")
                    }
                    holder.readImage.visibility = View.VISIBLE
                    Picasso.get().load(R.drawable.accept)
                        .placeholder(R.drawable.accept)
                        .into(holder.readImage)
                    holder.explanationImage.visibility = View.GONE

                }  else {
                    // This branch leaves the card's visibility as the when above set it; only the
                    // icon is turned on.
                    holder.explanationImage.visibility = View.VISIBLE
                }

                // For "Interview: Round-1" posts, the explanation is shown only when
                // subscription_end_date is present and isDateBeforeToday returns false for it. In
                // every other case the card is hidden.
                if(item.title=="Interview: Round-1"&&!item.explanation.isNullOrEmpty()){

                    if(!prefs.userData?.subscription_end_date.isNullOrEmpty()){

                        val result=DeeplinkNudgeManager.isDateBeforeToday(prefs.userData?.subscription_end_date!!)

                        if(!result ){
                            holder.explanationCard.visibility = View.VISIBLE
                            holder.explanationImage.visibility = View.VISIBLE
                            holder.readImage.visibility = View.GONE
                            holder.explanationText.text = item.explanation
                            Picasso.get().load(R.drawable.ic_options_explanation)
                                .placeholder(R.drawable.ic_options_explanation)
                                .into(holder.explanationImage)
                        }else{

                            holder.readImage.visibility = View.GONE
                            holder.explanationCard.visibility = View.GONE
                        }
                    }else{

                        holder.readImage.visibility = View.GONE
                        holder.explanationCard.visibility = View.GONE
                    }
                }else if(item.title=="Interview: Round-1"){

                    holder.readImage.visibility = View.GONE
                    holder.explanationCard.visibility = View.GONE
                }

                holder.totalVoteText.text = buildString {
                    append(totalVotes)
                    append(" Attempts")
                }
                val questionOptions = arrayListOf<PollOptions>()
                for (option in options) {
                    questionOptions.add(
                        PollOptions(option)
                    )
                }

                // The multi-question chip appears only when both quiz_time and total_que are
                // positive. The progress bar reads 100 once the user has answered and 5 otherwise.
                if (item.multiple_polls) {
                    if (item.quiz_time > 0 && item.total_que > 0) {
                        // quiz_time is in seconds. For example, 90 shows "1:30 MIN" and 120 shows
                        // "2 MIN". The seconds part is zero-padded, so 65 shows "1:05 MIN".
                        val quizTimeCheckMinSec = if ((item.quiz_time % 60) > 0) {
                            "${item.quiz_time / 60}:${(item.quiz_time % 60).toString().padStart(2, '0')}"
                        } else {
                            (item.quiz_time / 60).toString()
                        }
                        holder.quizTimeLayout.visibility = View.VISIBLE
                        holder.quizTimeText.text = "$quizTimeCheckMinSec" + " MIN"
                        holder.quizQuestionText.text = "${item.total_que} QUES"
                    } else {
                        holder.quizTimeLayout.visibility = View.GONE
                    }

                    holder.pollOptionsLayout.visibility = View.VISIBLE
                    // A new PostPollOptionAdapter is created on every bind and replaces the nested
                    // list's previous adapter. The last argument tells it whether the post has
                    // multiple polls.
                    val pollsRecyclerView: RecyclerView = view.findViewById(R.id.polls)
                    pollsRecyclerView.adapter = PostPollOptionAdapter(
                        questionOptions,
                        pollOptions,
                        callback!!,
                        this,
                        position,
                        item,
                        context, true
                    )

                    if (!item.user_answer.isNullOrEmpty()) {
                        view.findViewById<ProgressBar>(R.id.single_post_progress).setProgress(100)
                    } else {
                        view.findViewById<ProgressBar>(R.id.single_post_progress).setProgress(5)
                    }
                } else {

                    // A single-poll post hides the options layout but still installs the nested
                    // adapter. EmptyViewClickListener.INSTANCE replaces any click listener left by
                    // a previous post.
                    holder.quizTimeLayout.visibility = View.GONE
                    holder.pollOptionsLayout.visibility = View.GONE
                    val pollsRecyclerView: RecyclerView = view.findViewById(R.id.polls)
                    pollsRecyclerView.adapter = PostPollOptionAdapter(
                        questionOptions,
                        pollOptions,
                        callback!!,
                        this,
                        position,
                        item,
                        context, false
                    )

                    holder.pollOptionsLayout.setOnClickListener(
                        EmptyViewClickListener.INSTANCE
                    )

                }

            } else {
                holder.pollOptionsLayout.visibility = View.GONE
                holder.totalVoteLayout.visibility = View.GONE
                // Removing the nested adapter stops a recycled row from keeping the previous
                // post's options.
                view.findViewById<RecyclerView>(R.id.polls).adapter = null

            }
            // Only the row at adapter position 1 gets the highlighted send button and blink
            // animation, and only once the user has answered. Every other row resets the colour to
            // ink3 and hides the animation.
            if (position == 1) {
                if (!item.user_answer.isNullOrEmpty()) {
                    holder.sendIcon.setColorFilter(
                        ContextCompat.getColor(context, R.color.secondary1),
                        PorterDuff.Mode.SRC_IN
                    )
                    holder.sendText.setTextColor(ContextCompat.getColor(context, R.color.secondary1))

                    holder.blinkOnSendAnimation.visibility = View.VISIBLE
                    holder.blinkOnSendAnimation.playAnimation()
                    // The listener is replaced on every bind of this row. ColorResetListener is
                    // what restores the colours after the blink.
                    holder.blinkOnSendAnimation.removeAllAnimatorListeners()
                    holder.blinkOnSendAnimation.addAnimatorListener(
                        ColorResetListener(
                            holder,
                            this
                        )
                    )
                } else {
                    holder.blinkOnSendAnimation.visibility = View.GONE
                    holder.sendText.setTextColor(ContextCompat.getColor(context, R.color.ink3))
                    holder.sendIcon.setColorFilter(
                        ContextCompat.getColor(context, R.color.ink3),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            } else {
                holder.blinkOnSendAnimation.visibility = View.GONE
                holder.sendText.setTextColor(ContextCompat.getColor(context, R.color.ink3))
                holder.sendIcon.setColorFilter(
                    ContextCompat.getColor(context, R.color.ink3),
                    PorterDuff.Mode.SRC_IN
                )
            }

            // The hi-five card needs all of the following: a correct answer on a "Difficult" post,
            // a known hi-five name, a read post, and a title other than the interview one. Without
            // them, the else branch resets the card to its default hidden state.
            if (!item.user_answer.isNullOrEmpty() && !item.difficulty.isNullOrEmpty() && item.difficulty == "Difficult" && item.poll_answer.toString() == item.user_answer.toString() && !item.hifive_name.isNullOrEmpty()&&!item.unread&&item.title!="Interview: Round-1") {

                // The request layout is hidden on profile-feed posts and at positions listed in
                // hiFiveShownPositions. For example, a qualifying post at position 12 shows the
                // card without the request layout.
                if (item.profile_user_answer.isNullOrEmpty()&&hiFiveShownPositions.indexOf(position)==-1) {
                    holder.highFiveRequestLayout.visibility = View.VISIBLE
                } else {

                    holder.highFiveRequestLayout.visibility = View.GONE
                }
                holder.hiFiveOtherName.text = ""
                holder.hiFiveRespectPointText.text= ""
                if(!item.hifive_name.isNullOrEmpty()){
                    holder.hiFiveOtherName.text = item.hifive_name
                    // Respect points are formatted compactly by DeeplinkNudgeManager, and "
                    // Respect Points" is appended.
                    holder.hiFiveRespectPointText.text= DeeplinkNudgeManager.formatCountCompact(item.other_respect_point)+" Respect Points"

                }else{
                    holder.highFiveRequestLayout.visibility = View.GONE

                }
                // With no profile image, the random accent colour is loaded as the image itself,
                // and the fallback icon is shown on top.
                if (item.hifive_profile_image.isNullOrEmpty()) {
                    Picasso.get().load(randomColor).placeholder(randomColor)
                        .into(holder.highFiveOtherImage)

                    holder.highFiveOtherIcon.visibility = View.VISIBLE
                } else {
                    Picasso.get().load(item.hifive_profile_image)
                        .placeholder(R.drawable.ic_user)
                        .into(holder.highFiveOtherImage)
                    holder.highFiveOtherIcon.visibility = View.GONE
                }

                // hifive_clicked switches the card to its after-send state: the button is hidden
                // and the sent text appears. Otherwise the button and the hint below it are shown.
                if (item.hifive_clicked) {
                    holder.highFiveButtonLayout.visibility = View.GONE
                    holder.highFiveLayout.visibility = View.VISIBLE
                    holder.highFiveAfterSendText.visibility = View.VISIBLE
                    holder.highFiveBelowText.visibility = View.GONE
                    holder.mainHiFiveCard.visibility = View.VISIBLE

                } else {
                    holder.highFiveButtonLayout.visibility = View.VISIBLE
                    holder.highFiveLayout.visibility = View.GONE
                    holder.highFiveBelowText.visibility = View.VISIBLE
                    holder.highFiveAfterSendText.visibility = View.GONE
                    holder.mainHiFiveCard.visibility = View.VISIBLE
                    holder.highFiveButtonLayout.visibility = View.VISIBLE
                    holder.highFiveLayout.visibility = View.GONE

                }
            } else {
                holder.highFiveButtonLayout.visibility = View.VISIBLE
                holder.highFiveLayout.visibility = View.GONE
                holder.highFiveRequestLayout.visibility = View.GONE
                holder.clapSvgLayout.visibility = View.GONE
                holder.highFiveButton.visibility = View.VISIBLE
                holder.highFiveBelowText.visibility = View.VISIBLE
                holder.highFiveAfterSendText.visibility = View.GONE
                holder.mainHiFiveCard.visibility = View.GONE

            }

                // The hi-five and wrong-question listeners are attached on every bind, whether or
                // not their layouts are visible.
                holder.highFiveButton.setOnClickListener(HiFiveClickListener(this, item, holder))
            holder.highFiveOtherLayout.setOnClickListener(HiFiveOtherProfileClickListener(this, item))
            run {
                holder.wrongQuestionLayout.setOnClickListener(
                    WrongQuestionReportClickListener(
                        this,
                        item
                    )
                )
            }
        }

    }

    /**
     * Shows the text layout and hides the icon layout for the snapshot, then restores them in
     * finally. The JPEG is always written to the same file name in the app's external files
     * directory, so each call overwrites the previous image. getExternalFilesDir returns null when
     * shared storage is unavailable, and the !! then throws.
     */
    fun saveCardAsImage(
        cardView: CardView,
        copyTextLayout: ConstraintLayout,
        copyIconLayout: ConstraintLayout
    ): File {
        copyTextLayout.visibility = View.VISIBLE
        copyIconLayout.visibility = View.GONE

        val directory = context.getExternalFilesDir(null)
        val fileName = "singlecommunitypost.jpg"
        val filePath = directory!!.absolutePath + "/" + fileName
        // The drawing cache is enabled only for the copy. Bitmap.createBitmap copies the cache
        // bitmap, so the snapshot survives after the cache is disabled.
        cardView.isDrawingCacheEnabled = true

        cachedBitmap = Bitmap.createBitmap(cardView.drawingCache)

        cardView.isDrawingCacheEnabled = false

        val file = File(filePath)
        Uri.fromFile(file)

        // FileOutputStream truncates an existing file, so the new JPEG fully replaces the old
        // content.
        if (!file.exists()) file.createNewFile()

        val fileOutputStream = FileOutputStream(file)

        // The stream is closed and the two layouts are restored even if compression throws. The
        // exception still propagates to the caller.
        try {
            cachedBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)

            fileOutputStream.flush()
        } finally {
            fileOutputStream.close()

            copyTextLayout.visibility = View.GONE
            copyIconLayout.visibility = View.VISIBLE
        }

        return file

    }

    override fun getItemCount(): Int {
        return posts.size
    }

    /**
     * Adds one vote for the chosen option and records it as user_answer. Nothing happens if
     * pollResponses already holds the same answer for this post. No notify call is made, so the
     * row shows the new counts only when it is next rebound.
     */
    fun updatePollResponse(userresponse: String, i: Int) {
        // Update the poll response for a specific post

        if (pollResponses[posts[i].id.toString()] != userresponse) {
            pollResponses.put(posts[i].id.toString(),userresponse)
           // Each "|" segment of poll_user_answers must parse as an Int. The index of userresponse
           // in poll_options decides which count is incremented.
           val currentdata=posts[i].poll_user_answers.toString().split("|")
            val selectedOption=posts[i].poll_options.toString().split("|").indexOfFirst { it == userresponse }
            var updatedPollAnswer=""
            // The counts are rebuilt in order with "|" between them. For example, with options
            // "A|B|C", counts "3|0|5" and response "B", the result is "3|1|5". A response that
            // matches no option gives an index of -1, so the counts are unchanged while
            // user_answer is still set.
            for(k in currentdata.indices){
                if(selectedOption==k){
                    updatedPollAnswer += currentdata[k].toInt()+1
                }else{
                    updatedPollAnswer +=currentdata[k]
                }
                if (k<currentdata.size-1){
                    updatedPollAnswer +="|"
                }
            }
            posts[i].poll_user_answers=updatedPollAnswer
            posts[i].user_answer = userresponse

        }
    }

    /**
     * Reports the message to the host, increments the daily and total quiz counters, and records
     * the post under the connection username in two preference maps. connection_username must be
     * non-null, because every !! here depends on it.
     */
    fun sendDirectMessage(communityPost: CommunityPost) {
        callback?.onDirectMessageSent(communityPost.connection_username!!, communityPost.id, communityPost.user_answer.toString())
        prefs.dailyQuizSent = prefs.dailyQuizSent + 1
        prefs.quizSent = prefs.quizSent + 1
        updateFlags.put("post_variant", "DM_SEND")

        var hashMap = HashMap<String, Boolean>()
        var dailyQustionhashMap = HashMap<String, String>()


        // userMessagePost maps a username to the post ids sent to that user, joined with "|".
        // Sending post 9 to a user who already has "5" stores "5|9"; a user with no entry gets
        // "9". Whichever branch of the when runs overwrites the put just before it.
        if (!prefs.userMessagePost.isNullOrEmpty()) {
            dailyQustionhashMap.put(
                communityPost.connection_username!!,
                prefs.userMessagePost?.get(communityPost.connection_username) + '|' + communityPost.id
            )

            when {
                //existing user post changes user answer post
                prefs.userMessagePost != null && prefs.userMessagePost!!.containsKey(communityPost.connection_username) -> {
                    dailyQustionhashMap.put(
                        communityPost.connection_username!!,
                        prefs.userMessagePost?.get(communityPost.connection_username!!) + '|' + communityPost.id
                    )
                }
                //new user sent post
                else -> {
                    dailyQustionhashMap.put(communityPost.connection_username!!, communityPost.id.toString())
                }

            }
            // The stored map is modified and then assigned back, because the preference setter is
            // what persists it.
            var x = prefs.userMessagePost
            x!!.putAll(dailyQustionhashMap)
            prefs.userMessagePost = x
        } else {
            dailyQustionhashMap.put(communityPost.connection_username!!, communityPost.id.toString())
            prefs.userMessagePost = dailyQustionhashMap
        }



        // This check must run before the put below. It counts a username only the first time that
        // username is added to userDailyQuizSent.
        if (prefs.userDailyQuizSent == null || !prefs.userDailyQuizSent!!.containsKey(communityPost.connection_username)) {
            prefs.dailyUserQuizSent = prefs.dailyUserQuizSent + 1
        }

        if (!prefs.userDailyQuizSent.isNullOrEmpty()) {
            hashMap.put(communityPost.connection_username!!, true)
            var x = prefs.userDailyQuizSent
            x!!.putAll(hashMap)
            prefs.userDailyQuizSent = x
        } else {

            hashMap.put(communityPost.connection_username!!, true)
            prefs.userDailyQuizSent = hashMap

        }
    }

    /**
     * Every row uses the same layout and holder type, and no view types are defined. Each holder
     * receives the adapter's lifecycle and context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.single_community_post_layout, parent, false)
        return PostViewHolder(lifecycle, view, context)
    }

    /**
     * Pauses any YouTube player the row owns when it scrolls off screen. A holder with no player
     * is skipped.
     */
    override fun onViewDetachedFromWindow(holder: PostViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Pause the YouTube player when the view is detached
        holder.youTubePlayer?.pause()
    }

    /**
     * Builds the intent for the multiple-poll screen with id and user_answer. When send is set,
     * the answer is reported through onDirectMessageSent instead of message extras, and id must
     * then parse as an Int.
     */
    fun openMultiplePollActivity(
        sendTo: String,
        id: String,
        user_answer: String?,
        send: Boolean,
        feedMessageQuizSend: Boolean,
        communityPost: CommunityPost
    ) {
        val multiplePollIntent = Intent(context, CommunityMultiplePollActivity::class.java)
        multiplePollIntent.putExtra("id", id)
        multiplePollIntent.putExtra("user_answer", user_answer)
        if (send) {
            callback?.onDirectMessageSent(sendTo, id.toInt(), user_answer.toString())
        } else if (feedMessageQuizSend) {
            multiplePollIntent.putExtra("message_activity", true)
            multiplePollIntent.putExtra("sender_mobile", sendTo)
            multiplePollIntent.putExtra("receiver_mobile", prefs.userData?.username)
        }

        // A challenge opens only while the post has no user_answer. It increments
        // challengeStartedDailyCount, copies the passed answer onto the post and redraws the whole
        // list. An already answered challenge only shows a toast.
        if (communityPost.challenges) {
            multiplePollIntent.putExtra("challenges", true)
            multiplePollIntent.putExtra("challenge_id", communityPost.challenge_id)
            multiplePollIntent.putExtra("connection_name", communityPost.name)
            multiplePollIntent.putExtra("bonus_challenge", communityPost.bonus_challenge)
            multiplePollIntent.putExtra("connection_username", communityPost.user)
            multiplePollIntent.putExtra("connection_profile_image", communityPost.profile_image)
            if (communityPost.sender) {
                multiplePollIntent.putExtra("sender", true)
            }

            if (communityPost.user_answer.isNullOrEmpty()) {
                prefs.challengeStartedDailyCount = prefs.challengeStartedDailyCount + 1
                context.startActivity(multiplePollIntent)
                communityPost.user_answer=user_answer

                notifyDataSetChanged()
            } else {
                Toast.makeText(context, "Challenge is already completed...", Toast.LENGTH_SHORT)
                    .show()
            }
        } else {

            context.startActivity(multiplePollIntent)

        }
    }

    /**
     * Adds up the "|"-separated counts: "3|0|5" gives 8. A null input gives 0, and every segment
     * of a non-null input must parse as an Int.
     */
    fun sumPollUserAnswers(input: String?): Int {
        val numbers = input?.split("|")
        var sum = 0
        val size = numbers?.size ?: 0
        if (numbers != null) {
            for (i in 0 until size) {
                sum += numbers[i].toInt()
            }
        }
        return sum
    }

    /**
     * Replaces the list reference and redraws every row. Posts from the old list can no longer be
     * found, so a pending sendHiFive result for one of them refreshes no row.
     */
    fun setPosts(contentList: ArrayList<CommunityPost>) {
        posts = contentList
        notifyDataSetChanged()
    }

    /**
     * The count is set from the passed post's comments_no plus one, not from the stored post's
     * value. No notify call is made, so the row shows the new count only when it is rebound.
     */
    fun updateCommentsCount(i: Int, community: CommunityPost) {

        posts[i].comments_no = community.comments_no + 1
    }
}
