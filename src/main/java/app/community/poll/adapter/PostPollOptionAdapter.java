/*
 * Binds the answer options of one community poll post inside a feed row and handles taps on them,
 * for either the author side or the receiver side chosen by isReceiver. onBindViewHolder decides
 * from the post's answer, unread and streak fields whether each option shows a plain button or a
 * result bar, and attaches click listeners built from this adapter. The tap handlers record the
 * answer on the shared CommunityPost, award points, update many counters in AppPreferences, push
 * the vote string into the parent PostAdapter's copy of the post, redraw that row, start a
 * follow-up timer and send analytics through DeeplinkNudgeManager. Storing user_answer or
 * receiver_answer makes later taps skip the main work. The user_answered flag set on a tap makes
 * the next bind pass animate the results once.
 */
package app.community.poll.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.DeeplinkNudgeManager;
import app.community.holder.PollOptionViewHolder;
import app.prefs.AppPreferences;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.CommunityPost;
import com.belmetor.beltalix.data.model.PollOptions;
import com.belmetor.beltalix.data.model.UserResponse;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import org.koin.core.Koin;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.component.KoinComponent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class PostPollOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements KoinComponent {
    public ArrayList<PollOptions> pollOptions;
    /**
     * Optional link per option index; it may be shorter than pollOptions, and rows past its end
     * get an empty link.
     */
    public ArrayList<String> pollLinks;
    public PostAdapter.AdapterCallback callback;
    /**
     * Parent feed adapter whose posts list holds this post at index position; both tap handlers
     * write the vote string there and redraw that item.
     */
    public PostAdapter adapter;
    /**
     * Index of this post in adapter.posts, not an option index; onPollOptionClick's own position
     * parameter is the option index and shadows it.
     */
    public int position;
    /**
     * Shared with the parent feed: the handlers change its answers, vote string and flags, and
     * onBindViewHolder reads them back.
     */
    public CommunityPost communityPost;
    public final Context context;
    /**
     * True when the current user is the receiver; it selects the receiver listeners in
     * onBindViewHolder and the receiver branch of onPollOptionClick.
     */
    public boolean isReceiver;
    /**
     * Resolved through Koin on the first getPrefs call and reused after that.
     */
    public final Lazy<AppPreferences> prefsLazy;
    public final SimpleDateFormat dateFormat;
    public final Date today;
    public final String todayKey;
    /**
     * Background colors for the initial badge; one is picked at random on each bind.
     */
    public final Integer[] accentColors;

    public PostPollOptionAdapter(ArrayList<PollOptions> contentList, ArrayList<String> pollLinkList,
            PostAdapter.AdapterCallback adapterCallback, PostAdapter adapter, int position,
            CommunityPost communityPost, Context mContext, boolean isReceiver) {
        super();
        this.pollOptions = contentList;
        this.pollLinks = pollLinkList;
        this.callback = adapterCallback;
        this.adapter = adapter;
        this.position = position;
        this.communityPost = communityPost;
        this.context = mContext;
        this.isReceiver = isReceiver;
        // PrefsLazyInit resolves AppPreferences from this adapter's Koin instance, with no
        // parameters.
        this.prefsLazy = LazyKt.lazy(new PrefsLazyInit(this, "", null, null));
        // todayKey is fixed when the adapter is built. The daily counter reset compares the stored
        // date with the date at the time of the click, not with this key.
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        this.today = Calendar.getInstance().getTime();
        this.todayKey = dateFormat.format(today);
        this.accentColors = new Integer[]{R.color.accent1, R.color.accent2, R.color.accent3, R.color.accent4,
                R.color.accent5, R.color.accent6, R.color.accent8, R.color.accent9, R.color.accent10,
                R.color.ink3, R.color.warning3};
    }

    /**
     * Returns the one cached AppPreferences once the lazy has been initialized, so the many
     * getPrefs calls below all read and write the same object.
     */
    public final AppPreferences getPrefs() {
        return prefsLazy.getValue();
    }

    /**
     * Handles a tap from the author side. position is the tapped option's index; counts and
     * totalCount are per-option lists indexed like pollOptions, and their entries must parse as
     * ints. The main work runs only while no user answer is stored and the adapter is not a
     * receiver. A receiver tap instead loads more, updates the post and opens the multiple-poll
     * screen.
     */
    public final void onPollOptionClick(PollOptionViewHolder holder, int position, String answer, List<String> counts,
            List<String> totalCount) {
        HashMap<String, String> sendQuizAnswers = new HashMap<>();
        HashMap<String, Object> properties = new HashMap<>();
        HashMap<String, Object> overallReceivedMessage = new HashMap<>();

        // Post index 2 with no stored age range asks the feed to refresh, on every non-receiver
        // tap, whether answered before or not.
        if (this.position == 2) {
            if (TextUtils.isEmpty(getPrefs().getJobformUserAgeRange()) && !isReceiver) {
                this.callback.refreshPosts();
            }
        }

        // setUser_answer further down makes this test false on later taps, so only one answer per
        // post is recorded.
        if (TextUtils.isEmpty(this.communityPost.getUser_answer()) && !isReceiver) {
            // For streak posts, the connection fields are copied from the post's user and name,
            // and the dm_quizzing branch below reads connection_username as the recipient.
            if (this.communityPost.getStreaks()) {
                this.callback.setPollLoading(this.position, true);
                this.communityPost.setConnection_username(this.communityPost.getUser());
                this.communityPost.setConnection_name(this.communityPost.getName());

                HashMap<String, Object> continuingStreak = new HashMap<>();
                continuingStreak.put("topic", this.communityPost.getTitle());
                continuingStreak.put("post_id", this.communityPost.getId());
                continuingStreak.put("type", "sent");
                continuingStreak.put("streak_count", this.communityPost.getStreak_count());
                continuingStreak.put("user", this.communityPost.getUser().toString());
                continuingStreak.put("name", this.communityPost.getName().toString());
                continuingStreak.put("profile", String.valueOf(this.communityPost.getProfile_image()));
                continuingStreak.put("activity", context != null ? context.getClass().getSimpleName() : null);
                DeeplinkNudgeManager.INSTANCE.trackEvent(this.context, "STREAK_CONTINUED", continuingStreak);

                Toast.makeText(this.context,
                        this.communityPost.getName() + " has been notified to answer and continue the streak.",
                        Toast.LENGTH_SHORT).show();
            }

            // Daily attempts count every first answer, correct or not.
            AppPreferences attemptPrefs = getPrefs();
            attemptPrefs.setDailyAttemptCount(attemptPrefs.getDailyAttemptCount() + 1);
            holder.optionCardView.setBackgroundResource(R.drawable.community_poll_option_layout_pressed);
            this.callback.updateTimer(10L);
            // Read by onBindViewHolder, which animates the result bars and clears this flag when
            // the last option row binds.
            this.communityPost.setUser_answered(true);
            sendQuizAnswers.put(String.valueOf(this.communityPost.getId()), answer);
            // Answers are kept in one map from post id to option text. Merging into the stored map
            // keeps other posts' answers and replaces any earlier one for this id.
            Map<String, String> savedAnswers = getPrefs().getUserPollAnswer();
            if (savedAnswers != null && !savedAnswers.isEmpty()) {
                HashMap<String, String> getAnswers = getPrefs().getUserPollAnswer();
                getAnswers.putAll(sendQuizAnswers);
                getPrefs().setUserPollAnswer(getAnswers);
            } else {
                getPrefs().setUserPollAnswer(sendQuizAnswers);
            }

            // Sending quiz variant logic
            if (Objects.equals(this.communityPost.getChat_variant(), "dm_quizzing")) {
                // A DM is sent only when there is a recipient and the variant is "existing_quiz";
                // the daily and overall sent counters then each rise by one.
                if (!TextUtils.isEmpty(this.communityPost.getConnection_username())
                        && Objects.equals(getPrefs().getFeedDmSendQuizVariant(), "existing_quiz")) {
                    this.callback.onDirectMessageSent(this.communityPost.getConnection_username(),
                            this.communityPost.getId(), answer);

                    AppPreferences sendPrefs = getPrefs();
                    sendPrefs.setDailySendQuiz(sendPrefs.getDailySendQuiz() + 1);
                    AppPreferences overallSendPrefs = getPrefs();
                    overallSendPrefs.setSendQuiz(overallSendPrefs.getSendQuiz() + 1);
                    properties.put("post_variant", "DM_SEND");
                    HashMap<String, Boolean> uniqueDailyUserQuiz = new HashMap<>();
                    HashMap<String, String> sendQuizMessages = new HashMap<>();
                    // Stores, per recipient, the pipe-joined ids of the posts sent to them. With a
                    // stored map, a known recipient's "101" becomes "101|202" for post 202, and a
                    // new recipient gets "202". The first put below is overwritten by the one
                    // after it.
                    Map<String, String> messagePosts = getPrefs().getUserMessagePost();
                    if (messagePosts != null && !messagePosts.isEmpty()) {
                        String connectionUsername = this.communityPost.getConnection_username();
                        Map<String, String> previousMessages = getPrefs().getUserMessagePost();
                        sendQuizMessages.put(connectionUsername,
                                (previousMessages != null
                                        ? previousMessages.get(this.communityPost.getConnection_username())
                                        : null) + "|" + this.communityPost.getId());
                        Map<String, String> knownMessages = getPrefs().getUserMessagePost();
                        if (knownMessages != null && knownMessages.containsKey(this.communityPost.getConnection_username())) {
                            String username = this.communityPost.getConnection_username();
                            HashMap<String, String> storedMessages = getPrefs().getUserMessagePost();
                            String storedIds;
                            if (storedMessages != null) {
                                storedIds = storedMessages.get(this.communityPost.getConnection_username());
                            } else {
                                storedIds = null;
                            }
                            sendQuizMessages.put(username, storedIds + "|" + this.communityPost.getId());
                        } else {
                            sendQuizMessages.put(this.communityPost.getConnection_username(),
                                    String.valueOf(this.communityPost.getId()));
                        }
                        HashMap<String, String> getMessageAnswers = getPrefs().getUserMessagePost();
                        getMessageAnswers.putAll(sendQuizMessages);
                        getPrefs().setUserMessagePost(getMessageAnswers);
                    } else {
                        sendQuizMessages.put(this.communityPost.getConnection_username(),
                                String.valueOf(this.communityPost.getId()));
                        getPrefs().setUserMessagePost(sendQuizMessages);
                    }

                    // Each connection is counted once per day: the counter only rises when the
                    // username is not yet in today's map, or no map is stored yet.
                    Map<String, Boolean> dailyQuizSent = getPrefs().getUserDailyQuizSent();
                    if (dailyQuizSent == null || !dailyQuizSent.containsKey(this.communityPost.getConnection_username())) {
                        getPrefs().setDailyUserQuizSent(getPrefs().getDailyUserQuizSent() + 1);
                    }
                    // Then records the recipient for today, merging into the stored map when one
                    // exists.
                    Map<String, Boolean> dailyQuizUsers = getPrefs().getUserDailyQuizSent();
                    if (dailyQuizUsers != null && !dailyQuizUsers.isEmpty()) {
                        uniqueDailyUserQuiz.put(this.communityPost.getConnection_username(), Boolean.TRUE);
                        HashMap<String, Boolean> storedUsers = getPrefs().getUserDailyQuizSent();
                        storedUsers.putAll(uniqueDailyUserQuiz);
                        getPrefs().setUserDailyQuizSent(storedUsers);
                    } else {
                        uniqueDailyUserQuiz.put(this.communityPost.getConnection_username(), Boolean.TRUE);
                        getPrefs().setUserDailyQuizSent(uniqueDailyUserQuiz);
                    }
                } else {
                    properties.put("post_variant", "normal_quiz");
                }
            } else {
                properties.put("post_variant", "normal_quiz");
            }

            // RP changes logic
            Ref.IntRef rp = new Ref.IntRef();
            // rp and pollAnswer are Ref holders so that the timer started below shares them.
            // responses is the object that gets updated and saved; userData only supplies the
            // starting score, which is 0 without user data.
            UserResponse responses = getPrefs().getUserData();
            UserResponse userData = getPrefs().getUserData();
            int userRP;
            if (userData != null) {
                userRP = userData.getUser_polls_score();
            } else {
                userRP = 0;
            }
            Ref.ObjectRef<String> pollAnswer = new Ref.ObjectRef<>();
            pollAnswer.element = String.valueOf(this.communityPost.getPoll_answer());
            // Set before scoring; from here on every later tap on this post skips this block.
            this.communityPost.setUser_answer(answer);
            // Every title except the interview title uses reward points; the interview title uses
            // the screening-score branch below instead.
            if (!Objects.equals(this.communityPost.getTitle(), "Interview: Round-1")) {
                // Points are given only for a correct answer on a post with a real answer. The
                // tier depends on the current total: below 10 gives a flat 10 and sets the daily
                // score to 10; exactly 10 gives a random 7 to 9; above 10 gives ten percent of the
                // votes on wrong options, rounded up, with a minimum of 1.
                if (!Objects.equals(pollAnswer.element, "Not Applicable") && Objects.equals(pollAnswer.element, answer)) {
                    if (userRP < 10) {
                        if (responses != null) {
                            responses.setUser_polls_score(userRP + 10);
                        }
                        if (responses != null) {
                            responses.setDaily_poll_score(10);
                        }
                        rp.element = 10;
                        if (!TextUtils.isEmpty(this.communityPost.getSkills())) {
                            this.callback.onAnswerUpdated(10, String.valueOf(this.communityPost.getSkills()));
                        }
                    } else if (userRP == 10) {
                        // IntRange is inclusive, so randomPoint is 7, 8 or 9, and the same value
                        // is stored in rp.
                        int randomPoint = rp.element = RangesKt.random(new IntRange(7, 9), Random.Default);
                        if (responses != null) {
                            responses.setUser_polls_score(userRP + randomPoint);
                        }
                        if (responses != null) {
                            responses.setDaily_poll_score(responses.getDaily_poll_score() + rp.element);
                        }
                        if (!TextUtils.isEmpty(this.communityPost.getSkills())) {
                            this.callback.onAnswerUpdated(rp.element, String.valueOf(this.communityPost.getSkills()));
                        }
                    } else {
                        // Loops over counts.size() but reads pollOptions and totalCount at the
                        // same indexes, so both need at least that many entries. For example,
                        // wrong options with 12 and 7 votes give ceil(19 × 0.1) = 2, 3 votes give
                        // ceil(0.3) = 1, and 0 votes give 0, which is raised to 1.
                        int contentSize = counts.size();
                        int incorrectPoints = 0;
                        for (int i = 0; i < contentSize; i++) {
                            if (!Objects.equals(pollAnswer.element, String.valueOf(pollOptions.get(i).getOption()))) {
                                incorrectPoints = Integer.parseInt(totalCount.get(i)) + incorrectPoints;
                            }
                        }
                        int otherRP = (int) Math.ceil(incorrectPoints * 10.0F / 100.0F);
                        if (otherRP == 0) {
                            otherRP = 1;
                        }
                        if (!TextUtils.isEmpty(this.communityPost.getSkills())) {
                            this.callback.onAnswerUpdated(otherRP, String.valueOf(this.communityPost.getSkills()));
                        }
                        if (responses != null) {
                            responses.setUser_polls_score(userRP + otherRP);
                        }
                        if (responses != null) {
                            responses.setDaily_poll_score(responses.getDaily_poll_score() + otherRP);
                        }
                        rp.element = otherRP;
                    }
                    // Saved only on this correct-answer path; wrong answers leave the stored user
                    // data untouched here.
                    getPrefs().setUserData(responses);
                    HashMap<String, Object> pollRP = new HashMap<>();
                    HashMap<String, Object> rpAddedMixPanel = new HashMap<>();
                    pollRP.put("topic", this.communityPost.getTitle());
                    pollRP.put("post_id", this.communityPost.getId());
                    pollRP.put("poll_answer", answer);
                    pollRP.put("user_id", this.communityPost.getUser());
                    pollRP.put("activity", context != null ? context.getClass().getSimpleName() : null);
                    pollRP.put("rp_scores", responses != null ? Integer.valueOf(responses.getUser_polls_score()) : null);
                    rpAddedMixPanel.put("rp_scores",
                            responses != null ? Integer.valueOf(responses.getUser_polls_score()) : null);
                    // The new total is sent both as an RP_ADDED event property and as a user
                    // property.
                    DeeplinkNudgeManager.INSTANCE.trackEvent(this.context, "RP_ADDED", pollRP);
                    DeeplinkNudgeManager.INSTANCE.setUserProperties(this.context, rpAddedMixPanel);
                }
            } else {
                // Screening questions post
                UserResponse screeningData = getPrefs().getUserData();
                int dailyRPPoint;
                if (screeningData != null) {
                    dailyRPPoint = screeningData.getScreening_poll_score();
                } else {
                    dailyRPPoint = 0;
                }
                int postPoint;
                // Points for a correct answer by difficulty, subscribed or not: Difficult 30 or
                // 15, Medium 20 or 10, any other 10 or 5; a wrong answer gives 0. Subscribed means
                // a non-empty end date that isDateBeforeToday reports as not past. For example, a
                // stored score of 40 on a Medium post with no end date gives 40 + 10 = 50 and
                // postPoint 10.
                if (Objects.equals(pollAnswer.element, answer) && Objects.equals(this.communityPost.getDifficulty(), "Difficult")) {
                    UserResponse subscriptionData = getPrefs().getUserData();
                    String subscriptionEndDate = subscriptionData != null ? subscriptionData.getSubscription_end_date() : null;
                    boolean subscribed = false;
                    if (!TextUtils.isEmpty(subscriptionEndDate)) {
                        UserResponse currentData = getPrefs().getUserData();
                        String currentEndDate = currentData != null ? currentData.getSubscription_end_date() : null;
                        subscribed = !DeeplinkNudgeManager.INSTANCE.isDateBeforeToday(currentEndDate);
                    }
                    if (subscribed) {
                        if (responses != null) {
                            dailyRPPoint += 30;
                            responses.setScreening_poll_score(dailyRPPoint);
                        }
                        postPoint = 30;
                    } else {
                        if (responses != null) {
                            dailyRPPoint += 15;
                            responses.setScreening_poll_score(dailyRPPoint);
                        }
                        postPoint = 15;
                    }
                } else if (Objects.equals(pollAnswer.element, answer) && Objects.equals(this.communityPost.getDifficulty(), "Medium")) {
                    UserResponse subscriptionData = getPrefs().getUserData();
                    String subscriptionEndDate = subscriptionData != null ? subscriptionData.getSubscription_end_date() : null;
                    boolean subscribed = false;
                    if (!TextUtils.isEmpty(subscriptionEndDate)) {
                        UserResponse currentData = getPrefs().getUserData();
                        String currentEndDate = currentData != null ? currentData.getSubscription_end_date() : null;
                        subscribed = !DeeplinkNudgeManager.INSTANCE.isDateBeforeToday(currentEndDate);
                    }
                    if (subscribed) {
                        if (responses != null) {
                            dailyRPPoint += 20;
                            responses.setScreening_poll_score(dailyRPPoint);
                        }
                        postPoint = 20;
                    } else {
                        if (responses != null) {
                            dailyRPPoint += 10;
                            responses.setScreening_poll_score(dailyRPPoint);
                        }
                        postPoint = 10;
                    }
                } else if (Objects.equals(pollAnswer.element, answer)) {
                    UserResponse subscriptionData = getPrefs().getUserData();
                    String subscriptionEndDate = subscriptionData != null ? subscriptionData.getSubscription_end_date() : null;
                    boolean subscribed = false;
                    if (!TextUtils.isEmpty(subscriptionEndDate)) {
                        UserResponse currentData = getPrefs().getUserData();
                        String currentEndDate = currentData != null ? currentData.getSubscription_end_date() : null;
                        subscribed = !DeeplinkNudgeManager.INSTANCE.isDateBeforeToday(currentEndDate);
                    }
                    if (subscribed) {
                        if (responses != null) {
                            responses.setScreening_poll_score(dailyRPPoint + 10);
                        }
                        postPoint = 10;
                    } else {
                        if (responses != null) {
                            responses.setScreening_poll_score(dailyRPPoint + 5);
                        }
                        postPoint = 5;
                    }
                } else {
                    postPoint = 0;
                }

                // The attempt count rises for every screening answer, right or wrong, but only
                // when user data exists.
                if (responses != null) {
                    UserResponse attemptData = getPrefs().getUserData();
                    int dailyInterviewPollAttempt;
                    if (attemptData != null) {
                        dailyInterviewPollAttempt = attemptData.getDaily_interview_poll_attempt();
                    } else {
                        dailyInterviewPollAttempt = 0;
                    }
                    responses.setDaily_interview_poll_attempt(dailyInterviewPollAttempt + 1);
                }

                // Marks screening as cleared once the score reaches the target; for example, a
                // target of 50 and a score of 50 sets it. This code only ever sets it to true.
                if (responses != null && responses.getScreening_poll_score() >= getPrefs().getInterviewTargetPoint()) {
                    responses.setScreening_cleared(true);
                }

                // The correct count is written straight under DAILY_INTERVIEW_CORRECT_COUNT with
                // putValue, as one more than getDailyInterviewCorrectCount.
                if (Objects.equals(pollAnswer.element, answer)) {
                    AppPreferences correctPrefs = getPrefs();
                    int correctCount = correctPrefs.getDailyInterviewCorrectCount() + 1;
                    correctPrefs.putValue(correctPrefs.prefs, "DAILY_INTERVIEW_CORRECT_COUNT", correctCount);
                }
                AppPreferences interviewPrefs = getPrefs();
                interviewPrefs.setPollInterviewClicked(interviewPrefs.getPollInterviewClicked() + 1);
                // For screening posts rp carries the screening points, so both the timer and
                // onPostViewed see them.
                rp.element = postPoint;
                getPrefs().setUserData(responses);

                HashMap<String, Object> screeningQuestionProperties = new HashMap<>();
                screeningQuestionProperties.put("topic", this.communityPost.getTitle());
                screeningQuestionProperties.put("post_id", this.communityPost.getId());
                screeningQuestionProperties.put("poll_answer", answer);
                screeningQuestionProperties.put("set_id", this.communityPost.getSet_id());
                screeningQuestionProperties.put("user_id", this.communityPost.getUser());
                screeningQuestionProperties.put("activity", context != null ? context.getClass().getSimpleName() : null);
                screeningQuestionProperties.put("screening_poll_score",
                        responses != null ? Integer.valueOf(responses.getScreening_poll_score()) : null);
                screeningQuestionProperties.put("daily_interview_poll_attempt",
                        responses != null ? Integer.valueOf(responses.getDaily_interview_poll_attempt()) : null);
                screeningQuestionProperties.put("daily_interview_count", getPrefs().getPollInterviewClicked());
                UserResponse preferenceData = getPrefs().getUserData();
                screeningQuestionProperties.put("user_pref",
                        preferenceData != null ? preferenceData.getUser_interview_pref() : null);
                screeningQuestionProperties.put("answer",
                        Objects.equals(this.communityPost.getPoll_answer(), answer) ? "Correct" : "Incorrect");
                DeeplinkNudgeManager.INSTANCE.trackEvent(this.context, "SCREENING_QUESTION_ATTEMPTED",
                        screeningQuestionProperties);

                this.callback.onPostViewed(rp.element);
            }

            // Runs for both scoring branches, after scoring, passing the chosen answer and the
            // correct answer.
            this.callback.openPostDetail(String.valueOf(this.communityPost.getId()), "1", answer,
                    String.valueOf(this.communityPost.getPoll_answer()), this.communityPost.getTitle().toString(),
                    this.communityPost);

            // Adds the user's vote to the selected option's count
            int size = counts.size();
            // Rebuilds the vote string from counts, adding one to the tapped option. For example,
            // counts ["3","5","2"] with option 1 tapped give "3|6|2"; an empty counts list gives
            // "".
            String getOption = "";
            for (int temp = 0; temp < size; temp++) {
                if (position == temp) {
                    getOption = getOption + (Integer.parseInt(counts.get(temp)) + 1);
                } else {
                    getOption = getOption + counts.get(temp);
                }
                if (temp < counts.size() - 1) {
                    getOption = getOption + "|";
                }
            }
            // The same string goes to PostAdapter's copy of this post and to communityPost, and
            // then that feed row is redrawn.
            PostAdapter postAdapter = adapter;
            int postPosition = this.position;
            postAdapter.posts.get(postPosition).setPoll_user_answers(getOption);
            postAdapter.notifyItemChanged(postPosition);
            this.communityPost.setPoll_user_answers(getOption);
            String pollUserAnswers = this.communityPost.getPoll_user_answers();
            List<String> votes;
            if (pollUserAnswers != null) {
                votes = StringsKt.split(pollUserAnswers, new String[]{"|"}, false, 0);
            } else {
                votes = null;
            }
            // Holds the tapped option's count taken from the new vote string.
            String correctVote;
            if (votes != null) {
                correctVote = votes.get(position);
            } else {
                correctVote = null;
            }
            // The rank is 1 plus the number of options with strictly more votes than the tapped
            // one. For example, "4|5|2" with option 0 tapped gives rank 2, and ties share a rank.
            int userRank = 1;
            for (String vote : votes) {
                if (Integer.parseInt(vote) > Integer.parseInt(correctVote)) {
                    userRank++;
                }
            }
            // Started only after rp and pollAnswer hold their final values for this tap, since
            // AnswerTimer reads them when it finishes.
            new AnswerTimer(pollAnswer, answer, this, rp).start();

            // When the stored day differs from the current day, the daily answered count and daily
            // score restart at 0 before this answer is added, so the first answer of a new day
            // counts as the first of that day.
            String currentDayKey = dateFormat.format(new Date());
            if (!Objects.equals(getPrefs().getPollAnsweredDate(), currentDayKey)) {
                getPrefs().setPollAnsweredDate(currentDayKey);
                getPrefs().setNoOfPollAnswered(0);
                getPrefs().setTotalPollScore(0);
            }

            // The daily score counts correct answers, one point each.
            if (Objects.equals(this.communityPost.getPoll_answer(), answer)) {
                AppPreferences scorePrefs = getPrefs();
                scorePrefs.setTotalPollScore(scorePrefs.getTotalPollScore() + 1);
                scorePrefs.getTotalPollScore();
            }

            properties.put("topic", this.communityPost.getTitle());
            properties.put("post_id", this.communityPost.getId());
            properties.put("poll_answer", answer);
            properties.put("user_id", this.communityPost.getUser());
            properties.put("activity", context != null ? context.getClass().getSimpleName() : null);
            // countVotes sums the updated vote string, so the total includes this vote.
            properties.put("total_votes_countes", countVotes(this.communityPost.getPoll_user_answers()));
            AppPreferences answeredPrefs = getPrefs();
            // Incremented before the accuracy below, so its divisor is at least 1. For example, 3
            // correct out of 4 answered gives (int)(0.75 × 100) = 75.
            answeredPrefs.setNoOfPollAnswered(answeredPrefs.getNoOfPollAnswered() + 1);
            properties.put("no_of_polls_answers", answeredPrefs.getNoOfPollAnswered());
            properties.put("total_scores", getPrefs().getTotalPollScore());
            properties.put("rank", userRank);
            properties.put("answer", Objects.equals(this.communityPost.getPoll_answer(), answer) ? "Correct" : "Incorrect");
            UserResponse dailyData = getPrefs().getUserData();
            properties.put("rp_that_day", dailyData != null ? Integer.valueOf(dailyData.getDaily_poll_score()) : null);
            properties.put("skill",
                    TextUtils.isEmpty(this.communityPost.getSkills()) ? "NA" : String.valueOf(this.communityPost.getSkills()));
            properties.put("current_day_accuracy",
                    (int) ((float) getPrefs().getTotalPollScore() / getPrefs().getNoOfPollAnswered() * 100));
            properties.put("no_of_poll_options", pollOptions.size());
            properties.put("daily_sent_count", getPrefs().getDailySendQuiz());
            properties.put("overall_sent_count", getPrefs().getSendQuiz());
            properties.put("daily_reply_count", getPrefs().getReplyQuizSent());
            properties.put("overall_unqiue_user_count", getPrefs().getOverallUniqueUserCount());
            properties.put("daily_unique_user_count", getPrefs().getDailyUserQuizSent());
            DeeplinkNudgeManager nudgeManager = DeeplinkNudgeManager.INSTANCE;
            nudgeManager.trackEvent(this.context, "COMMUNITY_POLL_ANSWER_CLICKED", properties);

            // A DM_SEND event follows for dm_quizzing posts with a recipient, whatever the
            // variant. It reports "existing_quiz" as "Implicit" and also sets the overall sent
            // count as a user property.
            if (Objects.equals(this.communityPost.getChat_variant(), "dm_quizzing")) {
                if (!TextUtils.isEmpty(this.communityPost.getConnection_username())) {
                    overallReceivedMessage.put("Messages sent", getPrefs().getSendQuiz());
                    if (Objects.equals(getPrefs().getFeedDmSendQuizVariant(), "existing_quiz")) {
                        properties.put("Send_variant", "Implicit");
                    } else {
                        properties.put("Send_variant", getPrefs().getFeedDmSendQuizVariant());
                    }
                    nudgeManager.trackEvent(this.context, "DM_SEND", properties);
                    nudgeManager.setUserProperties(this.context, overallReceivedMessage);
                }
            }
        } else if (this.isReceiver) {
            this.callback.onLoadMore();
            PostAdapter.AdapterCallback receiverCallback = this.callback;
            if (receiverCallback != null) {
                receiverCallback.updatePost(this.position, this.communityPost);
            }
            // dm_quizzing posts open the screen with the post's user and true; all other posts
            // pass an empty user and false.
            if (Objects.equals(this.communityPost.getChat_variant(), "dm_quizzing")) {
                adapter.openMultiplePollActivity(this.communityPost.getUser(), String.valueOf(this.communityPost.getId()),
                        answer, true, this.communityPost.getUnread(), this.communityPost);
            } else {
                adapter.openMultiplePollActivity("", String.valueOf(this.communityPost.getId()), answer, false,
                        this.communityPost.getUnread(), this.communityPost);
            }
        }

        // Runs on every tap for the interview title, first tap or not, on either side.
        if (Objects.equals(this.communityPost.getTitle(), "Interview: Round-1")) {
            this.callback.onPostClicked(this.communityPost);
        }
    }

    /**
     * Sums the pipe-separated counts: "4|5|2" gives 11 and null gives 0. Every segment must parse
     * as an int, or Integer.parseInt throws.
     */
    public final int countVotes(String pollUserAnswers) {
        int userVotes = 0;
        List<String> getVotes;
        if (pollUserAnswers != null) {
            getVotes = StringsKt.split(pollUserAnswers, new String[]{"|"}, false, 0);
        } else {
            getVotes = null;
        }
        int votesSize = getVotes != null ? getVotes.size() : 0;
        if (getVotes != null) {
            int total = 0;
            // userVotes serves first as the loop index and then takes the total.
            for (; userVotes < votesSize; userVotes++) {
                total += Integer.parseInt(getVotes.get(userVotes));
            }
            userVotes = total;
        }
        return userVotes;
    }

    /**
     * Handles a receiver's tap. The main block runs only until receiver_answer is set later in the
     * same call. It scores with the same point tiers as onPollOptionClick and tracks answer counts
     * per user. The unread-count step at the end runs on every call once both answers exist.
     */
    public final void onReceiverPollOptionClick(PollOptionViewHolder holder, String answer, List<String> counts,
            List<String> totalCount) {
        HashMap<String, String> sendQuizAnswers = new HashMap<>();
        if (TextUtils.isEmpty(this.communityPost.getReceiver_answer())) {
            // On a streak post, the receiver's answer extends the streak by one and marks it
            // completed before the event is sent.
            if (this.communityPost.getStreaks()) {
                callback.setPollLoading(this.position, true);
                this.communityPost.setStreak_count(this.communityPost.getStreak_count() + 1);
                this.communityPost.setStreak_completed(true);
                HashMap<String, Object> continuingStreak = new HashMap<>();
                continuingStreak.put("topic", this.communityPost.getTitle());
                continuingStreak.put("post_id", this.communityPost.getId());
                continuingStreak.put("type", "answer");
                continuingStreak.put("streak_count", this.communityPost.getStreak_count());
                continuingStreak.put("user", this.communityPost.getUser().toString());
                continuingStreak.put("name", this.communityPost.getName().toString());
                continuingStreak.put("profile", String.valueOf(this.communityPost.getProfile_image()));
                continuingStreak.put("activity", context != null ? context.getClass().getSimpleName() : null);
                DeeplinkNudgeManager.INSTANCE.trackEvent(this.context, "STREAK_CONTINUED", continuingStreak);
            }

            AppPreferences attemptPrefs = getPrefs();
            attemptPrefs.setDailyAttemptCount(attemptPrefs.getDailyAttemptCount() + 1);
            holder.optionCardView.setBackgroundResource(R.drawable.community_poll_option_layout_pressed);
            callback.updateTimer(10L);
            this.communityPost.setUser_answered(true);
            sendQuizAnswers.put(String.valueOf(this.communityPost.getId()), answer);
            Map<String, String> savedAnswers = getPrefs().getUserPollAnswer();
            if (savedAnswers != null && !savedAnswers.isEmpty()) {
                HashMap<String, String> getAnswers = getPrefs().getUserPollAnswer();
                getAnswers.putAll(sendQuizAnswers);
                getPrefs().setUserPollAnswer(getAnswers);
            } else {
                getPrefs().setUserPollAnswer(sendQuizAnswers);
            }
            // Unlike the author path, the callback is told which option was picked here.
            callback.onOptionSelected(this.communityPost, answer);

            Ref.IntRef rp = new Ref.IntRef();
            UserResponse responses = getPrefs().getUserData();
            UserResponse userData = getPrefs().getUserData();
            int userRP;
            if (userData != null) {
                userRP = userData.getUser_polls_score();
            } else {
                userRP = 0;
            }
            Ref.ObjectRef<String> pollAnswer = new Ref.ObjectRef<>();
            pollAnswer.element = String.valueOf(this.communityPost.getPoll_answer());
            // Same tiers and arithmetic as the author path: 10, a random 7 to 9, or ten percent of
            // the wrong-option votes rounded up with a minimum of 1. Only a correct answer on a
            // post with a real answer earns points.
            if (!Objects.equals(pollAnswer.element, "Not Applicable") && Objects.equals(pollAnswer.element, answer)) {
                if (userRP < 10) {
                    if (responses != null) {
                        responses.setUser_polls_score(userRP + 10);
                    }
                    if (responses != null) {
                        responses.setDaily_poll_score(10);
                    }
                    rp.element = 10;
                    if (!TextUtils.isEmpty(this.communityPost.getSkills())) {
                        callback.onAnswerUpdated(10, String.valueOf(this.communityPost.getSkills()));
                    }
                } else if (userRP == 10) {
                    int randomPoint = rp.element = RangesKt.random(new IntRange(7, 9), Random.Default);
                    if (responses != null) {
                        responses.setUser_polls_score(userRP + randomPoint);
                    }
                    if (responses != null) {
                        responses.setDaily_poll_score(responses.getDaily_poll_score() + rp.element);
                    }
                    if (!TextUtils.isEmpty(this.communityPost.getSkills())) {
                        callback.onAnswerUpdated(rp.element, String.valueOf(this.communityPost.getSkills()));
                    }
                } else {
                    int contentSize = counts.size();
                    int incorrectPoints = 0;
                    for (int i = 0; i < contentSize; i++) {
                        if (!Objects.equals(pollAnswer.element, String.valueOf(pollOptions.get(i).getOption()))) {
                            incorrectPoints = Integer.parseInt(totalCount.get(i)) + incorrectPoints;
                        }
                    }
                    int otherRP = (int) Math.ceil(incorrectPoints * 10.0F / 100.0F);
                    if (otherRP == 0) {
                        otherRP = 1;
                    }
                    if (!TextUtils.isEmpty(this.communityPost.getSkills())) {
                        callback.onAnswerUpdated(otherRP, String.valueOf(this.communityPost.getSkills()));
                    }
                    if (responses != null) {
                        responses.setUser_polls_score(userRP + otherRP);
                    }
                    if (responses != null) {
                        responses.setDaily_poll_score(responses.getDaily_poll_score() + otherRP);
                    }
                    rp.element = otherRP;
                }
                getPrefs().setUserData(responses);
                HashMap<String, Object> pollRP = new HashMap<>();
                HashMap<String, Object> rpAddedMixPanel = new HashMap<>();
                pollRP.put("topic", this.communityPost.getTitle());
                pollRP.put("post_id", this.communityPost.getId());
                pollRP.put("poll_answer", answer);
                pollRP.put("user_id", this.communityPost.getUser());
                pollRP.put("activity", context != null ? context.getClass().getSimpleName() : null);
                pollRP.put("rp_scores", responses != null ? Integer.valueOf(responses.getUser_polls_score()) : null);
                rpAddedMixPanel.put("rp_scores",
                        responses != null ? Integer.valueOf(responses.getUser_polls_score()) : null);
                DeeplinkNudgeManager.INSTANCE.trackEvent(this.context, "RP_ADDED", pollRP);
                DeeplinkNudgeManager.INSTANCE.setUserProperties(this.context, rpAddedMixPanel);
            }
            // Set after scoring, so any later call skips this whole block.
            this.communityPost.setReceiver_answer(answer);

            // Posts whose "Ignore" answer counts as deleting the connection
            List<String> deleteConnectionPostIds = Arrays.asList("458116", "458117", "458118", "458119", "458120", "458121");
            // Only an "Ignore" answer on one of the listed post ids fires the delete event; any
            // other id or answer skips it.
            if (!TextUtils.isEmpty(answer) && Objects.equals(answer, "Ignore")
                    && deleteConnectionPostIds.contains(String.valueOf(this.communityPost.getId()))) {
                HashMap<String, Object> deleteProperties = new HashMap<>();
                deleteProperties.put("ACTIVITY", Reflection.getOrCreateKotlinClass(this.context.getClass()).getSimpleName());
                DeeplinkNudgeManager.INSTANCE.trackEvent(this.context, "CONNECTION_DELETE_BTN_CLICK", deleteProperties);
            }
            // Started with the final rp and answer holders for this tap.
            new PollTimeoutTimer(pollAnswer, answer, this, rp).start();

            PostAdapter postAdapter = adapter;
            // The post's current vote string is pushed unchanged into PostAdapter's copy and that
            // row is redrawn; no count is incremented on this path.
            String votes = String.valueOf(this.communityPost.getPoll_user_answers());
            int postPosition = this.position;
            postAdapter.posts.get(postPosition).setPoll_user_answers(votes);
            postAdapter.notifyItemChanged(postPosition);

            // Same daily rollover as the author path: a new day resets the answered count and
            // score to 0.
            String currentDayKey = dateFormat.format(new Date());
            if (!Objects.equals(getPrefs().getPollAnsweredDate(), currentDayKey)) {
                getPrefs().setPollAnsweredDate(currentDayKey);
                getPrefs().setNoOfPollAnswered(0);
                getPrefs().setTotalPollScore(0);
            }
            // The daily and overall answered-quiz counters each rise on every first receiver
            // answer.
            getPrefs().setDailyAnswerQuiz(getPrefs().getDailyAnswerQuiz() + 1);
            getPrefs().setAnswerQuiz(getPrefs().getAnswerQuiz() + 1);
            if (Objects.equals(this.communityPost.getPoll_answer(), answer)) {
                AppPreferences scorePrefs = getPrefs();
                scorePrefs.setTotalPollScore(scorePrefs.getTotalPollScore() + 1);
                scorePrefs.getTotalPollScore();
            }

            // The per-user maps below are keyed by the post's user, while the guard tests
            // connection_username.
            String user = this.communityPost.getUser();
            if (!TextUtils.isEmpty(this.communityPost.getConnection_username())) {
                HashMap<String, Boolean> dailyAnswered = getPrefs().getUserDailyQuizAnswered();
                // The daily unique count rises only when a stored map exists and lacks this user;
                // with no map stored it stays as it is. The user is then added, so later answers
                // today do not count again.
                if (dailyAnswered != null && !dailyAnswered.containsKey(user)) {
                    getPrefs().setDailyUserQuizAnswered(getPrefs().getDailyUserQuizAnswered() + 1);
                }
                HashMap<String, Boolean> overallUsers = new HashMap<>();
                HashMap<String, Boolean> dailyUsers = new HashMap<>();
                Map<String, Boolean> storedDailyUsers = getPrefs().getUserDailyQuizAnswered();
                if (storedDailyUsers != null && !storedDailyUsers.isEmpty()) {
                    dailyUsers.put(user, Boolean.TRUE);
                    HashMap<String, Boolean> allDailyUsers = getPrefs().getUserDailyQuizAnswered();
                    allDailyUsers.putAll(dailyUsers);
                    getPrefs().setUserDailyQuizAnswered(allDailyUsers);
                } else {
                    dailyUsers.put(user, Boolean.TRUE);
                    getPrefs().setUserDailyQuizAnswered(dailyUsers);
                }
                HashMap<String, Boolean> quizAnswered = getPrefs().getUserQuizAnswered();
                // The overall unique count follows the same rule and is written straight to
                // QUIZ_UNIQUE_ANSWERED with putValue.
                if (quizAnswered != null && !quizAnswered.containsKey(user)) {
                    AppPreferences uniquePrefs = getPrefs();
                    int uniqueCount = getPrefs().getOverallUniqueAnsweredCount() + 1;
                    uniquePrefs.putValue(uniquePrefs.prefs, "QUIZ_UNIQUE_ANSWERED", uniqueCount);
                }
                Map<String, Boolean> storedOverallUsers = getPrefs().getUserQuizAnswered();
                if (storedOverallUsers != null && !storedOverallUsers.isEmpty()) {
                    overallUsers.put(user, Boolean.TRUE);
                    HashMap<String, Boolean> allOverallUsers = getPrefs().getUserQuizAnswered();
                    allOverallUsers.putAll(overallUsers);
                    getPrefs().setUserQuizAnswered(allOverallUsers);
                } else {
                    overallUsers.put(user, Boolean.TRUE);
                    getPrefs().setUserQuizAnswered(overallUsers);
                }
            }

            HashMap<String, String> answerCounts = new HashMap<>();
            HashMap<String, String> correctCounts = new HashMap<>();
            // Answer counts are stored per user as decimal strings: a new user starts at "1", and
            // a known one goes from, for example, "9" to "10". With no stored map the user starts
            // at "1" and milestones are not checked.
            Map<String, String> storedAnswerCounts = getPrefs().getUserAnswerCount();
            if (storedAnswerCounts != null && !storedAnswerCounts.isEmpty()) {
                HashMap<String, String> knownCounts = getPrefs().getUserAnswerCount();
                if (knownCounts != null && !knownCounts.containsKey(user)) {
                    answerCounts.put(user, "1");
                } else {
                    HashMap<String, String> currentCounts = getPrefs().getUserAnswerCount();
                    String currentCount;
                    Integer nextCount;
                    if (currentCounts != null && (currentCount = currentCounts.get(user)) != null) {
                        nextCount = Integer.parseInt(currentCount) + 1;
                    } else {
                        nextCount = null;
                    }
                    answerCounts.put(user, String.valueOf(nextCount));
                }
                HashMap<String, String> allAnswerCounts = getPrefs().getUserAnswerCount();
                allAnswerCounts.putAll(answerCounts);
                getPrefs().setUserAnswerCount(allAnswerCounts);
                String answerCount = answerCounts.get(user);
                // Milestones are reached at 10, 50 and 100 answers
                if (answerCount != null && (Integer.parseInt(answerCount) == 10 || Integer.parseInt(answerCount) == 50
                        || Integer.parseInt(answerCount) == 100)) {
                    // Only exact hits mark the milestone, so 11 or 49 do nothing; the flag map is
                    // merged into the stored one like the others.
                    HashMap<String, Boolean> milestones = new HashMap<>();
                    Map<String, Boolean> storedMilestones = getPrefs().getUserAnswerMilestone();
                    if (storedMilestones != null && !storedMilestones.isEmpty()) {
                        milestones.put(user, Boolean.TRUE);
                        HashMap<String, Boolean> allMilestones = getPrefs().getUserAnswerMilestone();
                        allMilestones.putAll(milestones);
                        getPrefs().setUserAnswerMilestone(allMilestones);
                    } else {
                        milestones.put(user, Boolean.TRUE);
                        getPrefs().setUserAnswerMilestone(milestones);
                    }
                }
            } else {
                answerCounts.put(user, "1");
                getPrefs().setUserAnswerCount(answerCounts);
            }

            // Correct answers are counted the same way per user. An exact 10, 50 or 100 sends a
            // congratulation for the connection id before the new count is saved; with no stored
            // map the user starts at "1".
            if (Objects.equals(this.communityPost.getPoll_answer(), answer)) {
                Map<String, String> storedCorrectCounts = getPrefs().getUserCorrectAnswerCount();
                if (storedCorrectCounts != null && !storedCorrectCounts.isEmpty()) {
                    HashMap<String, String> knownCorrectCounts = getPrefs().getUserCorrectAnswerCount();
                    if (knownCorrectCounts != null && !knownCorrectCounts.containsKey(user)) {
                        correctCounts.put(user, "1");
                    } else {
                        HashMap<String, String> currentCorrectCounts = getPrefs().getUserCorrectAnswerCount();
                        String currentCount;
                        Integer nextCount;
                        if (currentCorrectCounts != null && (currentCount = currentCorrectCounts.get(user)) != null) {
                            nextCount = Integer.parseInt(currentCount) + 1;
                        } else {
                            nextCount = null;
                        }
                        correctCounts.put(user, String.valueOf(nextCount));
                    }
                    String correctCount = correctCounts.get(user);
                    if (correctCount != null && (Integer.parseInt(correctCount) == 10
                            || Integer.parseInt(correctCount) == 50 || Integer.parseInt(correctCount) == 100)) {
                        callback.sendCongratulation(this.communityPost.getConnection_id(), "yes", "no");
                    }
                    HashMap<String, String> allCorrectCounts = getPrefs().getUserCorrectAnswerCount();
                    allCorrectCounts.putAll(correctCounts);
                    getPrefs().setUserCorrectAnswerCount(allCorrectCounts);
                } else {
                    correctCounts.put(user, "1");
                    getPrefs().setUserCorrectAnswerCount(correctCounts);
                }
            }

            HashMap<String, Object> answeredMessages = new HashMap<>();
            HashMap<String, Object> chatAnswered = new HashMap<>();
            answeredMessages.put("Messages answered", getPrefs().getAnswerQuiz());
            chatAnswered.put("topic", this.communityPost.getTitle());
            chatAnswered.put("post_id", this.communityPost.getId());
            chatAnswered.put("poll_answer", answer);
            chatAnswered.put("user_id", this.communityPost.getUser());
            chatAnswered.put("activity", this.context.getClass().getSimpleName());
            chatAnswered.put("variant", this.communityPost.getChat_variant());
            chatAnswered.put("question", this.communityPost.getBody());
            chatAnswered.put("activity", this.context.getClass().getSimpleName());
            AppPreferences answeredPrefs = getPrefs();
            // The answered count rises before current_day_accuracy is computed, so its divisor is
            // at least 1.
            answeredPrefs.setNoOfPollAnswered(answeredPrefs.getNoOfPollAnswered() + 1);
            chatAnswered.put("no_of_polls_answers", answeredPrefs.getNoOfPollAnswered());
            chatAnswered.put("total_scores", getPrefs().getTotalPollScore());
            chatAnswered.put("variant", this.communityPost.getChat_variant());
            chatAnswered.put("daily_answer_count", getPrefs().getDailyAnswerQuiz());
            chatAnswered.put("overall_answer_count", getPrefs().getAnswerQuiz());
            chatAnswered.put("daily_unique_user_count", getPrefs().getDailyUserQuizAnswered());
            chatAnswered.put("daily_reply_count", getPrefs().getReplyQuizSent());
            chatAnswered.put("overall_unqiue_user_count", getPrefs().getOverallUniqueAnsweredCount());
            chatAnswered.put("post_variant", "FEED_CHAT_ANSWERED");
            chatAnswered.put("user_id", this.communityPost.getUser());
            AppPreferences answeredAgainPrefs = getPrefs();
            chatAnswered.put("no_of_polls_answers", answeredAgainPrefs.getNoOfPollAnswered());
            chatAnswered.put("total_scores", getPrefs().getTotalPollScore());
            chatAnswered.put("activity", context != null ? context.getClass().getSimpleName() : null);
            chatAnswered.put("answer", Objects.equals(this.communityPost.getPoll_answer(), answer) ? "Correct" : "Incorrect");
            UserResponse dailyData = getPrefs().getUserData();
            chatAnswered.put("rp_that_day", dailyData != null ? Integer.valueOf(dailyData.getDaily_poll_score()) : null);
            chatAnswered.put("skill",
                    TextUtils.isEmpty(this.communityPost.getSkills()) ? "NA" : String.valueOf(this.communityPost.getSkills()));
            chatAnswered.put("current_day_accuracy",
                    (int) ((float) getPrefs().getTotalPollScore() / getPrefs().getNoOfPollAnswered() * 100));
            chatAnswered.put("no_of_poll_options", pollOptions.size());
            DeeplinkNudgeManager nudgeManager = DeeplinkNudgeManager.INSTANCE;
            // The same property map is sent as both the chat-answer event and the general answer
            // event.
            nudgeManager.trackEvent(this.context, "COMMUNITY_POLL_CHAT_ANSWER_CLICKED", chatAnswered);
            nudgeManager.trackEvent(this.context, "COMMUNITY_POLL_ANSWER_CLICKED", chatAnswered);
            nudgeManager.setUserProperties(this.context, answeredMessages);
        }

        // This step is outside the first-answer guard: once both the receiver and user answers are
        // set, every call lowers the unread count by one, and reaching exactly 0 fires
        // UNREAD_COMPLETED.
        if (!TextUtils.isEmpty(this.communityPost.getReceiver_answer())) {
            if (!TextUtils.isEmpty(this.communityPost.getUser_answer())) {
                getPrefs().setUnreadCount(getPrefs().getUnreadCount() - 1);
                if (getPrefs().getUnreadCount() == 0) {
                    new HashMap<>();
                    HashMap<String, Object> unreadProperties = new HashMap<>();
                    unreadProperties.put("UNREAD_NUMBER", getPrefs().getUnreadCount());
                    unreadProperties.put("activity", this.context.getClass().getSimpleName());
                    DeeplinkNudgeManager.INSTANCE.trackEvent(this.context, "UNREAD_COMPLETED", unreadProperties);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return pollOptions.size();
    }

    /**
     * Supplies the default Koin instance that PrefsLazyInit resolves AppPreferences from.
     */
    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Redraws one option row from communityPost. counts holds the per-option percentages from
     * calculateVotePercentages and totalCount holds the raw votes; both are indexed by option
     * position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PollOptionViewHolder holder = (PollOptionViewHolder) viewHolder;
        PollOptions model = this.pollOptions.get(position);
        String pollLink;
        // A missing link for this option becomes an empty string.
        if (pollLinks.size() > position) {
            pollLink = pollLinks.get(position);
        } else {
            pollLink = "";
        }
        Ref.ObjectRef<String> pollOption = new Ref.ObjectRef<>();
        pollOption.element = String.valueOf(model.getOption());
        List<String> counts = StringsKt.split(
                DeeplinkNudgeManager.INSTANCE.calculateVotePercentages(this.communityPost.getPoll_user_answers()),
                new String[]{"|"}, false, 0);
        String pollUserAnswers = this.communityPost.getPoll_user_answers();
        List<String> totalCount;
        if (pollUserAnswers != null) {
            totalCount = StringsKt.split(pollUserAnswers, new String[]{"|"}, false, 0);
        } else {
            totalCount = null;
        }

        // The background is reset on every bind because a recycled row may still carry the pressed
        // drawable set by a tap.
        holder.optionCardView.setBackgroundResource(R.drawable.community_poll_option_layout);
        HashMap<String, Object> properties = new HashMap<>();
        holder.optionText.setText(pollOption.element);
        holder.optionTextProgress.setText(pollOption.element);
        // Read, non-streak posts show the option's percentage; unread or streak posts show a full
        // bar.
        if (!this.communityPost.getUnread() && !this.communityPost.getStreaks()) {
            holder.optionProgress.setProgress(Integer.parseInt(counts.get(position)));
        } else {
            holder.optionProgress.setProgress(100);
        }

        // Receiver rows get their own listeners here. The long-click listener is replaced below
        // while results are hidden, and the click listener is replaced at the end of this method.
        if (this.isReceiver) {
            holder.optionCardView.setOnClickListener(new PollOptionSelectClickListener(this, pollOption));
            holder.optionLayout.setOnClickListener(new ReceiverPollResultClickListener(this, pollOption));
            holder.optionCardView.setOnLongClickListener(new PollOptionLongClickListener(this, pollOption));
        }

        // Results are shown once the relevant side of the conversation has answered
        boolean answered = !TextUtils.isEmpty(this.communityPost.getReceiver_answer()) && this.communityPost.getUnread()
                || !this.communityPost.getUnread() && !this.communityPost.getStreaks()
                        && !TextUtils.isEmpty(this.communityPost.getUser_answer())
                || this.communityPost.getStreaks() && !this.communityPost.getUnread_streak()
                        && !TextUtils.isEmpty(this.communityPost.getUser_answer())
                || this.communityPost.getStreaks() && this.communityPost.getUnread_streak()
                        && !TextUtils.isEmpty(this.communityPost.getReceiver_answer());

        // Cases: an unread post needs receiver_answer; a read non-streak post needs user_answer; a
        // streak post with unread_streak false needs user_answer; a streak post with unread_streak
        // true needs receiver_answer. Until then the plain option shows and a long press goes to
        // PollVoteLongClickListener.
        if (!answered) {
            holder.optionInnerLayout.setVisibility(View.VISIBLE);
            holder.optionLayout.setVisibility(View.GONE);
            holder.optionCardView.setOnLongClickListener(new PollVoteLongClickListener(holder, pollLink, this,
                    pollOption, position, totalCount, counts));
        } else {
            // The percentage label appears only on read posts with more than 10 total votes: 11
            // votes show it, 10 hide it.
            if (!this.communityPost.getUnread() && countVotes(this.communityPost.getPoll_user_answers()) > 10) {
                holder.optionTextPercent.setVisibility(View.VISIBLE);
                holder.optionTextPercent.setText(counts.get(position) + "%");
            } else {
                holder.optionTextPercent.setVisibility(View.GONE);
            }

            // The answerer's picture appears on the option matching profile_user_answer, and
            // playVideo is called. Otherwise it shows only on unread or unread-streak posts, for
            // the option equal to user_answer, using the post's initial and photo.
            if (!TextUtils.isEmpty(this.communityPost.getProfile_user_answer())
                    && Objects.equals(this.communityPost.getProfile_user_answer(), pollOption.element)) {
                holder.profileImageLayout.setVisibility(View.VISIBLE);
                callback.playVideo(holder);
            } else if (!this.communityPost.getUnread() && !this.communityPost.getUnread_streak()
                    || !Objects.equals(this.communityPost.getUser_answer(), pollOption.element)) {
                holder.profileImageLayout.setVisibility(View.GONE);
            } else {
                CommunityPost post = this.communityPost;
                // An empty name leaves the initial blank instead of reading charAt(0).
                if (post.getName().length() > 0) {
                    TextView profileInitials = holder.nameText;
                    profileInitials.setText(String.valueOf(post.getName().charAt(0)).toUpperCase(Locale.getDefault()));
                } else {
                    holder.nameText.setText("");
                }
                // A new random color is picked on each bind, so the badge color can change when
                // the row is redrawn.
                int colorIndex = Random.Default.nextInt(accentColors.length);
                int accentColor = accentColors[colorIndex];
                if (!TextUtils.isEmpty(post.getProfile_image())) {
                    holder.nameText.setVisibility(View.GONE);
                    RequestCreator profileRequest = Picasso.get().load(post.getProfile_image());
                    profileRequest.placeholder(R.drawable.ic_user);
                    profileRequest.into(holder.profileImage, null);
                } else {
                    holder.nameText.setVisibility(View.VISIBLE);
                    holder.nameText.setBackgroundResource(accentColor);
                    Picasso.get().load(R.drawable.ic_user).into(holder.profileImage, null);
                }
                holder.profileImageLayout.setVisibility(View.VISIBLE);
            }

            // user_answered comes from a tap. Clearing it when the last option binds lets every
            // option row in this redraw animate once, and later binds go straight to the result
            // layout.
            if (this.communityPost.getUser_answered()) {
                if (position == pollOptions.size() - 1) {
                    this.communityPost.setUser_answered(false);
                }
                holder.optionText.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.fade_out));
                holder.optionInnerLayout.setVisibility(View.GONE);
                holder.optionLayout.setVisibility(View.VISIBLE);
                Animation correctAnimation = AnimationUtils.loadAnimation(this.context, R.anim.slide_in_right_slow);
                correctAnimation.setAnimationListener(new AnswerAnimationListener(this, pollOption));
                holder.progressBarLayout.startAnimation(correctAnimation);
                ObjectAnimator correctAnimationTimer;
                // The bar animates from 0 to the percentage on read posts, or to 100 on unread
                // posts, over 500 ms.
                if (!this.communityPost.getUnread()) {
                    correctAnimationTimer = ObjectAnimator.ofInt(holder.optionProgress, "progress",
                            0, Integer.parseInt(counts.get(position)));
                } else {
                    correctAnimationTimer = ObjectAnimator.ofInt(holder.optionProgress, "progress", 0, 100);
                }
                correctAnimationTimer.setDuration(500L);
                correctAnimationTimer.start();
            } else {
                if (position == pollOptions.size() - 1) {
                    this.communityPost.setUser_answered(false);
                }
                holder.optionInnerLayout.setVisibility(View.GONE);
                holder.optionLayout.setVisibility(View.VISIBLE);
            }

            // Read non-streak rows are judged on user_answer; unread or unread-streak rows are
            // judged on receiver_answer and start with a white bar.
            String updateUserAnswer = String.valueOf(this.communityPost.getUser_answer());
            if (!this.communityPost.getUnread() && !this.communityPost.getUnread_streak()) {
                holder.optionProgress.setProgressTintList(ColorStateList.valueOf(this.context.getColor(R.color.primary5)));
            } else {
                updateUserAnswer = String.valueOf(this.communityPost.getReceiver_answer());
                holder.optionProgress.setProgressTintList(ColorStateList.valueOf(this.context.getColor(R.color.white)));
            }

            // With a real answer, the picked option turns green if right, or takes the warning
            // color and a wrong mark if not. The correct option is then tinted green and marked,
            // whatever was picked.
            if (!Objects.equals(this.communityPost.getPoll_answer(), "Not Applicable")) {
                if (Objects.equals(updateUserAnswer, pollOption.element)) {
                    if (Objects.equals(String.valueOf(this.communityPost.getPoll_answer()), updateUserAnswer)) {
                        // correct user answer
                        holder.optionProgress.setProgressTintList(
                                ColorStateList.valueOf(this.context.getColor(R.color.success5)));
                    } else {
                        // wrong user answer
                        holder.optionProgress.setProgressTintList(
                                ColorStateList.valueOf(this.context.getColor(R.color.warning4)));
                        holder.wrongOptionImage.setVisibility(View.VISIBLE);
                        holder.optionTextProgress.setTextColor(ContextCompat.getColor(this.context, R.color.warning1));
                    }
                }
                if (Objects.equals(String.valueOf(this.communityPost.getPoll_answer()), pollOption.element)) {
                    holder.optionProgress.setProgressTintList(
                            ColorStateList.valueOf(this.context.getColor(R.color.success5)));
                    holder.optionTextProgress.setTextColor(ContextCompat.getColor(this.context, R.color.success6));
                    holder.correctOptionImage.setVisibility(View.VISIBLE);
                }
            } else {
                // With "Not Applicable" there is no right or wrong: bars use primary5 and the
                // picked option uses primary3.
                ProgressBar optionProgress = holder.optionProgress;
                int colorPrimary = this.context.getColor(R.color.primary5);
                optionProgress.setProgressTintList(ColorStateList.valueOf(colorPrimary));
                if (Objects.equals(updateUserAnswer, pollOption.element)) {
                    int colorPrimary3 = this.context.getColor(R.color.primary3);
                    holder.optionProgress.setProgressTintList(ColorStateList.valueOf(colorPrimary3));
                }
            }
        }

        // Set on every bind after the receiver listener above, so this is the click listener every
        // row ends with.
        holder.optionCardView.setOnClickListener(
                new PostPollOptionClickListener(pollLink, this, pollOption, holder, position, totalCount, counts));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.poll_option, parent, false);
        return new PollOptionViewHolder(view);
    }
}
