/*
 * Renders the options of one community poll message as RecyclerView rows and records the receiving
 * user's answer when an option is picked. Each bind reads the shared communityPost to choose the
 * row's look. Once both sides have answered, it places the sender and receiver avatars on their
 * chosen rows and colours right and wrong picks. While the receiver has not answered, rows stay
 * open to a click. recordAnswer runs only while the post has no receiver answer; it submits the
 * answer through the activity, plays the score overlay for a correct single poll, updates per-user
 * and per-day counters in AppPreferences, and sends analytics. It also sets user_answered on the
 * post, which a later bind pass uses to slide the avatars in once and then clears on the last row.
 */
package app.community.poll.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.DeeplinkNudgeManager;
import app.community.holder.MessageHolder;
import app.community.message.PollPointHideListener;
import app.community.message.ScoreLottieAnimatorListener;
import app.community.message.ScoreTextSwapListener;
import app.prefs.AppPreferences;

import com.airbnb.lottie.LottieAnimationView;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity;
import com.belmetor.beltalix.data.model.PollOptions;
import com.belmetor.beltalix.data.model.UserMessageConversation;
import com.belmetor.beltalix.data.model.UserResponse;
import com.squareup.picasso.Picasso;

import org.koin.core.Koin;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.component.KoinComponent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.random.Random;
import kotlin.text.CharsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

/**
 * Implements KoinComponent so that getKoin is available for the lazy AppPreferences lookup set up
 * in the constructor.
 */
public final class PollAnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements KoinComponent {

    /**
     * Row data: getItemCount returns its size, each bind reads the option text at its position,
     * and recordAnswer reports its size as no_of_poll_options.
     */
    public ArrayList<PollOptions> pollOptions;
    /**
     * Matched to options by index; the list may be shorter than pollOptions, in which case the row
     * gets an empty link.
     */
    public ArrayList<String> pollLinks;
    /**
     * Mutable state shared by binding and recordAnswer: recordAnswer writes receiver_answer and
     * user_answered, and every bind reads these together with user_answer and poll_answer to pick
     * the row style.
     */
    public UserMessageConversation communityPost;
    /**
     * Host activity, used both as the Android Context for resources and animations and for the
     * poll operations it exposes (submitting, scoring, scroll restore, cached view lookup, loader
     * and report dialog).
     */
    public final CommunityUserMessageActivity context;
    public int quizIndex;
    /**
     * The value "hr_quiz" keeps the avatar layouts hidden in every answered branch of the bind;
     * the value is also sent as the variant field of the answer analytics.
     */
    public String chatVariant;
    /**
     * Passed to showReportDialog when a user's correct-answer count reaches a milestone.
     */
    public String connectionId;

    /**
     * getViewModel reads through this Lazy, so the Koin lookup runs once, on first access, and
     * later calls reuse the same instance.
     */
    public final Lazy<AppPreferences> viewModelDelegate;
    public final SimpleDateFormat dateFormats;
    public final Date today;
    /**
     * Colour resource ids; each bind picks one at random as the placeholder behind the default
     * user icon, so a row can change colour each time it is rebound.
     */
    public final Integer[] accentColors;

    /**
     * Only stores references: the lists and the post are kept as passed, not copied, so changes
     * the caller makes to them show on the next bind.
     */
    public PollAnswerAdapter(ArrayList<PollOptions> contentList, ArrayList<String> pollLinkList,
            UserMessageConversation communityPost, CommunityUserMessageActivity mContext, boolean pollWidgetShown,
            int quizIndex, String chat_variant, String connection_id) {
        pollOptions = contentList;
        pollLinks = pollLinkList;
        this.communityPost = communityPost;
        context = mContext;
        this.quizIndex = quizIndex;
        chatVariant = chat_variant;
        connectionId = connection_id;
        // resolved lazily from the Koin context on first use
        viewModelDelegate = LazyKt.lazy(() -> getKoin().get(
                Reflection.getOrCreateKotlinClass(AppPreferences.class), null,
                        null));
        dateFormats = new SimpleDateFormat("yyyy-MM-dd");
        today = Calendar.getInstance().getTime();
        dateFormats.format(today);
        accentColors = new Integer[]{R.color.accent1, R.color.accent2, R.color.accent3, R.color.accent4,
                R.color.accent5, R.color.accent6, R.color.accent8, R.color.accent9, R.color.accent10, R.color.ink3,
                R.color.warning3};
    }

    /**
     * First call triggers the Koin lookup through viewModelDelegate; later calls return the same
     * AppPreferences.
     */
    public final AppPreferences getViewModel() {
        return viewModelDelegate.getValue();
    }

    /**
     * Records the receiver's answer at most once per post: the whole body sits behind an
     * empty-receiver-answer check, and the body itself fills receiver_answer, so any later call
     * does nothing. Each per-user map is written with a replace-if-empty-else-merge pattern.
     */
    public final void recordAnswer(MessageHolder holder, String answer) {
        Boolean trueValue = Boolean.TRUE;
        // Scratch maps that each hold one entry for the current sender name and are merged into
        // the stored maps below.
        HashMap<String, Boolean> quizAnswered2 = new HashMap<>();
        HashMap<String, Boolean> quizAnswered = new HashMap<>();
        HashMap<String, String> quizAnswerCount = new HashMap<>();
        HashMap<String, String> quizCorrectAnswerCount = new HashMap<>();

        String currentReceiverAnswer = communityPost.getReceiver_answer();
        // Guard for the whole method; a null or empty receiver answer means the post has not been
        // answered yet.
        if (currentReceiverAnswer == null || currentReceiverAnswer.length() == 0) {
            AppPreferences viewModel = getViewModel();
            // These two counters rise for every answer, right or wrong, unlike the unique-user
            // counts further down.
            viewModel.setDailyQuizAnswered(viewModel.getDailyQuizAnswered() + 1);
            viewModel.setQuizAnswered(viewModel.getQuizAnswered() + 1);
            communityPost.setUser_answered(true);
            // The answer is submitted before any local counter is touched; the message id is
            // passed as its string form.
            context.submitAnswer(communityPost, communityPost.getMessage_id().toString(), answer, "no");
            context.vibrate(300L);
            // taps on an already answered option do nothing
            holder.parentLayout.setOnClickListener(view -> {
            });
            // Filling receiver_answer here makes the guard above fail on any later call, and it
            // also lets the unread check below see a non-empty receiver answer whenever the answer
            // itself is non-empty.
            communityPost.setReceiver_answer(answer);
            context.restoreScrollPosition();
            // Correct only when the answer equals poll_answer exactly; Objects.equals keeps a null
            // poll_answer from throwing here.
            if (Objects.equals(communityPost.getPoll_answer(), answer)) {
                // awardPollScore returns the points that ScoreLottieAnimatorListener receives for
                // display.
                int pollPoint = context.awardPollScore(communityPost, answer);
                // The score overlay plays only for single polls; posts with multiple polls skip
                // it, and they also skip the two click events sent at the end.
                if (!communityPost.getMultiple_polls()) {
                    // Held in a BooleanRef so that ScoreLottieAnimatorListener shares the same
                    // mutable flag, starting as true.
                    Ref.BooleanRef scorePending = new Ref.BooleanRef();
                    scorePending.element = true;
                    ((RelativeLayout) context._$_findCachedViewById(R.id.connection_poll_point_layout))
                            .setVisibility(View.VISIBLE);
                    ((TextView) context._$_findCachedViewById(R.id.connection_poll_point_txt))
                            .setVisibility(View.GONE);
                    AnimationUtils.loadAnimation(context, R.anim.fade_in_slower);
                    Animation slideUp = AnimationUtils.loadAnimation(context, R.anim.slide_up_slower);
                    // Held in an ObjectRef so that the Lottie listener and the later
                    // setAnimationListener call refer to the same fade-out Animation.
                    Ref.ObjectRef<Animation> fadeOut = new Ref.ObjectRef<>();
                    fadeOut.element = AnimationUtils.loadAnimation(context, R.anim.fade_out);
                    LottieAnimationView scoreAnimation = (LottieAnimationView) context
                            ._$_findCachedViewById(R.id.connection_lottie_animation_community_activity_polls_score);
                    // The Lottie listener gets the pending flag, the points and the fade-out, so
                    // the end of the score animation can drive the fade-out, which
                    // PollPointHideListener then follows.
                    scoreAnimation.addAnimatorListener(
                            new ScoreLottieAnimatorListener(context, scorePending, pollPoint, fadeOut));
                    ((TextView) context._$_findCachedViewById(R.id.connection_score_svg)).setVisibility(View.VISIBLE);
                    fadeOut.element.setAnimationListener(new PollPointHideListener(context));
                    ((TextView) context._$_findCachedViewById(R.id.connection_score_svg)).startAnimation(slideUp);
                    ((LottieAnimationView) context
                            ._$_findCachedViewById(R.id.connection_lottie_animation_community_activity_polls_score))
                            .setVisibility(View.VISIBLE);
                    ((LottieAnimationView) context
                            ._$_findCachedViewById(R.id.connection_lottie_animation_community_activity_polls_score))
                            .playAnimation();
                    // Attached after startAnimation; the slide-up on the score text hands off to
                    // ScoreTextSwapListener.
                    slideUp.setAnimationListener(new ScoreTextSwapListener(context));
                }
            }

            // Every per-user map below is keyed by the quiz sender's username, so the counts are
            // per sender whose quizzes this user has answered.
            String name = communityPost.getSend_quiz_username();
            //daily quiz answered unique user logic
            HashMap<String, Boolean> dailyAnswered = viewModel.getUserQuizAnswered();
            // The daily unique counter rises only when the stored map exists and lacks the name;
            // if the map is null, the name is still stored below but the counter does not rise for
            // that first answer.
            if (dailyAnswered != null && !dailyAnswered.containsKey(name)) {
                viewModel.setDailyQuizUniqueAnswered(viewModel.getDailyQuizUniqueAnswered() + 1);
            }

            HashMap<String, Boolean> dailyAnsweredList = viewModel.getUserQuizAnswered();
            // A null or empty stored map is replaced by a fresh one-entry map; otherwise the entry
            // is merged into the stored map and written back. Putting true again for a known name
            // changes nothing, so each name appears once.
            if (dailyAnsweredList == null || dailyAnsweredList.isEmpty()) {
                quizAnswered.put(name, trueValue);
                viewModel.setUserQuizAnswered(quizAnswered);
            } else {
                quizAnswered.put(name, trueValue);
                HashMap<String, Boolean> answerList = viewModel.getUserQuizAnswered();
                answerList.putAll(quizAnswered);
                viewModel.setUserQuizAnswered(answerList);
            }

            // logic for overall unique user count
            HashMap<String, Boolean> overallAnswered = viewModel.getUserQuizAnswered2();
            // Same rule as the daily unique count, applied to the overall unique-user map and
            // counter.
            if (overallAnswered != null && !overallAnswered.containsKey(name)) {
                viewModel.setQuizAnswered2(viewModel.getQuizAnswered2() + 1);
            }
            HashMap<String, Boolean> overallAnsweredList = viewModel.getUserQuizAnswered2();
            if (overallAnsweredList == null || overallAnsweredList.isEmpty()) {
                quizAnswered2.put(name, trueValue);
                viewModel.setUserQuizAnswered2(quizAnswered2);
            } else {
                quizAnswered2.put(name, trueValue);
                HashMap<String, Boolean> answerList = viewModel.getUserQuizAnswered2();
                answerList.putAll(quizAnswered2);
                viewModel.setUserQuizAnswered2(answerList);
            }

            // Answer counts are stored as decimal strings per sender name.
            HashMap<String, String> storedAnswerCount = viewModel.getUserQuizAnswerCount();
            // The first count in a null or empty map starts at "1" and skips the milestone check,
            // which lives only in the else branch.
            if (storedAnswerCount == null || storedAnswerCount.isEmpty()) {
                quizAnswerCount.put(name, "1");
                viewModel.setUserQuizAnswerCount(quizAnswerCount);
            } else {
                HashMap<String, String> knownCounts = viewModel.getUserQuizAnswerCount();
                // A name not yet in a non-empty map also starts at "1".
                if (knownCounts != null && !knownCounts.containsKey(name)) {
                    quizAnswerCount.put(name, "1");
                } else {
                    HashMap<String, String> previousCounts = viewModel.getUserQuizAnswerCount();
                    String previous = previousCounts != null ? previousCounts.get(name) : null;
                    // A known name gets its stored count plus one, e.g. a stored "9" becomes "10".
                    Integer count = previous != null ? Integer.parseInt(previous) + 1 : null;
                    quizAnswerCount.put(name, String.valueOf(count));
                }
                // The new count overwrites the name's old entry when merged back.
                HashMap<String, String> answerCount = viewModel.getUserQuizAnswerCount();
                answerCount.putAll(quizAnswerCount);
                viewModel.setUserQuizAnswerCount(answerCount);

                // milestones at 10, 50 and 100 answers for this user
                String countText = quizAnswerCount.get(name);
                // Only exact matches count: if the tenth answer to this sender turns "9" into
                // "10", the name is flagged in the chat poll target map and the activity's loader
                // is shown, while counts such as 11 do nothing.
                if (countText != null && (Integer.parseInt(countText) == 10
                        || Integer.parseInt(countText) == 50
                        || Integer.parseInt(countText) == 100)) {
                    HashMap<String, Boolean> chatUser = new HashMap<>();
                    HashMap<String, Boolean> chatTargets = viewModel.getUserChatPollTarget();
                    // Same replace-if-empty-else-merge pattern as the maps above.
                    if (chatTargets == null || chatTargets.isEmpty()) {
                        chatUser.put(name, trueValue);
                        viewModel.setUserChatPollTarget(chatUser);
                    } else {
                        chatUser.put(name, trueValue);
                        HashMap<String, Boolean> chatList = viewModel.getUserChatPollTarget();
                        chatList.putAll(chatUser);
                        viewModel.setUserChatPollTarget(chatList);
                    }
                    context.showLoader();
                }
            }

            // Counts correct answers per sender name with the same string scheme, only when the
            // answer equals poll_answer.
            if (Objects.equals(communityPost.getPoll_answer(), answer)) {
                HashMap<String, String> storedCorrectCount = viewModel.getUserQuizCorrectAnswerCount();
                // As with the answer count, the first entry in a null or empty map skips the
                // milestone check.
                if (storedCorrectCount == null || storedCorrectCount.isEmpty()) {
                    quizCorrectAnswerCount.put(name, "1");
                    viewModel.setUserQuizCorrectAnswerCount(quizCorrectAnswerCount);
                } else {
                    HashMap<String, String> knownCorrect = viewModel.getUserQuizCorrectAnswerCount();
                    if (knownCorrect != null && !knownCorrect.containsKey(name)) {
                        quizCorrectAnswerCount.put(name, "1");
                    } else {
                        HashMap<String, String> previousCorrect = viewModel.getUserQuizCorrectAnswerCount();
                        String previous = previousCorrect != null ? previousCorrect.get(name) : null;
                        Integer count = previous != null ? Integer.parseInt(previous) + 1 : null;
                        quizCorrectAnswerCount.put(name, String.valueOf(count));
                    }

                    // milestones at 10, 50 and 100 correct answers for this user
                    String correctText = quizCorrectAnswerCount.get(name);
                    // The milestone is checked on the new count before it is merged back into
                    // preferences; e.g. a stored "49" becomes "50" and opens the report dialog
                    // with connectionId.
                    if (correctText != null && (Integer.parseInt(correctText) == 10
                            || Integer.parseInt(correctText) == 50
                            || Integer.parseInt(correctText) == 100)) {
                        context.getViewModel().showReportDialog(connectionId, "yes", "no");
                    }
                    HashMap<String, String> answerList = viewModel.getUserQuizCorrectAnswerCount();
                    answerList.putAll(quizCorrectAnswerCount);
                    viewModel.setUserQuizCorrectAnswerCount(answerList);
                }
            }

            // Today's date as yyyy-MM-dd, taken from the current time at each answer.
            String date = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
            // Daily rollover: when the stored date string does not contain today's date, today is
            // stored and the daily answered count and score drop to zero before this answer is
            // counted, so the first answer of a day starts from zero.
            if (!viewModel.getPollAnsweredDate().contains(date)) {
                viewModel.setPollAnsweredDate(date);
                viewModel.setNoOfPollAnswered(0);
                viewModel.setTotalPollScore(0);
            }

            // A correct answer adds one to the daily score after any reset above.
            if (communityPost.getPoll_answer().equals(answer)) {
                viewModel.setTotalPollScore(viewModel.getTotalPollScore() + 1);
            }

            // Three payloads for three separate calls: the unread-completed event, the user
            // properties and the answer events.
            HashMap<String, Object> event = new HashMap<>();
            HashMap<String, Object> userProperties = new HashMap<>();
            HashMap<String, Object> postPayload = new HashMap<>();
            String answeredReceiver = communityPost.getReceiver_answer();
            // The receiver answer was just set, so this passes for any non-empty answer; the
            // unread count drops only when the post also carries a user_answer.
            if (answeredReceiver != null && answeredReceiver.length() != 0) {
                String answeredUser = communityPost.getUser_answer();
                if (answeredUser != null && answeredUser.length() != 0) {
                    viewModel.setNoOfUnreadCount(viewModel.getNoOfUnreadCount() - 1);
                    // The event fires only when the count reaches exactly zero on this decrement.
                    if (viewModel.getNoOfUnreadCount() == 0) {
                        event.put("UNREAD_NUMBER", viewModel.getNoOfUnreadCount());
                        event.put("activity", context.getClass().getSimpleName());

                        DeeplinkNudgeManager.INSTANCE.trackEvent(context, "UNREAD_COMPLETED", event);
                    }
                }
            }
            userProperties.put("Messages answered", viewModel.getQuizAnswered());
            postPayload.put("post_id", communityPost.getPost_id());
            postPayload.put("poll_answer", answer);
            postPayload.put("variant", chatVariant);
            postPayload.put("activity", context.getClass().getSimpleName());
            postPayload.put("daily_answer_count", viewModel.getDailyQuizAnswered());
            postPayload.put("overall_answer_count", viewModel.getQuizAnswered());
            postPayload.put("daily_unique_user_count", viewModel.getDailyQuizUniqueAnswered());
            postPayload.put("daily_reply_count", viewModel.getReplyQuizSent());
            postPayload.put("overall_unqiue_user_count", viewModel.getQuizAnswered2());
            postPayload.put("topic", communityPost.getTitle());
            postPayload.put("poll_answer", answer);
            postPayload.put("activity", context.getClass().getSimpleName());
            postPayload.put("question", communityPost.getPost_body());
            postPayload.put("post_variant", "FEED_CHAT_ANSWERED");
            // The answered count is raised before the payload is built, so it includes this answer
            // and, after a daily reset, the accuracy divisor is at least one.
            viewModel.setNoOfPollAnswered(viewModel.getNoOfPollAnswered() + 1);
            postPayload.put("no_of_polls_answers", viewModel.getNoOfPollAnswered());
            postPayload.put("total_scores", viewModel.getTotalPollScore());
            postPayload.put("answer", communityPost.getPoll_answer().equals(answer) ? "Correct" : "Incorrect");
            UserResponse userData = viewModel.getUserData();
            // Sent as null when no user data is stored.
            postPayload.put("rp_that_day", userData != null ? Integer.valueOf(userData.getDaily_poll_score()) : null);
            String skills = communityPost.getSkills();
            // Null or empty skills are reported as "NA".
            postPayload.put("skill",
                    skills == null || skills.length() == 0 ? "NA" : communityPost.getSkills().toString());
            // Float division then truncation to int: 3 correct out of 4 gives 75, and 2 out of 3
            // gives 66.66, sent as 66.
            postPayload.put("current_day_accuracy",
                    (int) ((float) viewModel.getTotalPollScore() / viewModel.getNoOfPollAnswered() * 100));
            postPayload.put("no_of_poll_options", pollOptions.size());
            // The two click events go out only for single polls, while the user properties are
            // sent for every answer.
            if (!communityPost.getMultiple_polls()) {
                DeeplinkNudgeManager.INSTANCE.trackEvent(context, "COMMUNITY_POLL_CHAT_ANSWER_CLICKED", postPayload);
                DeeplinkNudgeManager.INSTANCE.trackEvent(context, "COMMUNITY_POLL_ANSWER_CLICKED", postPayload);
            }
            DeeplinkNudgeManager.INSTANCE.setUserProperties(context, userProperties);
        }
    }

    @Override
    public int getItemCount() {
        // One row per poll option.
        return pollOptions.size();
    }

    @Override
    public Koin getKoin() {
        // Uses the KoinComponent default, which returns the global Koin context.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderMain, int position) {
        // The cast holds because onCreateViewHolder creates only MessageHolder instances.
        MessageHolder holder = (MessageHolder) holderMain;
        PollOptions poll = pollOptions.get(position);
        // Held in an ObjectRef so that PollOptionClickListener gets the option text;
        // String.valueOf turns a null option into the text "null".
        Ref.ObjectRef<String> value = new Ref.ObjectRef<>();
        value.element = String.valueOf(poll.getOption());
        // Rows beyond the end of pollLinks get an empty link instead of an index error.
        String link = pollLinks.size() > position ? pollLinks.get(position) : "";
        // A new random accent on every bind; it is used only as the placeholder for the default
        // icon.
        int randomNumber = Random.Default.nextInt(accentColors.length);
        int accentColor = accentColors[randomNumber];
        // Holders are recycled, so every bind first resets avatar visibility, background and text
        // colour; the branches below change only some of these.
        holder.receiverImageLayout.setVisibility(View.GONE);
        holder.messageImageLayout.setVisibility(View.GONE);
        holder.optionText.setText(value.element);
        holder.parentLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.round_background_white));
        holder.optionText.setTextColor(ContextCompat.getColor(context, R.color.black));

        // Shows the first letter of the sender name, title-cased for the default locale; an empty
        // name leaves the letter blank.
        if (communityPost.getSend_name().length() > 0) {
            holder.profileFirstLetter.setText(
                    CharsKt.titlecase(communityPost.getSend_name().charAt(0), Locale.getDefault()));
        } else {
            holder.profileFirstLetter.setText("");
        }
        String sendProfileImage = communityPost.getSend_quiz_profile_image();
        // Without a profile image, the letter shows over the default icon with the accent
        // placeholder; with one, the letter is hidden and the image loads from the URL with the
        // icon as placeholder.
        if (sendProfileImage == null || sendProfileImage.length() == 0) {
            holder.profileFirstLetter.setVisibility(View.VISIBLE);
            Picasso.get().load(R.drawable.ic_user).placeholder(accentColor)
                    .into(holder.messageUserImage, null);
        } else {
            holder.profileFirstLetter.setVisibility(View.GONE);
            Picasso.get().load(communityPost.getSend_quiz_profile_image())
                    .placeholder(R.drawable.ic_user).into(holder.messageUserImage, null);
        }

        // Same letter and image handling for the receiver side of the post.
        if (communityPost.getReceive_name().length() > 0) {
            holder.receiverFirstLetter.setText(
                    CharsKt.titlecase(communityPost.getReceive_name().charAt(0), Locale.getDefault()));
        } else {
            holder.receiverFirstLetter.setText("");
        }
        String receiveProfileImage = communityPost.getReceive_profile_image();
        if (receiveProfileImage == null || receiveProfileImage.length() == 0) {
            holder.receiverFirstLetter.setVisibility(View.VISIBLE);
            Picasso.get().load(R.drawable.ic_user)
                    .placeholder(accentColor).into(holder.receiverImage, null);
        } else {
            holder.receiverFirstLetter.setVisibility(View.GONE);
            Picasso.get().load(communityPost.getReceive_profile_image())
                    .placeholder(R.drawable.ic_user).into(holder.receiverImage, null);
        }

        // Default listener; rows that return early keep it, and only rows still open to an answer
        // replace it at the end.
        holder.parentLayout.setOnClickListener(new MultiplePollClickListener(this));

        String userAnswer = communityPost.getUser_answer();
        // Both sides answered: this branch styles the row from both picks and always returns.
        if (userAnswer != null && userAnswer.length() != 0) {
            String storedReceiverAnswer = communityPost.getReceiver_answer();
            if (storedReceiverAnswer != null && storedReceiverAnswer.length() != 0) {
                // Fresh wrap-content params without rules clear any alignment left on a recycled
                // holder.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                );

                holder.receiverImageLayout.setLayoutParams(layoutParams);
                String selectedOption = String.valueOf(communityPost.getUser_answer());
                String receiverAnswer = communityPost.getReceiver_answer().toString();
                holder.parentLayout.setBackground(
                        ContextCompat.getDrawable(context, R.drawable.round_background_white));
                holder.optionText.setTextColor(ContextCompat.getColor(context, R.color.black));
                holder.messageImageLayout.setVisibility(View.GONE);
                holder.receiverImageLayout.setVisibility(View.GONE);

                // Both avatars can then appear on the same row, so the receiver avatar sits 65 px
                // from the end edge when both chose the same option, and 25 px otherwise.
                if (Objects.equals(selectedOption, receiverAnswer)) {
                    layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
                    );
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    layoutParams.setMargins(0, 0, 65, 0);
                    holder.receiverImageLayout.setLayoutParams(layoutParams);
                } else {
                    layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
                    );
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    layoutParams.setMargins(0, 0, 25, 0);
                    holder.receiverImageLayout.setLayoutParams(layoutParams);
                }

                // A poll_answer of "Not Applicable" marks a poll without a correct option; any
                // other value gets right-and-wrong styling.
                if (!Objects.equals(communityPost.getPoll_answer(), "Not Applicable")) {

                    // On the viewer's own pick, a correct choice is shown in success colours,
                    // while a wrong one stays white with black text.
                    if (Objects.equals(selectedOption, value.element)) {
                        if (!Objects.equals(chatVariant, "hr_quiz"))
                            holder.messageImageLayout.setVisibility(View.VISIBLE);
                        else
                            holder.messageImageLayout.setVisibility(View.GONE);
                        if (Objects.equals(selectedOption, communityPost.getPoll_answer())) {
                            holder.parentLayout.setBackground(ContextCompat.getDrawable(
                                    context,
                                    R.drawable.round_background_8_success4
                            ));
                            holder.optionText.setTextColor(
                                    ContextCompat.getColor(
                                            context,
                                            R.color.success1
                                    )
                            );
                        } else {
                            holder.parentLayout.setBackground(ContextCompat.getDrawable(
                                    context,
                                    R.drawable.round_background_white
                            ));
                            holder.optionText.setTextColor(
                                    ContextCompat.getColor(
                                            context,
                                            R.color.black
                                    )
                            );
                        }
                    }

                    // On the receiver's pick, a wrong choice gets warning colours, unlike the
                    // viewer's own wrong pick above.
                    if (Objects.equals(receiverAnswer, value.element)) {
                        if (!Objects.equals(chatVariant, "hr_quiz"))
                            holder.receiverImageLayout.setVisibility(View.VISIBLE);
                        else
                            holder.receiverImageLayout.setVisibility(View.GONE);

                        if (Objects.equals(receiverAnswer, communityPost.getPoll_answer())) {
                            holder.parentLayout.setBackground(ContextCompat.getDrawable(
                                    context,
                                    R.drawable.round_background_8_success4
                            ));
                            holder.optionText.setTextColor(
                                    ContextCompat.getColor(
                                            context,
                                            R.color.success1
                                    )
                            );
                        } else {
                            holder.parentLayout.setBackground(ContextCompat.getDrawable(
                                    context,
                                    R.drawable.round_background_warning4
                            ));
                            holder.optionText.setTextColor(
                                    ContextCompat.getColor(
                                            context,
                                            R.color.warning1
                                    )
                            );
                        }
                    }
                    // The correct option is styled last, so it is always green; e.g. receiver
                    // picked B and the answer is A: B shows warning colours and A shows success
                    // colours.
                    if (Objects.equals(value.element, communityPost.getPoll_answer())) {
                        holder.parentLayout.setBackground(ContextCompat.getDrawable(
                                context,
                                R.drawable.round_background_8_success4
                        ));
                        holder.optionText.setTextColor(
                                ContextCompat.getColor(
                                        context,
                                        R.color.success1
                                )
                        );
                    }

                    // user_answered comes from recordAnswer: while it is set, the avatars slide
                    // in, and binding the last position clears it so later binds do not replay the
                    // animation.
                    if (communityPost.getUser_answered()) {

                        if (position == pollOptions.size() - 1) {
                            communityPost.setUser_answered(false);

                        }
                        holder.receiverImageLayout.startAnimation(
                                AnimationUtils.loadAnimation(
                                        context,
                                        R.anim.slide_in_right_slow
                                )
                        );
                        holder.messageImageLayout.startAnimation(
                                AnimationUtils.loadAnimation(
                                        context,
                                        R.anim.slide_in_right_slow
                                )
                        );
                    } else {
                        // The flag is also cleared here when the last position binds.
                        if (position == pollOptions.size() - 1) {
                            communityPost.setUser_answered(false);
                        }
                    }
                } else {
                    // Opinion poll: no right or wrong colours. The viewer's pick is dark orange
                    // when the signed-in user is the quiz sender and round_background otherwise,
                    // with white text in both cases.
                    if (Objects.equals(selectedOption, value.element)) {
                        if (!Objects.equals(chatVariant, "hr_quiz")) {
                            UserResponse userData = getViewModel().getUserData();
                            if (Objects.equals(userData != null ? userData.getUsername() : null,
                                    communityPost.getSend_quiz_username())) {
                                holder.parentLayout.setBackground(ContextCompat.getDrawable(
                                        context,
                                        R.drawable.round_background_dark_orange
                                ));
                                holder.optionText.setTextColor(
                                        ContextCompat.getColor(
                                                context,
                                                R.color.white
                                        )
                                );
                            } else {
                                holder.parentLayout.setBackground(
                                        ContextCompat.getDrawable(context, R.drawable.round_background));
                                holder.optionText.setTextColor(ContextCompat.getColor(context, R.color.white));
                            }
                            holder.messageImageLayout.setVisibility(View.VISIBLE);
                        } else {
                            holder.messageImageLayout.setVisibility(View.GONE);
                        }
                    }

                    // The receiver's pick follows the same sender-dependent colours as the
                    // viewer's pick.
                    if (Objects.equals(receiverAnswer, value.element)) {
                        if (!Objects.equals(chatVariant, "hr_quiz"))
                            holder.receiverImageLayout.setVisibility(View.VISIBLE);
                        else
                            holder.receiverImageLayout.setVisibility(View.GONE);

                        UserResponse userData = getViewModel().getUserData();
                        if (Objects.equals(userData != null ? userData.getUsername() : null,
                                communityPost.getSend_quiz_username())) {
                            holder.parentLayout.setBackground(ContextCompat.getDrawable(
                                    context,
                                    R.drawable.round_background_dark_orange
                            ));
                            holder.optionText.setTextColor(
                                    ContextCompat.getColor(
                                            context,
                                            R.color.white
                                    )
                            );
                        } else {
                            holder.parentLayout.setBackground(
                                    ContextCompat.getDrawable(context, R.drawable.round_background));
                            holder.optionText.setTextColor(
                                    ContextCompat.getColor(
                                            context,
                                            R.color.white
                                    )
                            );
                        }
                    }

                    // Same one-pass slide-in and last-row flag reset as in the quiz branch.
                    if (communityPost.getUser_answered()) {

                        if (position == pollOptions.size() - 1) {
                            communityPost.setUser_answered(false);

                        }
                        holder.messageImageLayout.startAnimation(
                                AnimationUtils.loadAnimation(
                                        context,
                                        R.anim.slide_in_right_slow
                                )
                        );
                        holder.receiverImageLayout.startAnimation(
                                AnimationUtils.loadAnimation(
                                        context,
                                        R.anim.slide_in_right_slow
                                )
                        );
                    } else {

                        if (position == pollOptions.size() - 1) {
                            communityPost.setUser_answered(false);
                        }
                    }
                }
                // Returning here keeps MultiplePollClickListener on the row.
                return;
            }
        }

        // Not both answered: reset the row before checking whether the viewer is a sender waiting
        // on a reply.
        holder.messageImageLayout.setVisibility(View.GONE);
        holder.parentLayout.setBackground(
                ContextCompat.getDrawable(context, R.drawable.round_background_white));
        holder.optionText.setTextColor(ContextCompat.getColor(context, R.color.black));

        UserResponse userData = getViewModel().getUserData();
        // The signed-in user is the quiz sender and has an answer stored, so the rows show only
        // that pick and return without the answer listener.
        if (Objects.equals(userData != null ? userData.getUsername() : null, communityPost.getSend_quiz_username())) {
            String ownAnswer = communityPost.getUser_answer();
            if (ownAnswer != null && ownAnswer.length() != 0) {
                String selectedOption = String.valueOf(communityPost.getUser_answer());

                holder.messageImageLayout.setVisibility(View.GONE);
                holder.receiverImageLayout.setVisibility(View.GONE);

                if (!Objects.equals(communityPost.getPoll_answer(), "Not Applicable")) {

                    if (Objects.equals(selectedOption, value.element)) {
                        if (!Objects.equals(chatVariant, "hr_quiz"))
                            holder.messageImageLayout.setVisibility(View.VISIBLE);
                        else
                            holder.messageImageLayout.setVisibility(View.GONE);

                        // The sender's own pick shows success colours if correct and warning
                        // colours if wrong.
                        if (Objects.equals(selectedOption, communityPost.getPoll_answer())) {
                            holder.parentLayout.setBackground(ContextCompat.getDrawable(
                                    context,
                                    R.drawable.round_background_8_success4
                            ));
                            holder.optionText.setTextColor(
                                    ContextCompat.getColor(
                                            context,
                                            R.color.success1
                                    )
                            );
                        } else {
                            holder.parentLayout.setBackground(ContextCompat.getDrawable(
                                    context,
                                    R.drawable.round_background_warning4
                            ));
                            holder.optionText.setTextColor(
                                    ContextCompat.getColor(
                                            context,
                                            R.color.warning1
                                    )
                            );
                        }


                    }
                    // As in the answered branch, the correct option is styled last and always
                    // shows green.
                    if (Objects.equals(value.element, communityPost.getPoll_answer())) {
                        holder.parentLayout.setBackground(ContextCompat.getDrawable(
                                context,
                                R.drawable.round_background_8_success4
                        ));
                        holder.optionText.setTextColor(
                                ContextCompat.getColor(
                                        context,
                                        R.color.success1
                                )
                        );
                    }
                    return;
                }
                // Opinion poll: the sender's own pick is dark orange with white text.
                if (Objects.equals(selectedOption, value.element)) {
                    if (!Objects.equals(chatVariant, "hr_quiz"))
                        holder.messageImageLayout.setVisibility(View.VISIBLE);
                    else
                        holder.messageImageLayout.setVisibility(View.GONE);
                    holder.parentLayout.setBackground(ContextCompat.getDrawable(
                            context,
                            R.drawable.round_background_dark_orange
                    ));
                    holder.optionText.setTextColor(
                            ContextCompat.getColor(
                                    context,
                                    R.color.white
                            )
                    );
                    return;
                }
                // Rows other than the sender's pick keep the plain white style.
                holder.messageImageLayout.setVisibility(View.GONE);
                holder.receiverImageLayout.setVisibility(View.GONE);
                holder.parentLayout.setBackground(
                        ContextCompat.getDrawable(context, R.drawable.round_background_white));
                holder.optionText.setTextColor(
                        ContextCompat.getColor(
                                context,
                                R.color.black
                        )
                );
                return;
            }
        }
        // Reached when the receiver has not answered and the viewer is not a sender with a stored
        // answer; this replaces MultiplePollClickListener with one carrying the row's link, option
        // text, holder and position.
        holder.parentLayout.setOnClickListener(new PollOptionClickListener(link, this, value, holder, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only to resolve layout params.
        View layoutInflater = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_single_poll_item, parent, false);


        // Every row uses this holder type, which onBindViewHolder relies on when it casts.
        return new MessageHolder(layoutInflater);
    }
}
