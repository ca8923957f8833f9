/*
 * Wraps one poll item's view tree: the constructor looks up each child view by id once, keeps most
 * of them in public fields with plain getters, and binds the embedded YouTube player to the given
 * lifecycle. One listener is attached to that player in the constructor. It reads the public
 * fields videoId, position, postId and questionNo each time it fires, so the values come from the
 * most recent bind and not from construction time. The player's reported duration goes into
 * currentSecond, which controls when the one-time start event may fire. The player instance from
 * onReady and a CountDownTimer are stored for the binding code to use.
 */
package app.community.holder;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.belmetor.beltalix.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.analytics.AnalyticsHelpers;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the views of one multi-option poll item. All view lookups happen once in the constructor.
 * The embedded player view reports errors and the first playback start through AnalyticsHelpers,
 * using fields the binder assigns.
 */
public final class MultiPollViewHolder extends RecyclerView.ViewHolder {
    /**
     * The only final view field, so it must be assigned exactly once, in the constructor. The
     * other view fields stay public and writable after construction.
     */
    public final ImageView challengeSentCheck;
    public CardView explanationCard;
    public TextView explanationText;
    public ImageView explanationImage;
    public CircleImageView profileImage;
    public RelativeLayout imageLayout;
    public RelativeLayout mainLayout;
    public ImageView multiImageView;
    public ImageView multiImageView1;
    public ImageView multiImageView2;
    public ImageView multiImageView3;
    public ConstraintLayout multiImageLayout;
    public LottieAnimationView swipeUpAnimation;
    public TextView username;
    public RelativeLayout postTextLayout;
    public TextView postText;
    public TextView time;
    public ProgressBar progress;
    public TextView name;
    public ConstraintLayout pollOptions;
    public CircleImageView blueProfileImage;
    public LinearLayout totalVoteLayout;
    public RelativeLayout userProfileLayout;
    public TextView finalScore;
    public TextView scoreHeaderText;
    public RelativeLayout scoreLayout;
    public RelativeLayout postHorizontalLayout;
    public CardView totalScoreCard;
    public LinearLayout scoreTimeLayout;
    public TextView scoreTimeTakenText;
    public ConstraintLayout wrongQuestionLayout;
    public RelativeLayout pollScoreLayout;
    public RelativeLayout challengePollScoreLayout;
    public CircleImageView challengeProfileImage;
    public TextView challengeName;
    public CircleImageView challengeOtherProfileImage;
    public TextView challengeOtherName;
    public TextView challengeOtherUserName;
    public TextView challengeUserName;
    public TextView challengeCompletingInfo;
    public TextView bonusCompletingInfo;
    public CardView challengeWinnerCard;
    public TextView challengeWinnerStatus;
    public TextView discardButton;
    public LinearLayout bonusSentButton;
    public LinearLayout bonusMessageSent;
    public TextView skills;
    public TextView totalVoteText;
    public RelativeLayout bonusSendLayout;
    public RelativeLayout challengeScoreLayout;
    /**
     * Assigned from the same id as the constructor's local player view, so this field and the view
     * registered as a lifecycle observer are one object.
     */
    public YouTubePlayerView youTubePlayerView;
    public TextView challengeScoreText;
    public LottieAnimationView loadingAnimation;
    /**
     * Null from construction until the player calls onReady. Code that reads it must allow for the
     * player not being ready yet.
     */
    public YouTubePlayer player;
    /**
     * Held for the binding code through setCountDownTimer. This class never starts, cancels or
     * replaces it itself.
     */
    public CountDownTimer countDownTimer;


    /**
     * The context is captured by the player listener and used only for analytics: its runtime
     * class simple name is sent as the "activity" value, and it is passed to trackEvent. The
     * lifecycle is used only to register the player view as an observer.
     */
    public MultiPollViewHolder(@NonNull Lifecycle lifecycle, @NonNull View itemView, Context context) {
        super(itemView);
        // Several views here are looked up into locals and never stored, so the holder and its
        // getters give no access to them afterwards.
        TextView linkPostText = (TextView) itemView.findViewById(R.id.txtDisplayLinkPost_multi_poll);
        CardView linkPostCard = (CardView) itemView.findViewById(R.id.full_post_card_multi_poll);
        profileImage = (CircleImageView) itemView.findViewById(R.id.profile_image_multi_poll);
        username = (TextView) itemView.findViewById(R.id.username_multi_poll);
        postText = (TextView) itemView.findViewById(R.id.txtPost_multi_poll);
        TextView seeMore = (TextView) itemView.findViewById(R.id.seemore_multi_poll);
        time = (TextView) itemView.findViewById(R.id.txtTime_multi_poll);
        name = (TextView) itemView.findViewById(R.id.name_tv_multi_poll);
        CircleImageView profileImageAgain = (CircleImageView) itemView.findViewById(R.id.profile_image_multi_poll);
        imageLayout = (RelativeLayout) itemView.findViewById(R.id.imgrelLayout_multi_poll);
        mainLayout = (RelativeLayout) itemView.findViewById(R.id.main_layout_multi_poll);
        RelativeLayout linkLayout = (RelativeLayout) itemView.findViewById(R.id.link_layout_multi_poll);
        itemView.findViewById(R.id.link_layout_line_multi_poll);
        TextView linkTitle = (TextView) itemView.findViewById(R.id.track_title_multi_poll);
        ImageView linkImage = (ImageView) itemView.findViewById(R.id.track_image_multi_poll);
        TextView applyButton = (TextView) itemView.findViewById(R.id.btn_apply_multi_poll);
        pollOptions = (ConstraintLayout) itemView.findViewById(R.id.rel_poll_options_multi_poll);
        totalVoteText = (TextView) itemView.findViewById(R.id.total_vote_txt_multi_poll);
        ConstraintLayout ableLogo = (ConstraintLayout) itemView.findViewById(R.id.able_logo_multi_poll);
        RecyclerView polls = (RecyclerView) itemView.findViewById(R.id.polls_multi_poll);
        totalVoteLayout = (LinearLayout) itemView.findViewById(R.id.total_vote_layout_multi_poll);
        blueProfileImage = (CircleImageView) itemView.findViewById(R.id.profile_layout_blue_multi_poll);
        userProfileLayout = (RelativeLayout) itemView.findViewById(R.id.user_profile_layout2_multi_poll);
        finalScore = (TextView) itemView.findViewById(R.id.final_score_multi_poll);
        scoreLayout = (RelativeLayout) itemView.findViewById(R.id.score_layout);
        postTextLayout = (RelativeLayout) itemView.findViewById(R.id.post_text_ll_multi_poll);
        explanationCard = (CardView) itemView.findViewById(R.id.user_answer_explanation);
        explanationText = (TextView) itemView.findViewById(R.id.explanation_text);
        explanationImage = (ImageView) itemView.findViewById(R.id.explanation_img);
        skills = (TextView) itemView.findViewById(R.id.skills);
        progress = (ProgressBar) itemView.findViewById(R.id.multi_poll_progress);
        scoreHeaderText = (TextView) itemView.findViewById(R.id.score_text_multi_poll_header);
        postHorizontalLayout = (RelativeLayout) itemView.findViewById(R.id.post_horizontal_layout22);
        swipeUpAnimation = (LottieAnimationView) itemView.findViewById(R.id.multi_lottie_animation_swipe_up2);
        // backSwapLayout is declared below the constructor. Java allows that, because declaration
        // order does not limit assignment inside a constructor.
        backSwapLayout = (RelativeLayout) itemView.findViewById(R.id.back_swap_layout);
        scoreTimeTakenText = (TextView) itemView.findViewById(R.id.score_time_taken_tv);
        scoreTimeLayout = (LinearLayout) itemView.findViewById(R.id.score_time_ly);
        totalScoreCard = (CardView) itemView.findViewById(R.id.card_multi_poll_total_score_header);
        multiImageLayout = (ConstraintLayout) itemView.findViewById(R.id.multi_image_main_ly);
        multiImageView = (ImageView) itemView.findViewById(R.id.multi_imageView);
        multiImageView1 = (ImageView) itemView.findViewById(R.id.multi_imageView1);
        multiImageView2 = (ImageView) itemView.findViewById(R.id.multi_imageView2);
        multiImageView3 = (ImageView) itemView.findViewById(R.id.multi_imageView3);
        wrongQuestionLayout = (ConstraintLayout) itemView.findViewById(R.id.wrong_question_layout_multipoll);
        pollScoreLayout = (RelativeLayout) itemView.findViewById(R.id.poll_score_layout);
        challengePollScoreLayout = (RelativeLayout) itemView.findViewById(R.id.challenge_poll_score_layout_multi_poll);
        challengeProfileImage = (CircleImageView) itemView.findViewById(R.id.challenge_profile_image_multi_poll);
        challengeName = (TextView) itemView.findViewById(R.id.challenge_name_tv_multi_poll);
        challengeOtherProfileImage = (CircleImageView) itemView.findViewById(R.id.challenge_other_profile_image_multi_poll);
        challengeOtherName = (TextView) itemView.findViewById(R.id.challenge_other_name_tv_multi_poll);
        challengeOtherUserName = (TextView) itemView.findViewById(R.id.challenge_other_user_name_multi_poll);
        challengeUserName = (TextView) itemView.findViewById(R.id.challenge_user_name_multi_poll);
        challengeCompletingInfo = (TextView) itemView.findViewById(R.id.challenge_text_completing_info_multi_poll);
        challengeWinnerCard = (CardView) itemView.findViewById(R.id.challenge_winner_card);
        challengeWinnerStatus = (TextView) itemView.findViewById(R.id.challenge_winner_text_status);
        bonusSentButton = (LinearLayout) itemView.findViewById(R.id.bonus_sent_button);
        discardButton = (TextView) itemView.findViewById(R.id.discard_button);
        bonusMessageSent = (LinearLayout) itemView.findViewById(R.id.bonus_message_sent);
        bonusCompletingInfo = (TextView) itemView.findViewById(R.id.bonus_completing_info_multi_poll);
        bonusSendLayout = (RelativeLayout) itemView.findViewById(R.id.bonus_send_layout);
        challengeScoreLayout = (RelativeLayout) itemView.findViewById(R.id.challenge_score_layout);
        youTubePlayerView = (YouTubePlayerView) itemView.findViewById(R.id.multi_poll_youtube_player);
        challengeScoreText = (TextView) itemView.findViewById(R.id.challenge_score_text);
        loadingAnimation = (LottieAnimationView) itemView.findViewById(R.id.loading_lottie);
        challengeSentCheck = (ImageView) itemView.findViewById(R.id.challenge_sent_check);

        // A second lookup of the same id, so it returns the view already stored in the
        // youTubePlayerView field.
        YouTubePlayerView youTubePlayerView = (YouTubePlayerView) itemView.findViewById(R.id.multi_poll_youtube_player);
        // Registering the view as a lifecycle observer lets it respond to the owner's lifecycle
        // events without the holder forwarding them.
        lifecycle.addObserver(youTubePlayerView);
        // Zero means no duration has been reported yet. At zero the start check below cannot pass
        // for any second of at least 1.
        currentSecond = 0;
        // The listener is registered once per holder. Because it reads the holder's fields only
        // when a callback fires, rebinding the holder to another post changes what later events
        // report, with no need to re-register.
        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
            }

            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                // The ready player is stored so the binding code can control it later.
                player = youTubePlayer;
                // If videoId is still null when the player becomes ready, nothing is cued and
                // nothing is loaded by this callback.
                if (videoId != null) {
                    // cueVideo prepares the video at 0 seconds without starting playback.
                    youTubePlayer.cueVideo(videoId, 0f);
                }
            }

            @Override
            public void onError(@NotNull YouTubePlayer youTubePlayer, @NotNull PlayerConstants.PlayerError error) {
                // The base listener's onError runs first, then the error is reported.
                super.onError(youTubePlayer, error);
                // HashMap accepts null values, so a null videoId is sent as is. The int position
                // and postId are boxed to Integer.
                HashMap<String, Object> map = new HashMap<>();
                map.put("error", error.toString());
                // Only the simple class name of the context is sent, for example the activity
                // class name without its package.
                map.put("activity", context.getClass().getSimpleName());
                map.put("video_id", videoId);
                map.put("position", position);
                map.put("post_id", postId);
                map.put("question_no", questionNo);
                // Sends one event per error callback, with no deduplication, so repeated errors
                // each produce an event.
                AnalyticsHelpers.INSTANCE.trackEvent(context, "YOUTUBE_ERROR_OCCURRED", map);
            }

            @Override
            public void onCurrentSecond(@NotNull YouTubePlayer youTubePlayer, float time) {
                // the start event is reported only once per holder
                if (!videoStarted) {
                    // The cast truncates toward zero: a tick at 0.9 s gives 0 and does not count,
                    // and 1.4 s gives 1.
                    int seconds = (int) time;
                    // The event fires on the first tick that is at least 1 second in and within
                    // the known duration. For example, after onVideoDuration(120.0f) sets
                    // currentSecond to 120, a tick at 1.2 s gives seconds 1, and 1 >= 1 and 1 <=
                    // 120 both hold. If no duration has arrived, currentSecond is still 0, so
                    // seconds <= 0 fails for every counted tick and nothing fires.
                    if (seconds >= 1 && seconds <= currentSecond) {
                        // The flag is set before the event is built, so any later tick skips the
                        // block.
                        videoStarted = true;
                        HashMap<String, Object> map = new HashMap<>();
                        // The payload is the same as the error event's, minus the "error" key.
                        map.put("activity", context.getClass().getSimpleName());
                        map.put("video_id", videoId);
                        map.put("position", position);
                        map.put("post_id", postId);
                        map.put("question_no", questionNo);
                        AnalyticsHelpers.INSTANCE.trackEvent(context, "YOUTUBE_VIDEO_STARTED", map);
                    }
                }
            }

            @Override
            public void onVideoDuration(@NotNull YouTubePlayer youTubePlayer, float second) {
                // Truncates the duration: 59.8 s becomes 59. A tick at 59.5 s still gives seconds
                // 59 and passes the <= check. This value is also the upper bound used by the start
                // check above.
                currentSecond = (int) second;
            }
        });
    }

    /**
     * Set by the binding code and read by both the onReady cue and the analytics payloads. If it
     * is null when onReady runs, no video is cued.
     */
    public String videoId;
    /**
     * The initializer runs before the constructor body, so questionNo is "" rather than null until
     * it is assigned.
     */
    public String questionNo = "";
    /**
     * Defaults to 0 until the binding code assigns it. The listener sends whatever value is
     * current when an event fires.
     */
    public int postId;
    /**
     * Starts false. Nothing in this class sets it back to false, so any reset for a new bind has
     * to come from outside.
     */
    public boolean videoStarted;
    /**
     * Holds the truncated video duration from onVideoDuration, not the playback position.
     */
    public int currentSecond;
    /**
     * Sent as "position" in both player events. Defaults to 0 until assigned.
     */
    public int position;
    public RelativeLayout backSwapLayout;
    /**
     * The "vs" between the two players and the two buttons of a sent challenge; the adapter that
     * creates the holder looks them up.
     */
    public TextView challengeVsText;
    public View actionViewPrimary;
    public View actionViewSecondary;

    /**
     * Like the getters that follow, this returns the public field as it currently is. It does not
     * return the view found in the constructor if that field has since been reassigned.
     */
    public final ImageView getMultiImageView2() {
        return multiImageView2;
    }

    public final ImageView getMultiImageView3() {
        return multiImageView3;
    }

    public final ConstraintLayout getMultiImageLayout() {
        return multiImageLayout;
    }

    public final LottieAnimationView getSwipeUpAnimation() {
        return swipeUpAnimation;
    }

    public final ProgressBar getProgress() {
        return progress;
    }

    public final TextView getUsername() {
        return username;
    }

    public final TextView getName() {
        return name;
    }

    public final RelativeLayout getPollScoreLayout() {
        return pollScoreLayout;
    }

    public final RelativeLayout getPostHorizontalLayout() {
        return postHorizontalLayout;
    }

    public final TextView getPostText() {
        return postText;
    }

    public final RelativeLayout getPostTextLayout() {
        return postTextLayout;
    }

    public final CircleImageView getBlueProfileImage() {
        return blueProfileImage;
    }

    public final ConstraintLayout getPollOptions() {
        return pollOptions;
    }

    public final RelativeLayout getScoreLayout() {
        return scoreLayout;
    }

    public final TextView getFinalScore() {
        return finalScore;
    }

    public final TextView getScoreHeaderText() {
        return scoreHeaderText;
    }

    public final LinearLayout getScoreTimeLayout() {
        return scoreTimeLayout;
    }

    public final TextView getScoreTimeTakenText() {
        return scoreTimeTakenText;
    }

    public final TextView getSkills() {
        return skills;
    }

    public final TextView getTime() {
        return time;
    }

    public final LinearLayout getTotalVoteLayout() {
        return totalVoteLayout;
    }

    public final TextView getTotalVoteText() {
        return totalVoteText;
    }

    public final CardView getExplanationCard() {
        return explanationCard;
    }

    public final RelativeLayout getUserProfileLayout() {
        return userProfileLayout;
    }

    public final ConstraintLayout getWrongQuestionLayout() {
        return wrongQuestionLayout;
    }

    /**
     * Returns the field version of the player view, which is the same view the listener and
     * lifecycle observer were attached to, unless the field has been reassigned.
     */
    public final YouTubePlayerView getYouTubePlayerView() {
        return youTubePlayerView;
    }

    /**
     * Returns the layout assigned in the constructor from the back_swap_layout id.
     */
    public final RelativeLayout getBackSwapLayout() {
        return backSwapLayout;
    }

    /**
     * Only stores the timer. Any timer held before is overwritten without being cancelled here.
     */
    public final void setCountDownTimer(CountDownTimer countDownTimer) {
        this.countDownTimer = countDownTimer;
    }

    public final TextView getBonusCompletingInfo() {
        return bonusCompletingInfo;
    }

    public final RelativeLayout getBonusSendLayout() {
        return bonusSendLayout;
    }

    public final LinearLayout getBonusSentButton() {
        return bonusSentButton;
    }

    public final CardView getTotalScoreCard() {
        return totalScoreCard;
    }

    public final TextView getChallengeName() {
        return challengeName;
    }

    public final TextView getChallengeOtherName() {
        return challengeOtherName;
    }

    public final CircleImageView getChallengeOtherProfileImage() {
        return challengeOtherProfileImage;
    }

    public final TextView getChallengeOtherUserName() {
        return challengeOtherUserName;
    }

    public final RelativeLayout getChallengePollScoreLayout() {
        return challengePollScoreLayout;
    }

    public final CircleImageView getChallengeProfileImage() {
        return challengeProfileImage;
    }

    public final RelativeLayout getChallengeScoreLayout() {
        return challengeScoreLayout;
    }

    public final TextView getChallengeScoreText() {
        return challengeScoreText;
    }

    /**
     * Because the field is final, this always returns the view found in the constructor.
     */
    public final ImageView getChallengeSentCheck() {
        return challengeSentCheck;
    }

    public final TextView getChallengeCompletingInfo() {
        return challengeCompletingInfo;
    }

    public final TextView getChallengeUserName() {
        return challengeUserName;
    }

    public final CardView getChallengeWinnerCard() {
        return challengeWinnerCard;
    }

    public final TextView getChallengeWinnerStatus() {
        return challengeWinnerStatus;
    }

    public final TextView getDiscardButton() {
        return discardButton;
    }

    public final ImageView getExplanationImage() {
        return explanationImage;
    }

    public final TextView getExplanationText() {
        return explanationText;
    }

    public final CircleImageView getProfileImage() {
        return profileImage;
    }

    public final RelativeLayout getImageLayout() {
        return imageLayout;
    }

    public final RelativeLayout getMainLayout() {
        return mainLayout;
    }

    public final ImageView getMultiImageView() {
        return multiImageView;
    }

    /**
     * Returns the second of the four multi-image views. The first has no numeric suffix, and 1, 2
     * and 3 follow it.
     */
    public final ImageView getMultiImageView1() {
        return multiImageView1;
    }
}
