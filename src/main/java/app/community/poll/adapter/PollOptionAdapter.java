/*
 * Renders the options of one poll inside a multiple-poll screen and records the user's first
 * answer to it. onBindViewHolder chooses between an unanswered layout with selectable options and
 * a results layout with percentage bars, colored against the poll's correct answer unless that
 * answer is "Not Applicable". handleAnswerClick takes a chosen option and stores it on the shared
 * MultiplePolls object. It also reports the answer through the activity's presenter and updates
 * reward points, vote counts and daily counters in AppPreferences. It then sends analytics events
 * and starts a PollScoreTimer. The adapter reads and writes many fields of
 * CommunityMultiplePollActivity and of its parent MultiplePollAdapter, so their state moves
 * forward with each answer.
 */
package app.community.poll.adapter;

import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityMultiplePollActivity;
import com.belmetor.beltalix.data.model.CommunityPost;
import com.belmetor.beltalix.data.model.MultiplePolls;
import com.belmetor.beltalix.data.model.PollOptions;
import com.belmetor.beltalix.data.model.UserResponse;

import app.analytics.DeeplinkNudgeManager;
import app.community.holder.PollOptionHolder;
import app.prefs.AppPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

/**
 * Implements KoinComponent so that KoinPrefsProvider can reach the global Koin container through
 * getKoin.
 */
public final class PollOptionAdapter extends RecyclerView.Adapter implements KoinComponent {
    public CommunityPost communityPost;

    /**
     * The poll whose options are shown; handleAnswerClick writes user_answer, user_answered and
     * poll_user_answers on it, and onBindViewHolder reads them back.
     */
    public MultiplePolls communityPolls;
    /**
     * Indexed in parallel with pollOptions and allowed to be shorter.
     */
    public ArrayList<String> pollLinks;
    public ArrayList<PollOptions> pollOptions;
    /**
     * Parent adapter holding every poll of the screen; the answered share, the score text and the
     * final refresh in PollScoreTimer go through it.
     */
    public MultiplePollAdapter
            listAdapter;
    public final boolean isChatFeed;
    /**
     * Resolves AppPreferences from Koin on the first getValue, reached through getPrefsUtil.
     */
    public final Lazy prefsLazy;
    /**
     * Index of this poll in the parent adapter's polls list; PollScoreTimer writes the result back
     * at this index and moves on to position + 1.
     */
    public int position;
    public final CommunityMultiplePollActivity activity;
    public final SimpleDateFormat dateFormat;
    public final Date today;
    public final String todayText;
    public final AppPreferences getPrefsUtil() {
        return (AppPreferences) this.prefsLazy.getValue();
    }

    public PollOptionAdapter(ArrayList<PollOptions> contentList, ArrayList<String> pollLinkList,
                             MultiplePollAdapter
                                     adapter, int position, MultiplePolls communityPolls,
                             CommunityPost communityPost, CommunityMultiplePollActivity mContext,
                             boolean isChatFeed) {

        this.pollOptions = contentList;
        this.pollLinks = pollLinkList;
        this.listAdapter = adapter;
        this.position = position;
        this.communityPolls = communityPolls;
        this.communityPost = communityPost;
        this.activity = mContext;
        this.isChatFeed = isChatFeed;
        // Null qualifier and null parameters, so Koin returns its default AppPreferences
        // definition.
        prefsLazy = LazyKt.lazy(new KoinPrefsProvider(((KoinComponent) this),
                "", null, null));
        // todayText is fixed when the adapter is built, as yyyy-MM-dd. The daily reset in
        // handleAnswerClick compares against the current date in the same format.
        this.dateFormat = new SimpleDateFormat
                ("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        this.today = cal.getTime();
        this.todayText = this.dateFormat.format(this.today);
    }

    @Override
    public int getItemCount() {
        return this.pollOptions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position1) {
        final Object item = this.pollOptions.get(position1);
        final PollOptions contentModel = (PollOptions) item;
        final String pollLink;
        // Options past the end of pollLinks get an empty link instead of an index error.
        if (this.pollLinks.size() > position1) {
            pollLink = this.pollLinks.get(position1);
        } else {
            pollLink = "";
        }
        // A Ref so the listeners built below share this option text.
        final Ref.ObjectRef<String> option = new Ref.ObjectRef<>();
        option.element = String.valueOf(contentModel.getOption());
        // Must hold one integer string per option in option order, since each entry is parsed with
        // parseInt; poll_user_answers holds the raw counts in the same "|"-separated order, e.g.
        // "3|5|2".
        final List scores = StringsKt.split(DeeplinkNudgeManager.INSTANCE.calculateVotePercentages(communityPolls.getPoll_user_answers()), new String[]{"|"}, false, 0);
        final List votes;
        // votes stays null when no counts are stored, while handleAnswerClick requires it to be
        // non-null.
        if (communityPolls.getPoll_user_answers() != null) {
            votes = StringsKt.split(communityPolls.getPoll_user_answers(), new String[]{"|"}, false, 0);
        } else {
            votes = null;
        }
        ((PollOptionHolder) holder).optionCard.setBackgroundResource(R.drawable.community_poll_option_layout);
        new HashMap();
        ((PollOptionHolder) holder).optionText.setText(((String) option.element).toString());
        ((PollOptionHolder) holder).optionProgressText.setText(((String) option.element).toString());
        ((PollOptionHolder) holder).optionProgress.setProgress(Integer.parseInt((String) scores.get(position1)));


        // A non-empty user_answer means the poll is answered, so results and percentages replace
        // the choosable options.
        if (!(communityPolls.getUser_answer() == null || communityPolls.getUser_answer().length() == 0)) {
            ((PollOptionHolder) holder).optionPercent.setText((String) scores.get(position1) + "%");

            // user_answered is set by handleAnswerClick, so only the bind right after an answer
            // plays the fade, the slide and the 500 ms bar animation.
            if (communityPolls.getUser_answered()) {
                // The flag is cleared when the last option binds, so it stays true while the
                // earlier options of the same pass bind.
                if (position1 == pollOptions.size() - 1) {
                    communityPolls.setUser_answered(false);
                }

                ((PollOptionHolder) holder).optionText.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_out));
                ((PollOptionHolder) holder).optionLayout.setVisibility(View.GONE);
                ((PollOptionHolder) holder).progressLayout.setVisibility(View.VISIBLE);
                ((PollOptionHolder) holder).innerLayout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_in_right_slow));
                final ObjectAnimator animation = ObjectAnimator.ofInt(((PollOptionHolder) holder).optionProgress, "progress", new int[]{0, Integer.parseInt((String) scores.get(position1))});
                animation.setDuration(500);
                animation.start();
            } else {
                if (position1 == pollOptions.size() - 1) {

                    communityPolls.setUser_answered(false);
                }
                ((PollOptionHolder) holder).optionLayout.setVisibility(View.GONE);
                ((PollOptionHolder) holder).progressLayout.setVisibility(View.VISIBLE);
            }

            ((PollOptionHolder) holder).optionProgress.setProgressTintList(ColorStateList.valueOf(this.activity.getColor(R.color.primary5)));
            // Polls whose answer is "Not Applicable" have no correct option and use neutral colors
            // in the else branch.
            if (!Intrinsics.areEqual(communityPolls.getPoll_answer(), "Not Applicable")) {
                // The option the user picked turns green when it matches the correct answer;
                // otherwise it turns amber and shows the wrong icon.
                if (Intrinsics.areEqual(communityPolls.getUser_answer().toString(), option.element)) {
                    if (Intrinsics.areEqual(communityPolls.getPoll_answer().toString(), communityPolls.getUser_answer().toString())) {
                        ((PollOptionHolder) holder).optionProgress.setProgressTintList(ColorStateList.valueOf(this.activity.getColor(R.color.success5)));
                    } else {
                        ((PollOptionHolder) holder).optionProgress.setProgressTintList(ColorStateList.valueOf(this.activity.getColor(R.color.warning4)));
                        ((PollOptionHolder) holder).wrongIcon.setVisibility(View.VISIBLE);
                        ((PollOptionHolder) holder).optionProgressText.setTextColor(ContextCompat.getColor(activity, R.color.warning1));
                    }
                }

                // Checked for every option, so the correct one is marked green with its icon
                // whether or not the user chose it; a correct pick gets both treatments.
                if (Intrinsics.areEqual(communityPolls.getPoll_answer().toString(), option.element)) {
                    ((PollOptionHolder) holder).optionProgress.setProgressTintList(ColorStateList.valueOf(this.activity.getColor(R.color.success5)));
                    ((PollOptionHolder) holder).optionProgressText.setTextColor(ContextCompat.getColor(activity, R.color.success6));
                    ((PollOptionHolder) holder).correctIcon.setVisibility(View.VISIBLE);
                }
            } else {
                ((PollOptionHolder) holder).explanationCard.setVisibility(View.GONE);
                ((PollOptionHolder) holder).optionProgress.setProgressTintList(ColorStateList.valueOf(this.activity.getColor(R.color.primary5)));
                if (Intrinsics.areEqual(communityPolls.getUser_answer().toString(), ((String) option.element).toString())) {
                    ((PollOptionHolder) holder).optionProgress.setProgressTintList(ColorStateList.valueOf(this.activity.getColor(R.color.primary3)));
                }
            }

            (((PollOptionHolder) holder).optionCard).setOnClickListener(DefaultClickListener.INSTANCE);
        } else {
            ((PollOptionHolder) holder).optionLayout.setVisibility(View.VISIBLE);
            ((PollOptionHolder) holder).progressLayout.setVisibility(View.GONE);
            (((PollOptionHolder) holder).optionCard).setOnLongClickListener(
                    new MultiplePollOptionLongClickListener(
                            (PollOptionHolder) holder, pollLink,
                            this, option, position1, votes, scores));
        }
        (((PollOptionHolder) holder).optionCard).setOnClickListener(
                new MultiplePollOptionClickListener(pollLink,
                        this, option, ((PollOptionHolder) holder), position1, votes, scores));

        String firstPollAnswerIntent = communityPolls.getFirst_poll_answer_intent();
        // Only polls carrying a first_poll_answer_intent start a PollAnswerTimer, once per option
        // bind.
        if (!(firstPollAnswerIntent == null || firstPollAnswerIntent.length() == 0)) {
            new PollAnswerTimer(pollLink,
                    this, ((PollOptionHolder) holder), position1, votes, scores).start();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.poll_option, parent, false);
        return new PollOptionHolder(view);
    }


    /**
     * answerIndex and poll_user_answer identify the pick, votes holds the raw counts and scores
     * the percentages, all indexed like pollOptions. The whole body sits inside the isTrack check,
     * so a poll that already has a user_answer ignores later picks.
     */
    public final void handleAnswerClick(PollOptionHolder holder, int answerIndex,
                                        String poll_user_answer, List<String> votes, List<String> scores) {
        boolean isTrack;
        // Always true; it is sent as multiple_polls in both events and stored as OVERLAY.
        Boolean isAnswered = true;
        if (!(communityPolls.getUser_answer() == null || communityPolls.getUser_answer().length() == 0)) {
            isTrack = false;
        } else {
            isTrack = true;
        }

        if (isTrack) {

            HashMap<String, String> userResponseMap = new HashMap<String, String>();
            holder.optionCard.setBackgroundResource(R.drawable.community_poll_option_layout_pressed);
            activity.vibrateIfNotSilent(10);


            // Makes the next bind of this poll animate its result bars.
            communityPolls.setUser_answered(true);
            boolean usrAns;
            String questionNo = communityPolls.getQuestion_no();
            // Only answers to question 1 are saved per post id; question_no must be numeric, since
            // parseInt throws on other text.
            if (questionNo != null && Integer.parseInt(questionNo) == 1) {
                usrAns = true;
            } else {
                usrAns = false;
            }

            if (usrAns) {
                // Keyed by post id, so when merged a later answer for the same post replaces the
                // earlier one.
                userResponseMap.put(String.valueOf(communityPost.getId()), poll_user_answer);

                HashMap<String, String> map = getPrefsUtil().getUserPollAnswer();
                // With no saved map the one-entry map is stored as it is; otherwise it is merged
                // into the stored one.
                if (map == null || map.isEmpty()) {
                    getPrefsUtil().setUserPollAnswer(userResponseMap);
                } else {
                    HashMap<String, String> pollsQuestionsData = getPrefsUtil().getUserPollAnswer();
                    Intrinsics.checkNotNull(pollsQuestionsData);
                    pollsQuestionsData.putAll(userResponseMap);
                    getPrefsUtil().setUserPollAnswer(pollsQuestionsData);
                }
            }

            // Stored only once, because later calls fail the isTrack check once this is non-empty.
            communityPolls.setUser_answer(poll_user_answer);
            String pollId = String.valueOf(communityPolls.getId());
            String questionNumber = communityPolls.getQuestion_no();
            // checkNotNull throws if question_no is null; the value is also parsed as an int
            // below.
            Intrinsics.checkNotNull(questionNumber);
            String pollAnswer = communityPolls.getPoll_answer();
            communityPolls.getPoll_type();
            activity.getPresenter().onPostPublished(pollId, questionNumber, poll_user_answer);

            int size = activity.pollList.size();
            int questionIndex = Integer.parseInt(questionNumber);
            // Example: question 3 of 5 answered correctly in a new, non-particular post reports
            // the upload and clears isNewPost, so later correct answers skip this branch.
            if (3 <= questionIndex && questionIndex <= size && Intrinsics.areEqual(poll_user_answer, pollAnswer)
                    && activity.isNewPost && !activity.isParticularPost) {
                activity.getPresenter().onUploadSuccess(Integer.parseInt(pollId), pollAnswer);
                activity.isNewPost = false;
                activity.pollCount--;
            } else if (activity.isParticularPost) {
                Collection pollCollection = activity.pollList;
                if (pollCollection == null || pollCollection.isEmpty()) {
                    activity.pollCount--;
                } else {
                    if (Integer.parseInt(questionNumber) > 4) {
                        activity.isParticularPost = false;
                        AppPreferences activityPrefs = activity.getPrefsUtil();
                        activityPrefs.putValue(activityPrefs.sharedPreferences, "ONBOARDING_COMMUNITY", Boolean.FALSE);
                    }

                    Collection extraPollCollection = activity.extraPolls;
                    // Fill the extra polls from the skills of the first four answers
                    if (!(extraPollCollection == null || extraPollCollection.isEmpty()) && activity.pollList.size() == 4) {
                        // All four must be answered, because their answers are the keys into
                        // skillsMap.
                        String firstAnswer = activity.pollList.get(0).getUser_answer();
                        if (!(firstAnswer == null || firstAnswer.length() == 0)) {
                            String secondAnswer = activity.pollList.get(1).getUser_answer();
                            if (!(secondAnswer == null || secondAnswer.length() == 0)) {
                                String thirdAnswer = activity.pollList.get(2).getUser_answer();
                                if (!(thirdAnswer == null || thirdAnswer.length() == 0)) {
                                    String fourthAnswer = activity.pollList.get(3).getUser_answer();
                                    if (!(fourthAnswer == null || fourthAnswer.length() == 0)) {
                                        // Seeded with the current time, so the chosen skills vary
                                        // between runs.
                                        Random random = RandomKt.Random(System.currentTimeMillis());
                                        ArrayList<MultiplePolls> extraPolls = activity.extraPolls;
                                        Intrinsics.checkNotNull(extraPolls);
                                        int lastIndex = extraPolls.size() - 1;

                                        // Fills each extra poll except the last; pollIndex also
                                        // indexes pollList, which holds four entries here, so up
                                        // to five extra polls fit.
                                        for (int pollIndex = 0; pollIndex < lastIndex; pollIndex++) {
                                            ArrayList<String> skillOptions = activity.skillsMap.get(activity.pollList.get(pollIndex).getUser_answer());
                                            // A missing skillsMap key yields
                                            // "null|null|null|null"; a list that is present needs
                                            // at least four skills for get(3).
                                            List<String> shuffledOptions = skillOptions != null ? CollectionsKt.shuffled(skillOptions, random) : null;
                                            activity.extraPolls.get(pollIndex).setPoll_options(new StringBuilder()
                                                    .append(shuffledOptions != null ? shuffledOptions.get(0) : null).append('|')
                                                    .append(shuffledOptions != null ? shuffledOptions.get(1) : null).append('|')
                                                    .append(shuffledOptions != null ? shuffledOptions.get(2) : null).append('|')
                                                    .append(shuffledOptions != null ? shuffledOptions.get(3) : null).toString());
                                        }

                                        // The last extra poll takes one random skill from each of
                                        // the four answers, giving options such as "a|b|c|d".
                                        MultiplePolls lastPoll = activity.extraPolls.get(activity.extraPolls.size() - 1);
                                        StringBuilder builder = new StringBuilder();
                                        ArrayList<String> firstSkills = activity.skillsMap.get(activity.pollList.get(0).getUser_answer());
                                        builder = builder.append(firstSkills != null ? CollectionsKt.shuffled(firstSkills, random).get(0) : null).append('|');
                                        ArrayList<String> secondSkills = activity.skillsMap.get(activity.pollList.get(1).getUser_answer());
                                        builder = builder.append(secondSkills != null ? CollectionsKt.shuffled(secondSkills, random).get(0) : null).append('|');
                                        ArrayList<String> thirdSkills = activity.skillsMap.get(activity.pollList.get(2).getUser_answer());
                                        builder = builder.append(thirdSkills != null ? CollectionsKt.shuffled(thirdSkills, random).get(0) : null).append('|');
                                        ArrayList<String> fourthSkills = activity.skillsMap.get(activity.pollList.get(3).getUser_answer());
                                        String lastSkill;
                                        if (fourthSkills != null) {
                                            lastSkill = CollectionsKt.shuffled(fourthSkills, random).get(0);
                                        } else {
                                            lastSkill = null;
                                        }

                                        lastPoll.setPoll_options(builder.append(lastSkill).toString());
                                        ArrayList<MultiplePolls> newPolls = activity.extraPolls;
                                        if (newPolls != null) {
                                            MultiplePollAdapter poll = activity.pollAdapter;
                                            if (poll != null) {
                                                // Appends the filled extra polls to the activity's
                                                // poll adapter.
                                                poll.addPolls(newPolls);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                activity.pollCount--;
            }

            // Read after the branch above, so an answer that has just ended particular mode also
            // sets OVERLAY.
            if (!activity.isParticularPost) {

                CommunityPost currentPost = activity.communityPost;
                if (Intrinsics.areEqual(currentPost != null ? currentPost.getChat_variant() : null, "track_poll")) {

                    AppPreferences activityPrefs = activity.getPrefsUtil();
                    activityPrefs.putValue(activityPrefs.sharedPreferences, "OVERLAY", isAnswered);
                }
            }

            // A Ref so PollScoreTimer sees the points chosen below; it stays 0 when no points are
            // given.
            final Ref.IntRef scoreDifference = new Ref.IntRef();
            // userData is the object that is updated and saved; latestUserData only supplies
            // rpBefore, which is 0 when no user is stored.
            final UserResponse userData = getPrefsUtil().getUserData();
            UserResponse latestUserData = getPrefsUtil().getUserData();
            int rpBefore;
            if (latestUserData != null) {
                rpBefore = latestUserData.getUser_polls_score();
            } else {
                rpBefore = 0;
            }

            final Ref.ObjectRef<String> correctAnswer = new Ref.ObjectRef<>();
            // Points are given only for a correct pick in a poll whose answer is not "Not
            // Applicable"; poll_answer must be non-null here.
            if (!Intrinsics.areEqual((correctAnswer.element = communityPolls.getPoll_answer().toString()), "Not Applicable")) {
                if (Intrinsics.areEqual(correctAnswer.element, poll_user_answer)) {
                    // Below 10 points the reward is a flat 10, and the daily score is set to 10
                    // rather than added to.
                    if (rpBefore < 10) {
                        if (userData != null) {
                            userData.setUser_polls_score(rpBefore + 10);
                        }

                        if (userData != null) {
                            userData.setDaily_poll_score(10);
                        }

                        scoreDifference.element = 10;
                        CharSequence skills = communityPost.getSkills();
                        if (!(skills == null || skills.length() == 0)) {
                            activity.onSkillSelected(10, String.valueOf(communityPost.getSkills()));
                        }
                    } else if (rpBefore == 10) {
                        scoreDifference.element = RangesKt.random(new IntRange(7, 9), Random.Default);
                        if (userData != null) {
                            userData.setUser_polls_score(rpBefore + scoreDifference.element);
                        }

                        if (userData != null) {
                            userData.setDaily_poll_score(userData.getDaily_poll_score() + scoreDifference.element);
                        }

                        CharSequence skills = communityPost.getSkills();
                        if (!(skills == null || skills.length() == 0)) {
                            activity.onSkillSelected(scoreDifference.element, String.valueOf(communityPost.getSkills()));
                        }
                    } else {
                        Intrinsics.checkNotNull(votes);
                        int voteSize = votes.size();
                        int voteSum = 0;

                        // Needs votes, scores and pollOptions aligned by index, since the loop
                        // runs over votes.size().
                        for (int conditionScoreSum = 0; conditionScoreSum < voteSize; conditionScoreSum++) {
                            if (!Intrinsics.areEqual(correctAnswer.element, String.valueOf(pollOptions.get(conditionScoreSum).getOption()))) {
                                voteSum += Integer.parseInt(scores.get(conditionScoreSum));
                            }
                        }

                        int min = (int) Math.ceil(10.0F * (float) voteSum / 100.0F);
                        int points = min;
                        if (min == 0) {
                            points = 1;
                        }

                        CharSequence skills = communityPost.getSkills();
                        if (!(skills == null || skills.length() == 0)) {
                            activity.onSkillSelected(points, String.valueOf(communityPost.getSkills()));
                        }

                        if (userData != null) {
                            userData.setUser_polls_score(rpBefore + points);
                        }

                        if (userData != null) {
                            userData.setDaily_poll_score(userData.getDaily_poll_score() + points);
                        }

                        scoreDifference.element = points;
                    }


                    // Saved only in this scored branch; rp_that_day below reads it back from
                    // preferences.
                    getPrefsUtil().setUserData(userData);

                    HashMap<String, Object> markEventValue = new HashMap<String, Object>();
                    final HashMap<String, Object> markP = new HashMap<String, Object>();
                    markEventValue.put("topic", communityPost.getTitle());
                    markEventValue.put("post_id", communityPost.getId());
                    markEventValue.put("poll_answer", poll_user_answer);
                    markEventValue.put("user_id", communityPost.getUser());
                    String activityName;
                    if (activity != null) {
                        activityName = CommunityMultiplePollActivity.class.getSimpleName();
                    } else {
                        activityName = null;
                    }

                    markEventValue.put("activity", activityName);
                    markEventValue.put("rp_scores", userData != null ? Integer.valueOf(userData.getUser_polls_score()) : null);
                    markEventValue.put("multiple_polls", isAnswered);
                    markEventValue.put("quiz_time", communityPost.getQuiz_time());
                    markEventValue.put("question_no", communityPolls.getQuestion_no());
                    // RP_ADDED and the rp_scores user property both report the new total.
                    DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "RP_ADDED", markEventValue);
                    markP.put("rp_scores", userData != null ? Integer.valueOf(userData.getUser_polls_score()) : null);
                    DeeplinkNudgeManager.INSTANCE.setUserProperties(activity, markP);
                }
            }
            // Rebuilds the vote string with one more vote at answerIndex, e.g. "3|5|2" with index
            // 1 becomes "3|6|2"; separators go only between entries.
            final Ref.ObjectRef<String> votesArray = new Ref.ObjectRef<>();
            votesArray.element = "";

            // Throws when no vote counts were stored for the poll.
            Intrinsics.checkNotNull(votes);
            int voteSize = votes.size();

            for (int i = 0; i < voteSize; i++) {
                if (answerIndex == i) {
                    int newVotes = Integer.parseInt(votes.get(i)) + 1;
                    votesArray.element = votesArray.element + newVotes;
                } else {
                    votesArray.element = votesArray.element + votes.get(i);
                }

                if (i < votes.size() - 1) {
                    votesArray.element = new StringBuilder().append(votesArray.element).append('|').toString();
                }
            }

            communityPolls.setPoll_user_answers(votesArray.element);
            List<String> votesArrayAfterScoreUpdated = StringsKt.split(communityPolls.getPoll_user_answers(), new String[]{"|"}, false, 0);
            String currentPostRP = votesArrayAfterScoreUpdated.get(answerIndex);
            Intrinsics.checkNotNull(votesArrayAfterScoreUpdated);
            // Rank is 1 plus the number of options with strictly more votes, so ties share a rank:
            // "4|5|2" with index 0 gives rank 2.
            int userRank = 1;

            for (String value : votesArrayAfterScoreUpdated) {
                if (Integer.parseInt(value) > Integer.parseInt(currentPostRP)) {
                    ++userRank;
                }
            }

            MultiplePollAdapter pollListAdapter = listAdapter;

            // Share of the parent list's polls that are answered, by integer division: 2 of 3
            // gives 66; an empty polls list would divide by zero.
            int answeredCount = 0;
            for (MultiplePolls modle : pollListAdapter.polls) {
                String answer = modle.getUser_answer();
                if (!(answer == null || answer.length() == 0)) {
                    answeredCount++;
                }
            }

            int percentage = answeredCount * 100 / pollListAdapter.polls.size();
            // Runs after about 20 ms and reads the Refs filled above: the correct answer, the
            // points and the new votes.
            PollScoreTimer timer = new PollScoreTimer(correctAnswer, poll_user_answer,
                    this, scoreDifference, votesArray);
            timer.start();
            holder.optionCard.setOnClickListener(AnsweredMultiplePollClickListener.INSTANCE);

            // Reset the daily counters when the stored date is not today
            String currentDayText = dateFormat.format(new Date());
            // Runs before the counters are increased below, so the first answer of a new day
            // counts from zero; contains is used, so any stored text holding today's date passes.
            if (!StringsKt.contains(getPrefsUtil().getPollAnsweredDate(), currentDayText, false)) {
                getPrefsUtil().setPollAnsweredDate(currentDayText);
                getPrefsUtil().setNoOfPollAnswered(0);
                getPrefsUtil().setTotalPollScore(0);
            }
            // totalPollScore counts correct answers, not points.
            if (communityPolls.getPoll_answer().equals(poll_user_answer)) {


                AppPreferences scorePrefs = getPrefsUtil();
                scorePrefs.setTotalPollScore(scorePrefs.getTotalPollScore() + 1);
                scorePrefs.getTotalPollScore();
            }

            if (Intrinsics.areEqual(communityPost.getChat_variant(), "track_poll")) {
                // getScoreText is parsed as "correct/total": "8/10" is 80% and gives type-1, while
                // "7/10" is exactly 70% and gives type-2; "0/0" sends nothing.
                List<String> scoreParts = StringsKt.split(this.listAdapter.getScoreText(), new String[]{"/"}, false, 0);
                int correctCount = Integer.parseInt(scoreParts.get(0));
                int totalCount = Integer.parseInt(scoreParts.get(1));
                if (!Intrinsics.areEqual(scoreParts.get(0), "0") || !Intrinsics.areEqual(scoreParts.get(1), "0")) {
                    if (correctCount * 100 / totalCount > 70) {
                        this.activity.onPollAnswered(String.valueOf(communityPolls.getQuestion_no()), "type-1");
                    } else {
                        this.activity.onPollAnswered(String.valueOf(communityPolls.getQuestion_no()), "type-2");
                    }
                }

            }


            HashMap<String, Object> markEventvalue1 = new HashMap<String, Object>();
            markEventvalue1.put("topic", communityPost.getTitle());
            markEventvalue1.put("post_id", communityPolls.getId());
            markEventvalue1.put("poll_answer", poll_user_answer);
            markEventvalue1.put("user_id", communityPost.getUser());
            String activityName;
            if (activity != null) {
                activityName = CommunityMultiplePollActivity.class.getSimpleName();
            } else {
                activityName = null;
            }
            markEventvalue1.put("activity", activityName);
            int total_votes = 0;
            String pollUserAnswers = communityPolls.getPoll_user_answers();

            // Sums the updated counts, so total_votes includes this answer.
            if (pollUserAnswers == null || pollUserAnswers.length() == 0) {
                total_votes = 0;
            } else {
                List<String> parts = null;
                if (pollUserAnswers != null) {
                    parts = StringsKt.split(pollUserAnswers, new String[]{"|"}, false, 0);
                }
                int size1 = parts.size();

                for (int i = 0; i < size1; i++) {
                    total_votes += Integer.parseInt(parts.get(i));
                }
            }

            markEventvalue1.put("total_votes_countes",  total_votes);
            AppPreferences answeredPrefs = getPrefsUtil();
            // Incremented before the accuracy is computed, so the divisor is at least 1; e.g. 3
            // correct out of 4 gives 75.
            answeredPrefs.setNoOfPollAnswered(answeredPrefs.getNoOfPollAnswered() + 1);
            markEventvalue1.put("no_of_polls_answers",  answeredPrefs.getNoOfPollAnswered());
            markEventvalue1.put("total_scores",  getPrefsUtil().getTotalPollScore());
            markEventvalue1.put("rank", userRank);
            markEventvalue1.put("multiple_polls", isAnswered);
            markEventvalue1.put("question_no", communityPolls.getQuestion_no());
            String answerResult;
            if ((correctAnswer.element).equals(poll_user_answer)) {
                answerResult = "Correct";
            } else {
                answerResult = "Incorrect";
            }
            markEventvalue1.put("answer", answerResult);
            // Completed only when every poll in the parent list is answered.
            markEventvalue1.put("multiple_polls_completed", percentage == 100);
            markEventvalue1.put("multiple_polls_attempted",  String.valueOf(percentage));

            String skillValue;
            CharSequence skills = communityPost.getSkills();
            if (skills == null || skills.length() == 0) {
                skillValue = "NA";
            } else {
                skillValue = String.valueOf(communityPost.getSkills());
            }

            markEventvalue1.put("skill",   skillValue);
            UserResponse dailyUserData = getPrefsUtil().getUserData();
            // Read back from preferences, so it includes any points saved above.
            markEventvalue1.put("rp_that_day",  dailyUserData != null ? Integer.valueOf(dailyUserData.getDaily_poll_score()) : null);
            markEventvalue1.put("chat_variant",  communityPost.getChat_variant());
            markEventvalue1.put("current_day_accuracy",  (int) ( (float) getPrefsUtil().getTotalPollScore() / getPrefsUtil().getNoOfPollAnswered() * 100.0F));
            markEventvalue1.put("no_of_poll_options",  pollOptions.size());
            markEventvalue1.put("poll_type",   String.valueOf(communityPolls.getPoll_type()));

            // Chat-feed answers increase the daily and overall answered counters and send their
            // own event with this map; the general event below then carries these keys too.
            if (this.isChatFeed) {

                markEventvalue1.put("post_variant",  "FEED_CHAT_ANSWERED");
                AppPreferences dailyAnswerPrefs = getPrefsUtil();
                dailyAnswerPrefs.setDailyQuizAnswered(dailyAnswerPrefs.getDailyQuizAnswered() + 1);
                markEventvalue1.put("daily_answer_count",  dailyAnswerPrefs.getDailyQuizAnswered());
                AppPreferences overallAnswerPrefs = getPrefsUtil();
                overallAnswerPrefs.setQuizAnswered( overallAnswerPrefs.getQuizAnswered() + 1);
                markEventvalue1.put("overall_answer_count",  overallAnswerPrefs.getQuizAnswered());
                markEventvalue1.put("daily_unique_user_count",  getPrefsUtil().getDailyQuizAnsweredInt());
                markEventvalue1.put("daily_reply_count",  getPrefsUtil().getReplyQuizSent());
                markEventvalue1.put("overall_unqiue_user_count",  getPrefsUtil().getQuizAnswered2());
                markEventvalue1.put("question",  communityPost.getBody());
                DeeplinkNudgeManager.INSTANCE.trackEvent(this.activity, "COMMUNITY_POLL_CHAT_ANSWER_CLICKED", markEventvalue1);
            }


            DeeplinkNudgeManager nudgeManager = DeeplinkNudgeManager.INSTANCE;
            nudgeManager.trackEvent(this.activity, "COMMUNITY_POLL_ANSWER_CLICKED", markEventvalue1);

            String chatVariant = this.communityPost.getChat_variant();

            // DM sends are counted only outside the chat feed and for posts not marked unread;
            // these keys are added after the answer event has been sent.
            if (Intrinsics.areEqual(chatVariant, "dm_quizzing")) {

                if (!this.isChatFeed && !this.communityPost.getUnread()) {

                    markEventvalue1.put("current_day_accuracy",  (int) ((float) this.getPrefsUtil().getTotalPollScore() / (float) this.getPrefsUtil().getNoOfPollAnswered() * 100.0F));
                    markEventvalue1.put("no_of_poll_options",  this.pollOptions.size());
                    AppPreferences dailySentPrefs = getPrefsUtil();
                    dailySentPrefs.setDailyQuizSent(dailySentPrefs.getDailyQuizSent() + 1);
                    markEventvalue1.put("daily_sent_count",  dailySentPrefs.getDailyQuizSent());
                    AppPreferences overallSentPrefs = getPrefsUtil();
                    overallSentPrefs.setQuizSent(overallSentPrefs.getQuizSent() + 1);
                    markEventvalue1.put("overall_sent_count",  overallSentPrefs.getQuizSent());
                    markEventvalue1.put( "daily_reply_count" ,this.getPrefsUtil().getReplyQuizSent());
                    markEventvalue1.put("overall_unqiue_user_count",  this.getPrefsUtil().getOverallUniqueUserCount());
                    markEventvalue1.put("daily_unique_user_count",  this.getPrefsUtil().getDailyUserQuizSent());
                    nudgeManager.trackEvent(this.activity, "DM_SEND", markEventvalue1);
                }
            }
        }


    }

    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }
}
