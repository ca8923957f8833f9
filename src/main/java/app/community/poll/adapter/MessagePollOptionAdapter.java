/*
 * RecyclerView adapter for the options of one multiple-choice poll shown on the community message
 * screen. Binding shows either tappable options or, once the post has a user answer, result bars
 * with vote percentages and correct or wrong highlighting. Choosing an option through
 * onOptionSelected records the answer in preferences and awards points when it matches the poll
 * answer. It also increments the pipe-separated vote counts, updates daily counters, logs
 * analytics, starts a VoteCountdownTimer and rebinds every row. The post object is changed in
 * place, so its user answer, answered flag and counts are the state both paths share.
 */
package app.community.poll.adapter;

import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.DeeplinkNudgeManager;
import app.community.holder.PollOptionHolder;
import app.prefs.AppPreferences;
import app.view.helpers.ViewHelpersKt;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity;
import com.belmetor.beltalix.data.model.CommunityPost;
import com.belmetor.beltalix.data.model.PollOptions;
import com.belmetor.beltalix.data.model.UserResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class MessagePollOptionAdapter extends RecyclerView.Adapter implements KoinComponent {
    /**
     * Captured once at construction; todayString derives from it, so a long-lived adapter keeps
     * the date it was built on.
     */
    public final Date today;
    public final CommunityUserMessageActivity activity;
    /**
     * Shared with the caller and changed by onOptionSelected; onBindViewHolder reads the same
     * fields to decide how each row looks.
     */
    public CommunityPost communityPost;
    /**
     * One row per entry; read at the same index as the split vote counts and percentages, so all
     * three must have the same length.
     */
    public ArrayList<PollOptions> options;
    /**
     * Resolves to AppPreferences, which stores poll answers, scores and daily counters, on the
     * first call to getViewModel.
     */
    public final Lazy viewModel;
    public final SimpleDateFormat dateFormat;
    /**
     * The yyyy-MM-dd form of today, compared with the stored poll date to reset the daily
     * counters.
     */
    public final String todayString;

    @Override
    public int getItemCount() {
        return options.size();
    }

    public MessagePollOptionAdapter(ArrayList<PollOptions> contentList, CommunityPost communityPost, CommunityUserMessageActivity mContext) {
        Intrinsics.checkNotNullParameter(contentList, "contentList");
        Intrinsics.checkNotNullParameter(communityPost, "communityPost");
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.options = contentList;
        this.communityPost = communityPost;
        this.activity = mContext;
        Function0 parameters = null;
        // Only builds the lazy; nothing is resolved until getViewModel is first called.
        PollViewModelLazy poll = new PollViewModelLazy(this, "", null, parameters);
        this.viewModel = LazyKt.lazy(poll);
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        this.today = Calendar.getInstance().getTime();
        this.todayString = this.dateFormat.format(this.today);
    }

    public final AppPreferences getViewModel() {
        return (AppPreferences) viewModel.getValue();
    }

    /**
     * Handles a tap on the option at position. counts and percentages are the pipe-split vote
     * counts and percentage strings for the post, as built in onBindViewHolder. counts must be
     * non-null or the checkNotNull calls throw. Nothing happens once the post already has a user
     * answer.
     */
    public final void onOptionSelected(PollOptionHolder holder, int position, String option, List<String> counts, List<String> percentages) {
        HashMap<String, String> answer = new HashMap<>();
        CharSequence userAnswer = communityPost.getUser_answer();
        // Fixed at 1 and sent as question_no in both analytics events.
        Integer questionNo = 1;
        // Only the first answer to a poll counts
        if (userAnswer == null || userAnswer.length() == 0) {
            holder.optionCard.setBackgroundResource(R.drawable.community_poll_option_layout_pressed);
            activity.vibrate(10L);
            // This flag makes the next bind play the reveal animation; binding the last row clears
            // it.
            communityPost.setUser_answered(true);
            // Saved answers are keyed by post id as a string, so putAll replaces any stored answer
            // for the same id.
            answer.put(String.valueOf(communityPost.getId()), option);
            Map<String, String> savedAnswers = getViewModel().getPollAnswers();
            // When answers already exist, the new entry is merged into the stored map and saved
            // back; otherwise the single-entry map is saved.
            if (savedAnswers != null && !savedAnswers.isEmpty()) {
                HashMap<String, String> allAnswers = getViewModel().getPollAnswers();
                Intrinsics.checkNotNull(allAnswers);
                allAnswers.putAll(answer);
                getViewModel().setPollAnswers(allAnswers);
            } else {
                getViewModel().setPollAnswers(answer);
            }
            // Points for this answer, left at 0 when the answer is wrong or the poll answer is Not
            // Applicable; the timer reads it later.
            IntRef points = new IntRef();
            UserResponse userResponse = getViewModel().getUserResponse();
            UserResponse currentResponse = getViewModel().getUserResponse();
            int userPollsScore;
            // With no stored response the score counts as 0, which leads to the first branch
            // below.
            if (currentResponse != null) {
                userPollsScore = currentResponse.getUser_polls_score();
            } else {
                userPollsScore = 0;
            }
            ObjectRef<String> pollAnswer = new ObjectRef<>();
            // String.valueOf turns a missing poll answer into the text null.
            pollAnswer.element = String.valueOf(communityPost.getPoll_answer());
            boolean notApplicable = Intrinsics.areEqual(pollAnswer.element, "Not Applicable");
            if (!notApplicable && Intrinsics.areEqual(pollAnswer.element, option)) {
                // Points for a correct answer depend on the score gathered so far
                if (userPollsScore < 10) {
                    // Awards a flat 10 points, and the daily poll score is set to 10 rather than
                    // added to; e.g. a score of 4 becomes 14.
                    if (userResponse != null) {
                        userResponse.setUser_polls_score(userPollsScore + 10);
                    }
                    if (userResponse != null) {
                        userResponse.setDaily_poll_score(10);
                    }
                    points.element = 10;
                    CharSequence skills = communityPost.getSkills();
                    if (skills != null && skills.length() != 0) {
                        activity.updateSkillScore(10, String.valueOf(communityPost.getSkills()));
                    }
                } else if (userPollsScore == 10) {
                    // IntRange is inclusive, so the bonus is 7, 8 or 9; e.g. 10 becomes 18 with a
                    // bonus of 8.
                    int bonus = points.element = RangesKt.random(new IntRange(7, 9), Random.Default);
                    if (userResponse != null) {
                        userResponse.setUser_polls_score(userPollsScore + bonus);
                    }
                    if (userResponse != null) {
                        userResponse.setDaily_poll_score(userResponse.getDaily_poll_score() + points.element);
                    }
                    CharSequence skills = communityPost.getSkills();
                    if (skills != null && skills.length() != 0) {
                        activity.updateSkillScore(points.element, String.valueOf(communityPost.getSkills()));
                    }
                } else {
                    // A tenth of the share of votes for wrong options, at least one point
                    Intrinsics.checkNotNull(counts);
                    // The loop runs over counts but reads options and percentages at the same
                    // index, and each percentage must parse as an int.
                    int size = counts.size();
                    int wrongPercent = 0;
                    for (int i = 0; i < size; i++) {
                        if (!Intrinsics.areEqual(pollAnswer.element, String.valueOf(options.get(i).getOption()))) {
                            wrongPercent = Integer.parseInt(percentages.get(i)) + wrongPercent;
                        }
                    }
                    // E.g. correct option at 45% with the others at 30% and 25%: 55 wrong percent
                    // gives ceil(5.5) = 6 points.
                    int earned = (int) Math.ceil(wrongPercent * 10.0F / 100.0F);
                    if (earned == 0) {
                        earned = 1;
                    }
                    CharSequence skills = communityPost.getSkills();
                    if (skills != null && skills.length() != 0) {
                        activity.updateSkillScore(earned, String.valueOf(communityPost.getSkills()));
                    }
                    if (userResponse != null) {
                        userResponse.setUser_polls_score(userPollsScore + earned);
                    }
                    if (userResponse != null) {
                        userResponse.setDaily_poll_score(userResponse.getDaily_poll_score() + earned);
                    }
                    points.element = earned;
                }
                // Stores the response, updated or null, back into preferences before logging.
                getViewModel().setUserResponse(userResponse);
                HashMap<String, Object> rpParams = new HashMap<>();
                HashMap<String, Object> rpProperties = new HashMap<>();
                rpParams.put("topic", communityPost.getTitle());
                rpParams.put("post_id", communityPost.getId());
                rpParams.put("poll_answer", option);
                rpParams.put("user_id", communityPost.getUser());
                // activity is final and checked non-null in the constructor, so this is always the
                // class name.
                rpParams.put("activity", activity != null ? CommunityUserMessageActivity.class.getSimpleName() : null);
                rpParams.put("rp_scores", userResponse != null ? Integer.valueOf(userResponse.getUser_polls_score()) : null);
                rpParams.put("multiple_polls", Boolean.TRUE);
                rpParams.put("quiz_time", communityPost.getQuiz_time());
                rpParams.put("question_no", questionNo);
                DeeplinkNudgeManager analytics = DeeplinkNudgeManager.INSTANCE;
                analytics.logEvent(activity, "RP_ADDED", rpParams);
                rpProperties.put("rp_scores", userResponse != null ? Integer.valueOf(userResponse.getUser_polls_score()) : null);
                // The same running score is also set as a user property.
                analytics.setUserProperties(activity, rpProperties);
            }
            // Rebuild the "|"-separated vote counts with the chosen option incremented
            ObjectRef<String> votes = new ObjectRef<>();
            // E.g. counts 2, 5, 1 with position 1 produce 2|6|1.
            votes.element = "";
            Intrinsics.checkNotNull(counts);
            int size = counts.size();
            for (int i = 0; i < size; i++) {
                if (position == i) {
                    int count = Integer.parseInt(counts.get(i)) + 1;
                    votes.element = votes.element + count;
                } else {
                    votes.element = votes.element + counts.get(i);
                }
                // The separator goes after every count except the last.
                if (i < counts.size() - 1) {
                    votes.element = ViewHelpersKt.appendStringAndChar(new StringBuilder(), votes.element, '|');
                }
            }
            // Saving the counts and answer here is what lets the later notifyDataSetChanged bind
            // every row in the answered state.
            communityPost.setPoll_user_answers(votes.element);
            communityPost.setUser_answer(option);
            String pollUserAnswers = communityPost.getPoll_user_answers();
            List<String> updatedCounts;
            if (pollUserAnswers != null) {
                // Split again from the saved string so the rank uses the incremented count.
                updatedCounts = StringsKt.split(pollUserAnswers, new String[]{"|"}, false, 0);
            } else {
                updatedCounts = null;
            }
            String selectedCount;
            if (updatedCounts != null) {
                selectedCount = updatedCounts.get(position);
            } else {
                selectedCount = null;
            }
            Intrinsics.checkNotNull(updatedCounts);
            // Rank of the chosen option by number of votes
            int rank = 1;
            // Rank is 1 plus the number of options with strictly more votes, so ties share a rank;
            // 5|4|8 with the 4 chosen gives rank 3.
            for (String count : updatedCounts) {
                int parsed = Integer.parseInt(count);
                Integer selected;
                if (selectedCount != null) {
                    selected = Integer.parseInt(selectedCount);
                } else {
                    selected = null;
                }
                Intrinsics.checkNotNull(selected);
                if (parsed > selected.intValue()) {
                    rank++;
                }
            }
            // The timer gets the same Ref holders, so it sees the final points and vote string.
            new VoteCountdownTimer(pollAnswer, option, this, points, votes).start();
            holder.optionCard.setOnClickListener(AnsweredOptionClickListener.INSTANCE);
            // Daily counters restart on a new day
            if (!StringsKt.equals(getViewModel().getPollDate(), todayString, false)) {
                // A stored date other than today resets both daily counters to 0 before this
                // answer is counted.
                getViewModel().setPollDate(todayString);
                getViewModel().setPollsAnsweredToday(0);
                getViewModel().setCorrectPollsToday(0);
            }
            // A case-sensitive match of the chosen option against the raw poll answer adds one to
            // today's correct count.
            if (StringsKt.equals(communityPost.getPoll_answer(), option, false)) {
                AppPreferences prefs = getViewModel();
                prefs.setCorrectPollsToday(prefs.getCorrectPollsToday() + 1);
                prefs.getCorrectPollsToday();
            }
            // Rebinds all rows so each switches to the result view with the updated counts.
            notifyDataSetChanged();
            HashMap<String, Object> userProperties = new HashMap<>();
            HashMap<String, Object> answerParams = new HashMap<>();
            // The stored messages-answered count is reported as it is; nothing here increments it.
            userProperties.put("Messages answered", getViewModel().getMessagesAnswered());
            answerParams.put("topic", communityPost.getTitle());
            answerParams.put("post_id", communityPost.getId());
            answerParams.put("poll_answer", option);
            answerParams.put("user_id", communityPost.getUser());
            answerParams.put("activity", activity != null ? CommunityUserMessageActivity.class.getSimpleName() : null);
            String answersAfter = communityPost.getPoll_user_answers();
            int totalVotes;
            // Total of the updated counts, e.g. 2|6|1 gives 9; an empty or missing string gives 0.
            if (answersAfter != null && answersAfter.length() != 0) {
                List<String> voteList;
                if (answersAfter != null) {
                    voteList = StringsKt.split(answersAfter, new String[]{"|"}, false, 0);
                } else {
                    voteList = null;
                }
                int voteCount = voteList.size();
                totalVotes = 0;
                for (int i = 0; i < voteCount; i++) {
                    totalVotes += Integer.parseInt(voteList.get(i));
                }
            } else {
                totalVotes = 0;
            }
            answerParams.put("total_votes_countes", totalVotes);
            AppPreferences prefs = getViewModel();
            // Incremented before it is read, so the accuracy below divides by a count that
            // includes this answer.
            prefs.setPollsAnsweredToday(prefs.getPollsAnsweredToday() + 1);
            answerParams.put("no_of_polls_answers", prefs.getPollsAnsweredToday());
            answerParams.put("total_scores", getViewModel().getCorrectPollsToday());
            answerParams.put("rank", rank);
            answerParams.put("question_no", questionNo);
            // Uses the String.valueOf form, so a Not Applicable or missing poll answer yields
            // Incorrect unless the option text is identical.
            answerParams.put("answer", pollAnswer.element.equals(option) ? "Correct" : "Incorrect");
            CharSequence skills = communityPost.getSkills();
            // Posts without skills report NA.
            answerParams.put("skill",
                    (skills == null || skills.length() == 0) ? "NA" : String.valueOf(communityPost.getSkills()));
            UserResponse latestResponse = getViewModel().getUserResponse();
            answerParams.put("rp_that_day", latestResponse != null ? Integer.valueOf(latestResponse.getDaily_poll_score()) : null);
            // E.g. 3 correct out of 4 answered today gives 75; the float result is truncated to an
            // int.
            answerParams.put("current_day_accuracy", (int) ((float) getViewModel().getCorrectPollsToday() / getViewModel().getPollsAnsweredToday() * 100));
            answerParams.put("no_of_poll_options", options.size());
            DeeplinkNudgeManager analytics = DeeplinkNudgeManager.INSTANCE;
            analytics.logEvent(activity, "COMMUNITY_POLL_CHAT_ANSWER_CLICKED", answerParams);
            // The same params are sent under two event names.
            analytics.logEvent(activity, "COMMUNITY_POLL_ANSWER_CLICKED", answerParams);
            analytics.setUserProperties(activity, userProperties);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelpersKt.inflateCheckedView(parent, "parent", R.layout.poll_option, parent, false, "layoutInflater.inflate(R…ll_option, parent, false)");
        return new PollOptionHolder(view);
    }

    @Override
    public Koin getKoin() {
        // Uses KoinComponent's default Koin instance.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fails fast if the holder is null; holders are always PollOptionHolder because
        // onCreateViewHolder creates only those.
        PollOptionHolder pollOptionHolder = (PollOptionHolder) holder;
        Intrinsics.checkNotNullParameter(pollOptionHolder, "holder");
        Object obj = options.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "contentList[position]");
        PollOptions pollOptions = (PollOptions) obj;
        ObjectRef<String> pollOption = new ObjectRef<>();
        pollOption.element = String.valueOf(pollOptions.getOption());
        // Percentages come from DeeplinkNudgeManager as one pipe-separated string and are split
        // per option; each must parse as an int for the progress bar.
        List<String> percentages = StringsKt.split(DeeplinkNudgeManager.INSTANCE.calculateVotePercentages(communityPost.getPoll_user_answers()), new String[]{"|"}, false, 0);
        // counts stays null when the post has no vote string and is passed on to the click
        // listeners as it is.
        List<String> counts = communityPost.getPoll_user_answers() != null ?
                StringsKt.split(communityPost.getPoll_user_answers(), new String[]{"|"}, false, 0)
                : null;

        // Reset first because holders are recycled and a pressed background may remain from
        // another row.
        pollOptionHolder.optionCard.setBackgroundResource(R.drawable.community_poll_option_layout);
        HashMap<String, String> answers = new HashMap<>();
        pollOptionHolder.optionText.setText(pollOption.element.toString());
        pollOptionHolder.optionProgressText.setText(pollOption.element.toString());
        pollOptionHolder.optionProgress.setProgress(Integer.parseInt(percentages.get(position)));
        // A non-empty user answer means the poll is answered, so the row shows its percentage and
        // result bar.
        if (communityPost.getUser_answer() != null && communityPost.getUser_answer().length() != 0) {
            pollOptionHolder.optionPercent.setText(percentages.get(position) + "%");
            // The reveal animation plays only while the flag set on answering is still true;
            // clearing it when the last position is bound stops it for later binds.
            if (communityPost.getUser_answered()) {
                if (position == options.size() - 1) {
                    communityPost.setUser_answered(false);
                }
                pollOptionHolder.optionText.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_out));
                pollOptionHolder.optionLayout.setVisibility(View.GONE);
                pollOptionHolder.progressLayout.setVisibility(View.VISIBLE);
                pollOptionHolder.innerLayout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_in_right_slow));
                // Animates the bar from 0 to its percentage over 500 ms.
                ObjectAnimator obj2 = ObjectAnimator.ofInt(pollOptionHolder.optionProgress, "progress", 0, Integer.parseInt(percentages.get(position)));
                obj2.setDuration(500);
                obj2.start();
            } else {
                if (position == options.size() - 1) {
                    communityPost.setUser_answered(false);
                }
                pollOptionHolder.optionLayout.setVisibility(View.GONE);
                pollOptionHolder.progressLayout.setVisibility(View.VISIBLE);
            }
            // Neutral tint, overridden below for the chosen and correct options.
            pollOptionHolder.optionProgress.setProgressTintList(ColorStateList.valueOf(activity.getColor(R.color.primary5)));
            // No correct answer exists, so the explanation is hidden and only the option saved for
            // this post in preferences is highlighted.
            if (Intrinsics.areEqual(communityPost.getPoll_answer(), "Not Applicable")) {
                pollOptionHolder.explanationCard.setVisibility(View.GONE);
                pollOptionHolder.optionProgress.setProgressTintList(ColorStateList.valueOf(activity.getColor(R.color.primary5)));
                if (Intrinsics.areEqual(String.valueOf(getViewModel().getPollAnswers() != null ? getViewModel().getPollAnswers().get(String.valueOf(communityPost.getId())) : null), pollOption.element.toString()))
                {
                    pollOptionHolder.optionProgress.setProgressTintList(ColorStateList.valueOf(activity.getColor(R.color.primary3)));
                }
            } else {
                // The chosen option turns green when it matches the poll answer; otherwise it gets
                // the warning colour and the wrong icon.
                if (Intrinsics.areEqual(String.valueOf(communityPost.getUser_answer()), pollOption.element)) {
                    if (Intrinsics.areEqual(String.valueOf(communityPost.getPoll_answer()), String.valueOf(communityPost.getUser_answer()))) {
                        pollOptionHolder.optionProgress.setProgressTintList(ColorStateList.valueOf(activity.getColor(R.color.success5)));
                    } else {
                        pollOptionHolder.optionProgress.setProgressTintList(ColorStateList.valueOf(activity.getColor(R.color.warning4)));
                        pollOptionHolder.wrongIcon.setVisibility(View.VISIBLE);
                        pollOptionHolder.optionProgressText.setTextColor(ContextCompat.getColor(activity, R.color.warning1));
                    }
                }
                // The correct option is always marked green with its icon, so a wrong pick shows
                // two highlighted rows.
                if (Intrinsics.areEqual(String.valueOf(communityPost.getPoll_answer()), pollOption.element)) {
                    pollOptionHolder.optionProgress.setProgressTintList(ColorStateList.valueOf(activity.getColor(R.color.success5)));
                    pollOptionHolder.optionProgressText.setTextColor(ContextCompat.getColor(activity, R.color.success6));
                    pollOptionHolder.correctIcon.setVisibility(View.VISIBLE);
                }
            }
            pollOptionHolder.optionCard.setOnClickListener(PollResultClickListener.instance);
        } else {
            // Unanswered: show the plain option and allow a long press.
            pollOptionHolder.optionLayout.setVisibility(View.VISIBLE);
            pollOptionHolder.progressLayout.setVisibility(View.GONE);
            pollOptionHolder.optionCard.setOnLongClickListener(new PollOptionLongPressListener(pollOptionHolder, this, position, pollOption, counts, percentages));
        }
        // Set on every bind after the branch above, so this is the click listener each row keeps.
        pollOptionHolder.optionCard.setOnClickListener(new PollHolderClickListener(this, pollOptionHolder, position, pollOption, counts, percentages));
    }
}
