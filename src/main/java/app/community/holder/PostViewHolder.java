/*
 * Holds the views of one community feed post row for a RecyclerView. The constructor looks up each
 * child view by id once and stores it in a public field, which a matching getter also returns, so
 * binding code can fill in, show or hide parts for each post type without searching the layout
 * again. The constructor also connects the embedded YouTube player. It registers the player view
 * with the host Lifecycle, keeps the player once it is ready, and reports a start event and any
 * player errors through DeeplinkNudgeManager. Each event carries the video id, position and post
 * id that loadVideo last stored, plus the question number. The listener reads these shared fields
 * when an event fires, not when it is created, so each event uses the values from the most recent
 * loadVideo call.
 */
package app.community.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.belmetor.beltalix.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.analytics.DeeplinkNudgeManager;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import java.util.HashMap;

/**
 * The public fields and the getters refer to the same objects. Writing to a field from outside
 * changes what the matching getter returns afterwards, because no getter caches or copies
 * anything.
 */
public final class PostViewHolder extends RecyclerView.ViewHolder {

    public CardView stickerCard;
    public TextView displayLinkText;
    public CardView fullPostCard;
    public CircleImageView profileImage;
    public TextView username;
    public TextView postText;
    public TextView timeText;
    public TextView skillsText;
    public TextView nameText;
    public TextView otherNameText;
    public CircleImageView otherProfileImage;
    public ConstraintLayout otherProfileImageLayout;
    public View divider;
    public LinearLayout postLayoutBottom;
    public ImageView postImage;
    public RelativeLayout mainLayout;
    public RelativeLayout imageLayout;
    public LinearLayout commentButton;
    public LinearLayout sendButton;
    public RelativeLayout linkLayout;
    public TextView trackTitle;
    public ImageView trackImage;
    public TextView applyButton;
    public RelativeLayout pollOptionsLayout;
    public TextView totalVoteText;
    public ConstraintLayout ableLogo;
    public ConstraintLayout likeCommentShareLayout;
    public LinearLayout totalVoteLayout;
    public CircleImageView blueProfileImage;
    public RelativeLayout userProfileLayout;
    public LinearLayout multipleDesignLayout;
    public CardView explanationCard;
    public TextView explanationText;
    public ImageView explanationImage;
    public LinearLayout highFiveLayout;
    public LottieAnimationView highFiveAnimation;
    public RelativeLayout clapSvgLayout;
    public LinearLayout highFiveButtonLayout;
    public LinearLayout highFiveRequestLayout;
    public TextView highFiveBelowText;
    public TextView highFiveAfterSendText;
    public CardView highFiveButton;
    public CircleImageView highFiveOtherImage;
    public CircleImageView highFiveOtherIcon;
    public RelativeLayout transparentHiFiveLayout;
    public RelativeLayout quizTimeLayout;
    public TextView quizTimeText;
    public TextView quizQuestionText;
    public CardView highFiveOtherLayout;
    public RelativeLayout profileUserPostLayout;
    public RelativeLayout mainLayout1;
    public LottieAnimationView blinkOnSendAnimation;
    public TextView sendText;
    public ImageView sendIcon;
    public CardView mainHiFiveCard;
    public TextView hiFiveOtherName;
    public TextView hiFiveRespectPointText;
    public ConstraintLayout wrongQuestionLayout;
    public RelativeLayout quizSendFirstLayout;
    public CardView quizSendLayout1;
    public CardView quizSendUndoLayout;
    public CardView quizSendSentLayout;
    public TextView quizSendConnName;
    public TextView quizSendConnText;
    public CardView unreadReactionLayout;
    public CardView unreadReactionLayout1;
    public TextView reactionText;
    public TextView reactionText1;
    public ImageView reactionEmoji;
    public ImageView reactionEmoji1;
    public ImageView reactedEmoji;
    public ImageView readImage;
    public RelativeLayout reactionUnreadLayout;
    /**
     * This is the same view the constructor registers with the lifecycle and attaches the listener
     * to, because both are looked up from single_poll_youtube_player in this item view.
     */
    public YouTubePlayerView youTubePlayerView;
    /**
     * This is null until the player calls onReady. loadVideo checks it, so a video requested
     * earlier is cued from onReady instead of being lost.
     */
    public YouTubePlayer youTubePlayer;
    public ConstraintLayout giftLayout;
    public TextView congratulateText;
    public ImageView fireIcon;
    public TextView streakCount;
    public ImageView streakCompletedIcon;
    public RelativeLayout streakPostLayout;
    public RelativeLayout challengeProfileLayout;
    public CircleImageView challengeProfileImage;
    public CircleImageView challengeOtherProfileImage;
    public TextView challengeOtherName;
    public TextView challengeName;
    public TextView challengeUsername;
    public ConstraintLayout challengeOtherImageLayout;
    public ConstraintLayout challengeProfileImageLayout;
    public TextView skillFollowText;
    public View shareBorderLine;
    /** The card captured as an image when a post is shared, with its banner (shown only while capturing) and footer. */
    public CardView shareCard;
    public ConstraintLayout shareBanner;
    public ConstraintLayout shareFooter;
    /**
     * The progress bar found under loadingBar. Nothing in this class changes its visibility;
     * binding code uses it through the field or getLoadingBar.
     */
    public ProgressBar loadingBar;
    /**
     * The adapter position of the post last passed to loadVideo. It is sent as "position" with
     * both player events.
     */
    public int position;
    /**
     * The post id last passed to loadVideo. It is sent as "post_id" with both player events and is
     * 0 until loadVideo runs.
     */
    public int postId;
    /**
     * The video to cue, stored by loadVideo. onReady reads it, so a video requested before the
     * player finished starting still gets cued; while it is null, onReady cues nothing.
     */
    public String videoId;
    /**
     * Sent as "question_no" with each event. The constructor sets it to an empty string, and since
     * the field is public, callers can set it per post before events fire.
     */
    public String questionNo;
    /**
     * Allows one start event per loaded video. onCurrentSecond sets it and loadVideo clears it.
     */
    public boolean startedReported;
    /**
     * The duration of the current video in whole seconds, taken from onVideoDuration. It is the
     * upper bound of the start check. While it is 0, no start event can fire, because no whole
     * second can be both at least 1 and at most 0.
     */
    public int lastPlaybackSecond;

    /**
     * The lifecycle is used only to drive the player view. The context is passed to trackEvent,
     * and its runtime class's simple name is sent as "activity". The listener holds on to the
     * context for as long as the player view keeps the listener.
     */
    public PostViewHolder(Lifecycle lifecycle, View itemView, Context context) {
        super(itemView);
        // findViewById searches this item view's hierarchy and returns null when an id is absent.
        // A field therefore stays null if the inflated layout lacks that view, and binding code
        // must only touch views the layout actually contains.
        stickerCard = itemView.findViewById(R.id.community_job_sticker);
        displayLinkText = itemView.findViewById(R.id.txtDisplayLinkPost);
        fullPostCard = itemView.findViewById(R.id.full_post_card);
        profileImage = itemView.findViewById(R.id.profile_image);
        username = itemView.findViewById(R.id.username);
        postText = itemView.findViewById(R.id.txtPost);
        TextView seeMore = itemView.findViewById(R.id.seemore);
        timeText = itemView.findViewById(R.id.txtTime);
        nameText = itemView.findViewById(R.id.name_tv);
        CircleImageView profileImage = itemView.findViewById(R.id.profile_image);
        imageLayout = itemView.findViewById(R.id.imgrelLayout);
        commentButton = itemView.findViewById(R.id.comment_button);
        sendButton = itemView.findViewById(R.id.Send_button);
        loadingBar = itemView.findViewById(R.id.loadingBar);
        mainLayout = itemView.findViewById(R.id.main_layout);
        postImage = itemView.findViewById(R.id.post_image);
        linkLayout = itemView.findViewById(R.id.link_layout);
        View linkLayoutDivider = itemView.findViewById(R.id.link_layout_line);
        trackTitle = itemView.findViewById(R.id.track_title);
        trackImage = itemView.findViewById(R.id.track_image);
        applyButton = itemView.findViewById(R.id.btn_apply);
        pollOptionsLayout = itemView.findViewById(R.id.rel_poll_options);
        totalVoteText = itemView.findViewById(R.id.total_vote_txt);
        ableLogo = itemView.findViewById(R.id.able_logo);
        likeCommentShareLayout = itemView.findViewById(R.id.like_comment_share_lt);
        RecyclerView pollsRecyclerView = itemView.findViewById(R.id.polls);
        totalVoteLayout = itemView.findViewById(R.id.total_vote_layout);
        blueProfileImage = itemView.findViewById(R.id.profile_layout_blue);
        userProfileLayout = itemView.findViewById(R.id.user_profile_layout2);
        multipleDesignLayout = itemView.findViewById(R.id.multiple_design);
        ProgressBar singlePostProgress = itemView.findViewById(R.id.single_post_progress);
        RecyclerView pollsRecyclerView1 = itemView.findViewById(R.id.polls);
        explanationCard = itemView.findViewById(R.id.user_answer_explanation);
        explanationText = itemView.findViewById(R.id.explanation_text);
        explanationImage = itemView.findViewById(R.id.explanation_img_single_poll);
        skillsText = itemView.findViewById(R.id.skills);
        highFiveLayout = itemView.findViewById(R.id.high_five_layout);
        highFiveAnimation = itemView.findViewById(R.id.lottie_animation_hi_five);
        clapSvgLayout = itemView.findViewById(R.id.clap_svg_hi_five);
        LottieAnimationView progressLottie = itemView.findViewById(R.id.comm_hifive_progress_lotti_animi);
        highFiveButtonLayout = itemView.findViewById(R.id.hi_five_btn_layout);
        highFiveRequestLayout = itemView.findViewById(R.id.hifive_request_send_layout);
        highFiveBelowText = itemView.findViewById(R.id.hi_five_btn_below_txt);
        highFiveAfterSendText = itemView.findViewById(R.id.hi_five_after_send_txt);
        highFiveButton = itemView.findViewById(R.id.hi_five_btn);
        highFiveOtherImage = itemView.findViewById(R.id.hi_five_profile_other_image);
        highFiveOtherIcon = itemView.findViewById(R.id.hi_five_profile_other_icon);
        transparentHiFiveLayout = itemView.findViewById(R.id.transparent_hifive_layout);
        quizTimeLayout = itemView.findViewById(R.id.quiz_time_que_rl);
        quizTimeText = itemView.findViewById(R.id.quiz_time_tv);
        quizQuestionText = itemView.findViewById(R.id.quiz_que_tv);
        highFiveOtherLayout = itemView.findViewById(R.id.hi_five_profile_other_layout);
        profileUserPostLayout = itemView.findViewById(R.id.profile_user_post_name);
        mainLayout1 = itemView.findViewById(R.id.main_layout_1);
        TextView nameText1 = itemView.findViewById(R.id.name_tv1);
        CircleImageView profileImage1 = itemView.findViewById(R.id.profile_image1);
        TextView username1 = itemView.findViewById(R.id.username1);
        blinkOnSendAnimation = itemView.findViewById(R.id.blink_on_send_btn_lottie);
        sendText = itemView.findViewById(R.id.send_text);
        sendIcon = itemView.findViewById(R.id.send_icon);
        divider = itemView.findViewById(R.id.view);
        postLayoutBottom = itemView.findViewById(R.id.post_layout_bottom);
        otherProfileImageLayout = itemView.findViewById(R.id.other_profile_image_layout);
        otherProfileImage = itemView.findViewById(R.id.other_profile_image);
        otherNameText = itemView.findViewById(R.id.other_name_tv);
        readImage = itemView.findViewById(R.id.read_img_single_poll);
        mainHiFiveCard = itemView.findViewById(R.id.main_hifive_card);
        hiFiveOtherName = itemView.findViewById(R.id.hi_five_profile_other_name_main);
        hiFiveRespectPointText = itemView.findViewById(R.id.hi_five_profile_respect_point_txt);
        quizSendFirstLayout = itemView.findViewById(R.id.feed_dm_quiz_send_layout_first);
        quizSendLayout1 = itemView.findViewById(R.id.feed_dm_quiz_send_layout1_send);
        quizSendUndoLayout = itemView.findViewById(R.id.feed_dm_quiz_send_layout2_undo);
        quizSendSentLayout = itemView.findViewById(R.id.feed_dm_quiz_send_layout3_sent);
        quizSendConnName = itemView.findViewById(R.id.feed_dm_quiz_send_conn_txt_name);
        quizSendConnText = itemView.findViewById(R.id.feed_dm_quiz_send_layout1_send_conn_txt);
        unreadReactionLayout = itemView.findViewById(R.id.unread_message_reaction_layout);
        unreadReactionLayout1 = itemView.findViewById(R.id.unread_message_reaction_layout1);
        reactionText = itemView.findViewById(R.id.reaction_txt);
        reactionText1 = itemView.findViewById(R.id.reaction_txt1);
        reactionEmoji = itemView.findViewById(R.id.reaction_emoji);
        reactionEmoji1 = itemView.findViewById(R.id.reaction_emoji1);
        reactedEmoji = itemView.findViewById(R.id.reacted_emoji);
        reactionUnreadLayout = itemView.findViewById(R.id.reaction_unread_layout);
        ImageView videoPostIcon = itemView.findViewById(R.id.video_post_icon);
        youTubePlayerView = itemView.findViewById(R.id.single_poll_youtube_player);
        giftLayout = itemView.findViewById(R.id.gift_layout_feed);
        ImageView giftBoxFeed = itemView.findViewById(R.id.gift_box_feed);
        congratulateText = itemView.findViewById(R.id.congratulate_text_feed);
        wrongQuestionLayout = itemView.findViewById(R.id.wrong_question_layout);
        fireIcon = itemView.findViewById(R.id.fire_icon_post);
        streakCount = itemView.findViewById(R.id.streak_count);
        streakCompletedIcon = itemView.findViewById(R.id.streak_completed_icon_mail);
        streakPostLayout = itemView.findViewById(R.id.streak_post_layout);
        challengeProfileLayout = itemView.findViewById(R.id.user_profle_challenge_layout);
        challengeProfileImage = itemView.findViewById(R.id.challenge_profile_image);
        challengeOtherProfileImage = itemView.findViewById(R.id.challenge_other_profile_image);
        challengeOtherName = itemView.findViewById(R.id.challenge_other_name_tv);
        challengeName = itemView.findViewById(R.id.challenge_name_tv);
        challengeUsername = itemView.findViewById(R.id.challenge_username);
        challengeOtherImageLayout = itemView.findViewById(R.id.challenge_other_profile_image_layout);
        challengeProfileImageLayout = itemView.findViewById(R.id.challenge_profile_image_layout);
        skillFollowText = itemView.findViewById(R.id.skill_follow);
        shareBorderLine = itemView.findViewById(R.id.share_above_border_line);
        shareCard = itemView.findViewById(R.id.share_card);
        shareBanner = itemView.findViewById(R.id.share_banner);
        shareFooter = itemView.findViewById(R.id.share_footer);

        // YouTube player setup
        questionNo = "";

        // The player view is looked up again into a local variable and registered as a lifecycle
        // observer. This lets it receive the host's lifecycle events. The same view is also stored
        // in youTubePlayerView, so the observer and the public field point to one object.
        YouTubePlayerView playerView = itemView.findViewById(R.id.single_poll_youtube_player);
        lifecycle.addObserver(playerView);
        // This starts the start-event bound at zero, so no start can be reported before the player
        // sends a duration.
        lastPlaybackSecond = 0;
        // A single listener is created per holder. Its callbacks read the holder's fields whenever
        // they run, not values copied here. A recycled holder therefore reports whatever video and
        // post loadVideo stored most recently.
        AbstractYouTubePlayerListener listener = new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                // Stores the ready player on the holder so that later loadVideo calls can cue
                // videos directly, without waiting for another onReady.
                PostViewHolder.this.youTubePlayer = youTubePlayer;
                // Covers the case where loadVideo ran before the player was ready. cueVideo loads
                // the video at second 0 without starting playback, so the user still has to press
                // play.
                if (videoId != null) {
                    youTubePlayer.cueVideo(videoId, 0f);
                }
            }

            // Reports the start of the video once, when the value lies between 1 and the last playback second
            @Override
            public void onCurrentSecond(YouTubePlayer youTubePlayer1, float seconds) {
                // Once the flag is set, every later tick is ignored until loadVideo clears it for
                // a new video.
                if (!startedReported) {
                    // The duration is read into a local first, so both comparisons below use one
                    // consistent value during this tick.
                    int currentSecond = lastPlaybackSecond;
                    // The cast drops the fraction. For example, 0.9 s becomes 0 and is rejected,
                    // and 1.4 s becomes 1 and passes.
                    int valueSecond = (int) seconds;

                    // With a 120 s video, lastPlaybackSecond is 120. A tick at 0.5 s gives 0 and
                    // is skipped, while a tick at 1.2 s gives 1, which lies in the range 1 to 120,
                    // so the event is sent. Ticks past 120 (for example, 120.0 truncates to 120,
                    // still inside) cannot happen with a correct duration. The range mainly keeps
                    // out the zero ticks near the start.
                    if (valueSecond >= 1 && valueSecond <= currentSecond) {

                        // The flag is set before the event is sent, so this event goes out at most
                        // once per loaded video. loadVideo clears it, so each later video can
                        // report its own start.
                        startedReported = true;

                        // A new map is built for each event, so later changes to the holder fields
                        // do not alter a map already handed to trackEvent.
                        HashMap<String, Object> props = new HashMap<>();
                        // This reports the simple class name of whatever Context was passed in. If
                        // that is a wrapper rather than an Activity, the wrapper's class name is
                        // sent instead.
                        props.put("activity", context.getClass().getSimpleName());
                        props.put("video_id", videoId);
                        props.put("position", position);
                        props.put("post_id", postId);
                        props.put("question_no", questionNo);

                        // The event is sent only after the flag is already set. A second tick
                        // arriving while this call runs therefore cannot send a duplicate.
                        DeeplinkNudgeManager.INSTANCE
                                .trackEvent(context, "YOUTUBE_VIDEO_STARTED", props);
                    }
                }
            }


            // Unlike the start event, errors have no once-only flag. Each error the player reports
            // produces its own "YOUTUBE_ERROR_OCCURRED" event, with the same identifying
            // properties as the start event plus the error.
            @Override
            public void onError(YouTubePlayer youTubePlayer,
                          PlayerConstants.PlayerError error) {
                // Calls the default listener behaviour before reporting, so nothing the base class
                // does on error is skipped.
                super.onError(youTubePlayer, error);
                HashMap<String, Object> props = new HashMap<>();
                // For the library's enum of error kinds, toString gives the constant's name. That
                // name is what the "error" property holds.
                props.put("error", error.toString());
                props.put("activity", context.getClass().getSimpleName());
                props.put("video_id", videoId);
                props.put("position", position);
                props.put("post_id", postId);
                props.put("question_no", questionNo);

                DeeplinkNudgeManager.INSTANCE
                        .trackEvent(context, "YOUTUBE_ERROR_OCCURRED", props);
            }

            // Called when the player knows the video's length. The fraction is dropped, so for
            // example a 95.7 s video stores 95, and the start check then accepts whole seconds 1
            // to 95.
            @Override
            public void onVideoDuration(YouTubePlayer youTubePlayer, float second) {
                lastPlaybackSecond = (int) second;
            }

            // State changes are received but not acted on. Start detection relies on
            // onCurrentSecond instead of the playing state.
            @Override
            public void onStateChange(YouTubePlayer youTubePlayer1, PlayerConstants.PlayerState state) {
            }
        };

        // Add listener
        playerView.addYouTubePlayerListener(listener);
    }

    /**
     * Each getter below returns its field directly, without null checks. It returns null whenever
     * the matching id was missing from the inflated layout.
     */
    public final TextView getHighFiveBelowText() {
        return this.highFiveBelowText;
    }

    public final ImageView getTrackImage() {
        return this.trackImage;
    }

    public final LinearLayout getHighFiveButtonLayout() {
        return this.highFiveButtonLayout;
    }

    public final TextView getTrackTitle() {
        return this.trackTitle;
    }

    public final CardView getHighFiveOtherLayout() {
        return this.highFiveOtherLayout;
    }

    public final CardView getUnreadReactionLayout() {
        return this.unreadReactionLayout;
    }

    public final CircleImageView getHighFiveOtherIcon() {
        return this.highFiveOtherIcon;
    }

    public final CardView getUnreadReactionLayout1() {
        return this.unreadReactionLayout1;
    }

    public final CircleImageView getHighFiveOtherImage() {
        return this.highFiveOtherImage;
    }

    public final CardView getExplanationCard() {
        return this.explanationCard;
    }

    public final TextView getHiFiveOtherName() {
        return this.hiFiveOtherName;
    }

    public final RelativeLayout getUserProfileLayout() {
        return this.userProfileLayout;
    }

    public final TextView getHiFiveRespectPointText() {
        return this.hiFiveRespectPointText;
    }

    public final RelativeLayout getChallengeProfileLayout() {
        return this.challengeProfileLayout;
    }

    public final LinearLayout getHighFiveRequestLayout() {
        return this.highFiveRequestLayout;
    }

    public final View getDivider() {
        return this.divider;
    }

    public final LinearLayout getHighFiveLayout() {
        return this.highFiveLayout;
    }

    public final ConstraintLayout getWrongQuestionLayout() {
        return this.wrongQuestionLayout;
    }

    /**
     * Returns the field assigned from profile_image early in the constructor.
     */
    public final CircleImageView getProfileImage() {
        return this.profileImage;
    }

    public final RelativeLayout getImageLayout() {
        return this.imageLayout;
    }

    public final RelativeLayout getLinkLayout() {
        return this.linkLayout;
    }

    public final TextView getDisplayLinkText() {
        return this.displayLinkText;
    }

    /**
     * Returns the same ProgressBar as the public loadingBar field.
     */
    public final ProgressBar getLoadingBar() {
        return this.loadingBar;
    }

    public final CardView getMainHiFiveCard() {
        return this.mainHiFiveCard;
    }

    public final RelativeLayout getMainLayout() {
        return this.mainLayout;
    }

    public final RelativeLayout getMainLayout1() {
        return this.mainLayout1;
    }

    public final LinearLayout getMultipleDesignLayout() {
        return this.multipleDesignLayout;
    }

    public final TextView getUsername() {
        return this.username;
    }

    public final TextView getNameText() {
        return this.nameText;
    }

    public final TextView getOtherNameText() {
        return this.otherNameText;
    }

    public final CircleImageView getOtherProfileImage() {
        return this.otherProfileImage;
    }

    public final ConstraintLayout getOtherProfileImageLayout() {
        return this.otherProfileImageLayout;
    }

    public final ImageView getPostImage() {
        return this.postImage;
    }

    public final LinearLayout getPostLayoutBottom() {
        return this.postLayoutBottom;
    }

    public final TextView getPostText() {
        return this.postText;
    }

    /**
     * Call this when binding a post that shows a video. For example, loadVideo(id, 3, 42) stores
     * position 3 and post 42 and clears startedReported, so the next qualifying tick can report a
     * start for this video. The fields are updated before cueing, so any callback triggered by the
     * new video already sees the new ids. lastPlaybackSecond is left unchanged here, so until
     * onVideoDuration fires for the new video, the previous duration bounds the start check.
     */
    public final void loadVideo(String videoId, int pos, int postId) {
        this.videoId = videoId;
        this.position = pos;
        this.postId = postId;
        this.startedReported = false;

        // The player is null before onReady. In that case only the stored videoId is kept, and
        // onReady cues it later. After onReady, the new video is cued right away at second 0
        // without starting playback.
        if (youTubePlayer != null) {
            youTubePlayer.cueVideo(videoId, 0f);
        }
    }

    /**
     * Returns the profile_layout_blue view as a CircleImageView. The field's declared type decides
     * the cast findViewById made in the constructor.
     */
    public final CircleImageView getBlueProfileImage() {
        return this.blueProfileImage;
    }

    public final LottieAnimationView getBlinkOnSendAnimation() {
        return this.blinkOnSendAnimation;
    }

    public final RelativeLayout getProfileUserPostLayout() {
        return this.profileUserPostLayout;
    }

    public final TextView getApplyButton() {
        return this.applyButton;
    }

    public final TextView getQuizQuestionText() {
        return this.quizQuestionText;
    }

    public final TextView getChallengeName() {
        return this.challengeName;
    }

    public final RelativeLayout getQuizTimeLayout() {
        return this.quizTimeLayout;
    }

    public final TextView getChallengeOtherName() {
        return this.challengeOtherName;
    }

    public final TextView getQuizTimeText() {
        return this.quizTimeText;
    }

    public final CircleImageView getChallengeOtherProfileImage() {
        return this.challengeOtherProfileImage;
    }

    public final ImageView getReactedEmoji() {
        return this.reactedEmoji;
    }

    public final ConstraintLayout getChallengeOtherImageLayout() {
        return this.challengeOtherImageLayout;
    }

    public final ImageView getReactionEmoji() {
        return this.reactionEmoji;
    }

    public final CircleImageView getChallengeProfileImage() {
        return this.challengeProfileImage;
    }

    public final ImageView getReactionEmoji1() {
        return this.reactionEmoji1;
    }

    public final ConstraintLayout getChallengeProfileImageLayout() {
        return this.challengeProfileImageLayout;
    }

    public final TextView getReactionText() {
        return this.reactionText;
    }

    public final TextView getChallengeUsername() {
        return this.challengeUsername;
    }

    public final TextView getReactionText1() {
        return this.reactionText1;
    }

    public final RelativeLayout getClapSvgLayout() {
        return this.clapSvgLayout;
    }

    public final RelativeLayout getReactionUnreadLayout() {
        return this.reactionUnreadLayout;
    }

    /**
     * Returns the comment_button container. Click listeners are not attached here, so the binding
     * code must set them on this view.
     */
    public final LinearLayout getCommentButton() {
        return this.commentButton;
    }

    public final ImageView getReadImage() {
        return this.readImage;
    }

    public final CardView getStickerCard() {
        return this.stickerCard;
    }

    public final RelativeLayout getPollOptionsLayout() {
        return this.pollOptionsLayout;
    }

    public final TextView getCongratulateText() {
        return this.congratulateText;
    }

    /**
     * Returns the Send_button container. Its send text, send icon and blinkOnSendAnimation are
     * separate fields, found in the same item view.
     */
    public final LinearLayout getSendButton() {
        return this.sendButton;
    }

    public final ImageView getExplanationImage() {
        return this.explanationImage;
    }

    public final ImageView getSendIcon() {
        return this.sendIcon;
    }

    public final TextView getExplanationText() {
        return this.explanationText;
    }

    public final TextView getSendText() {
        return this.sendText;
    }

    public final RelativeLayout getQuizSendFirstLayout() {
        return this.quizSendFirstLayout;
    }

    public final View getShareBorderLine() {
        return this.shareBorderLine;
    }

    public final CardView getQuizSendSentLayout() {
        return this.quizSendSentLayout;
    }

    /**
     * Returns the player view stored in the constructor. This is the view that receives the
     * lifecycle events and holds the listener, so a caller working with it affects the same player
     * that reports events.
     */
    public final YouTubePlayerView getYouTubePlayerView() {
        return this.youTubePlayerView;
    }

    public final CardView getQuizSendLayout1() {
        return this.quizSendLayout1;
    }

    public final TextView getSkillFollowText() {
        return this.skillFollowText;
    }

    public final TextView getQuizSendConnName() {
        return this.quizSendConnName;
    }

    public final TextView getSkillsText() {
        return this.skillsText;
    }

    public final TextView getQuizSendConnText() {
        return this.quizSendConnText;
    }

    public final ImageView getStreakCompletedIcon() {
        return this.streakCompletedIcon;
    }

    public final CardView getQuizSendUndoLayout() {
        return this.quizSendUndoLayout;
    }

    public final TextView getStreakCount() {
        return this.streakCount;
    }

    public final ImageView getFireIcon() {
        return this.fireIcon;
    }

    public final RelativeLayout getStreakPostLayout() {
        return this.streakPostLayout;
    }

    /**
     * Returns the gift_layout_feed container. congratulateText, also found in the constructor, is
     * returned by its own getter.
     */
    public final ConstraintLayout getGiftLayout() {
        return this.giftLayout;
    }

    public final TextView getTimeText() {
        return this.timeText;
    }

    public final TextView getHighFiveAfterSendText() {
        return this.highFiveAfterSendText;
    }

    public final LinearLayout getTotalVoteLayout() {
        return this.totalVoteLayout;
    }

    public final CardView getHighFiveButton() {
        return this.highFiveButton;
    }

    /**
     * Returns the total_vote_txt view. Its containing totalVoteLayout is returned separately by
     * getTotalVoteLayout.
     */
    public final TextView getTotalVoteText() {
        return this.totalVoteText;
    }
}
