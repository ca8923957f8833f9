/*
 * Waits about 20 ms after an answer, with a 1000 ms interval and an empty onTick, and then
 * finishes the answer flow for the poll at the adapter's position. For a correct pick in a poll
 * with a real correct answer, outside track_poll posts, it vibrates; unless getChallenges is true,
 * it also shows the "+points" overlay and its animations. It then moves the activity on by
 * recording the next position, starting a countdown for it, and possibly starting one of several
 * finishing timers chosen by the activity's flags and by which poll was answered. Last, it copies
 * the answer and the updated vote string into the parent adapter's poll and refreshes that list.
 */
package app.community.poll.adapter;

import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityMultiplePollActivity;
import com.belmetor.beltalix.data.model.CommunityPost;
import com.belmetor.beltalix.data.model.MultiplePolls;

import app.community.presenter.PollDelayTimer;
import app.community.presenter.PollFinishTimer;
import app.community.presenter.PollFinishTimerDefault;
import app.community.presenter.PollFinishTimerWithDuration;
import app.community.presenter.PollScoreAnimationListener;
import app.community.presenter.PollScoreSlideUpListener;
import app.community.presenter.PollScoreAnimatorListener;
import app.community.presenter.PollScrollCountDownTimer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;

public final class PollScoreTimer extends CountDownTimer {
    /**
     * The Refs are filled by handleAnswerClick before this timer starts; for a scored correct pick
     * scoreDifference is 10, 7 to 9, or at least 1.
     */
    public final Ref.ObjectRef<String> $correctAnswer;
    public final String $poll_user_answer;
    public final PollOptionAdapter this$0;
    public final Ref.IntRef $scoreDifference;
    public final Ref.ObjectRef<String> $votesArray;

    public PollScoreTimer(Ref.ObjectRef<String> $correctAnswer, String $poll_user_answer, PollOptionAdapter adapter, Ref.IntRef $scoreDifference, Ref.ObjectRef<String> $votesArray) {
        super(20, 1000);
        this.$correctAnswer = $correctAnswer;
        this.$poll_user_answer = $poll_user_answer;
        this.this$0 = adapter;
        this.$scoreDifference = $scoreDifference;
        this.$votesArray = $votesArray;
    }

    @Override
    public void onFinish() {
        // Same gate as the scoring in handleAnswerClick, so scoreDifference holds the points shown
        // here.
        if (!Intrinsics.areEqual(this.$correctAnswer.element, "Not Applicable")) {
            if (Intrinsics.areEqual(this.$correctAnswer.element, this.$poll_user_answer)) {
                if (!Intrinsics.areEqual(this.this$0.communityPost.getChat_variant(), "track_poll")) {
                    this.this$0.activity.vibrateIfNotSilent(300);
                    if (!this.this$0.communityPost.getChallenges()) {
                        CommunityMultiplePollActivity scoreActivity = this.this$0.activity;
                        int score = this.$scoreDifference.element;
                        Ref.BooleanRef pending = new Ref.BooleanRef();
                        pending.element = true;
                        ((RelativeLayout) scoreActivity._$_findCachedViewById(R.id.multiple_poll_point_layout)).setVisibility(View.VISIBLE);
                        ((LottieAnimationView) scoreActivity._$_findCachedViewById(R.id.multi_lottie_animation_community_activity_polls_score))
                                .setVisibility(View.VISIBLE);
                        ((TextView) scoreActivity._$_findCachedViewById(R.id.multi_score_svg)).setText("+" + score);
                        ((LottieAnimationView) scoreActivity._$_findCachedViewById(R.id.multi_lottie_animation_community_activity_polls_score))
                                .playAnimation();
                        LottieAnimationView scoreAnimation = (LottieAnimationView) scoreActivity._$_findCachedViewById(R.id.multi_lottie_animation_community_activity_polls_score);
                        scoreAnimation.addAnimatorListener(new PollScoreAnimatorListener(scoreActivity, pending, score));
                        ((TextView) scoreActivity._$_findCachedViewById(R.id.multi_score_svg)).setVisibility(View.VISIBLE);
                        ((TextView) scoreActivity._$_findCachedViewById(R.id.multi_poll_point_txt)).setVisibility(View.GONE);
                        // slideUp is handed to the slide-down listener rather than started here,
                        // and its own listener is set just after slideDown starts.
                        Animation slideDown = AnimationUtils.loadAnimation(scoreActivity, R.anim.slide_down_slow);
                        Animation slideUp = AnimationUtils.loadAnimation(scoreActivity, R.anim.slide_up_slow);
                        slideDown.setAnimationListener(new PollScoreAnimationListener(scoreActivity, slideUp));
                        ((TextView) scoreActivity._$_findCachedViewById(R.id.multi_score_svg)).startAnimation(slideDown);
                        slideUp.setAnimationListener(new PollScoreSlideUpListener(scoreActivity));
                    }
                }
            }
        }

        PollOptionAdapter pollAdapter = this.this$0;
        CommunityMultiplePollActivity activity = pollAdapter.activity;
        // lastPosition and the new countdown both use position + 1.
        int nextPosition = pollAdapter.position + 1;
        String questionNo = String.valueOf(pollAdapter.communityPolls.getQuestion_no());
        activity.lastPosition = nextPosition;
        (activity.countDownTimer = new PollScrollCountDownTimer(activity, nextPosition)).start();

        // With finishAtLastPoll set, the finish timer starts only after the last poll is answered,
        // e.g. position 4 of 5 polls.
        if (activity.finishAtLastPoll) {
            if (nextPosition == activity.pollList.size()) {
                (activity.secondaryTimer = new PollFinishTimer(activity)).start();
            }
        } else {
            CommunityPost post = activity.communityPost;
            // Covers posts that are not track_poll and not a particular post, where poll sets are
            // absent or not yet ready.
            if (!Intrinsics.areEqual(post != null ? post.getChat_variant() : null, "track_poll") && !activity.isParticularPost
                    && (!activity.hasPollSets || !activity.pollSetsReady)) {
                // Challenges sent to a receiver wait longer before finishing
                Ref.LongRef delay = new Ref.LongRef();
                delay.element = 4000L;
                if (activity.isChallenge) {
                    String challengeReceivingMobile = activity.getPolls().get(0).getChallenge_receiving_mobile();
                    if (!(challengeReceivingMobile == null || challengeReceivingMobile.length() == 0)) {
                        delay.element = 8000L;
                    }
                }
                // Fires one poll early: with 5 polls, answering position 3 gives nextPosition 4,
                // and 4 + 1 == 5.
                if (nextPosition + 1 == activity.pollList.size()) {
                    (activity.secondaryTimer = new PollFinishTimerWithDuration(delay, activity)).start();
                }
            } else {
                boolean lastOfPollSet = false;
                // A poll set ends when this question_no matches the last question_no of either
                // type list; both lists must be non-empty.
                if (activity.type2Polls.size() > 0 && activity.type1Polls.size() > 0) {
                    ArrayList<MultiplePolls> primaryPolls = activity.type1Polls;
                    ArrayList<MultiplePolls> secondaryPolls = activity.type2Polls;
                    lastOfPollSet = Intrinsics.areEqual(questionNo, primaryPolls.get(primaryPolls.size() - 1).getQuestion_no())
                            || Intrinsics.areEqual(questionNo, secondaryPolls.get(secondaryPolls.size() - 1).getQuestion_no());
                }
                if (lastOfPollSet) {
                    (activity.secondaryTimer = new PollFinishTimerDefault(activity)).start();
                } else {
                    CommunityPost trackPost = activity.communityPost;
                    // track_poll posts use PollDelayTimer once their last poll is answered.
                    if (Intrinsics.areEqual(trackPost != null ? trackPost.getChat_variant() : null, "track_poll")
                            && nextPosition == activity.pollList.size()) {
                        (activity.secondaryTimer = new PollDelayTimer(activity)).start();
                    }
                }
            }
        }

        // Writes the answer into the parent list's poll at this position and refreshes every row.
        MultiplePollAdapter listAdapter = this.this$0.listAdapter;
        String votes = this.$votesArray.element;
        int pollPosition = this.this$0.position;
        String option = this.$poll_user_answer;
        ((MultiplePolls) listAdapter.polls.get(pollPosition)).setPoll_user_answers(votes);
        ((MultiplePolls) listAdapter.polls.get(pollPosition)).setUser_answer(option);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
