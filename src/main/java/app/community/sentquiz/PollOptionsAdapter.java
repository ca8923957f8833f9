/*
 * Binds one poll's options into RecyclerView rows for a single UserMessageConversation. While the
 * conversation has no user answer, each row is a plain option with a click listener. Once an
 * answer exists, every row switches to a progress style coloured by right or wrong. The row
 * matching the answer then records it, once per conversation object. Recording updates sent and
 * poll counters in AppPreferences, puts the conversation at the top of the activity's conversation
 * list, logs two analytics events and hands the selection back to the activity through its public
 * fields.
 */
package app.community.sentquiz;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity;
import com.belmetor.beltalix.data.model.PollOptions;
import com.belmetor.beltalix.data.model.UserMessageConversation;
import com.belmetor.beltalix.data.model.UserResponse;

import app.analytics.DeeplinkNudgeManager;
import app.chat.viewholder.PollOptionViewHolder;
import app.prefs.AppPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.random.Random;
import kotlin.text.StringsKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;

public final class PollOptionsAdapter extends RecyclerView.Adapter implements KoinComponent {
   public final CommunityUserMessageActivity activity;
   public final SimpleDateFormat dateFormat;
   /**
    * Colour resource ids, not colour values; the bind step picks one at random by index.
    */
   public final Integer[] accentColors;
   /**
    * Not final, so the list can be swapped after construction; getItemCount reads its size on
    * every call.
    */
   public ArrayList<PollOptions> options;
   public UserMessageConversation userMessageConversation;
   public final Date today;
   public final Lazy prefsUtil$delegate;
   /**
    * Compared by reference, not equals, so assigning a different conversation object to
    * userMessageConversation allows one more recording even if its content is the same.
    */
   private UserMessageConversation recordedConversation;

   @Override
   public int getItemCount() {
      return this.options.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      PollOptions post = this.options.get(position);
      // Held in a Ref so the same text holder can be passed to PollOptionClickListener for
      // unanswered rows.
      Ref.ObjectRef<String> option = new Ref.ObjectRef<>();
      option.element = String.valueOf(post.getOption());
      // Random.nextInt(11) gives an index from 0 to 10, matching the eleven entries built in the
      // constructor.
      int index = Random.Default.nextInt(this.accentColors.length);
      int color = this.accentColors[index].intValue();
      PollOptionViewHolder pollViewHolder = (PollOptionViewHolder)holder;
      pollViewHolder.questionOptionText.setText((CharSequence)option.element);
      pollViewHolder.singleOptionProgressText.setText((CharSequence)option.element);
      // Text colour, background and both result images are reset on every bind, because recycled
      // holders may still carry a previous row's correct or wrong styling.
      pollViewHolder.questionOptionText.setTextColor(ContextCompat.getColor(this.activity, R.color.black));
      pollViewHolder.questionOptionCard.setBackgroundResource(R.drawable.community_poll_option_layout);
      pollViewHolder.wrongOptionImage.setVisibility(View.GONE);
      pollViewHolder.correctOptionImage.setVisibility(View.GONE);
      String userAnswer = this.userMessageConversation.getUser_answer();
      boolean noAnswer;
      // A null answer and an empty string are both treated as no answer yet.
      if (userAnswer != null && userAnswer.length() != 0) {
         noAnswer = false;
      } else {
         noAnswer = true;
      }

      // Answered polls switch to the progress layout below. Unanswered rows keep black text and
      // get a click listener that shares the option holder, this adapter and the view holder.
      if (!noAnswer) {
         String answer = String.valueOf(this.userMessageConversation.getUser_answer());
         ((PollOptionViewHolder)holder).questionOptionLabel.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.fade_out));
         ((PollOptionViewHolder)holder).pollOptionLayout.setVisibility(View.GONE);
         ((PollOptionViewHolder)holder).progressBarLayout.setVisibility(View.VISIBLE);
         // With a poll answer of "Not Applicable" no option is right, so only the user's own
         // choice is tinted and no check or cross image is shown.
         if (Intrinsics.areEqual(this.userMessageConversation.getPoll_answer(), "Not Applicable")) {
            ((PollOptionViewHolder)holder).singleOptProgress.setProgressTintList(ColorStateList.valueOf(this.activity.getColor(R.color.white)));
            if (Intrinsics.areEqual(answer, option.element)) {
               ((PollOptionViewHolder)holder).singleOptProgress.setProgressTintList(ColorStateList.valueOf(this.activity.getColor(R.color.primary4)));
            }
         } else {
            // The user's row turns green when it equals the poll answer and warning-coloured with
            // a cross otherwise. For example, with answer "B" and a pick of "A", row A shows
            // warning and a cross, row B shows green and a check, and all other rows stay white.
            if (Intrinsics.areEqual(answer, option.element)) {
               if (Intrinsics.areEqual(this.userMessageConversation.getPoll_answer(), answer)) {
                  ((PollOptionViewHolder)holder).singleOptProgress.setProgressTintList(ColorStateList.valueOf(this.activity.getColor(R.color.success5)));
                  ((PollOptionViewHolder)holder).singleOptionProgressText.setTextColor(ContextCompat.getColor(this.activity, R.color.success6));
               } else {
                  ((PollOptionViewHolder)holder).singleOptProgress.setProgressTintList(ColorStateList.valueOf(this.activity.getColor(R.color.warning4)));
                  ((PollOptionViewHolder)holder).wrongOptionImage.setVisibility(View.VISIBLE);
                  ((PollOptionViewHolder)holder).singleOptionProgressText.setTextColor(ContextCompat.getColor(this.activity, R.color.warning1));
               }
            } else {
               ((PollOptionViewHolder)holder).questionOptionText.setTextColor(ContextCompat.getColor(this.activity, R.color.black));
               ((PollOptionViewHolder)holder).singleOptProgress.setProgressTintList(ColorStateList.valueOf(this.activity.getColor(R.color.white)));
            }

            // This runs after the user-row branch, so the correct row ends up green with a check
            // even when the user picked another row.
            if (Intrinsics.areEqual(this.userMessageConversation.getPoll_answer(), option.element)) {
               ((PollOptionViewHolder)holder).singleOptProgress.setProgressTintList(ColorStateList.valueOf(this.activity.getColor(R.color.success5)));
               ((PollOptionViewHolder)holder).singleOptionProgressText.setTextColor(ContextCompat.getColor(this.activity, R.color.success6));
               ((PollOptionViewHolder)holder).correctOptionImage.setVisibility(View.VISIBLE);
            }
         }

         // Only the row whose text equals the user's answer records the answer. The other rows
         // just render. An answer is recorded only once per conversation.
         if (Intrinsics.areEqual(answer, option.element) && this.recordedConversation != this.userMessageConversation) {
            // The marker is set before any counting, so a later rebind of the same row on the same
            // conversation skips this whole block.
            this.recordedConversation = this.userMessageConversation;
            CommunityUserMessageActivity pollActivity = this.activity;
            UserMessageConversation conversation = this.userMessageConversation;
            pollActivity.pollInProgress = false;
            // Post 17 is only counted once its stage reaches 4
            if (conversation.getPost_id() != 17 || conversation.getPost_id() == 17 && pollActivity.questionStage == 4) {
               pollActivity.getPrefsUtil().setOverallSentCount(pollActivity.getPrefsUtil().getOverallSentCount() + 1);
               pollActivity.getPrefsUtil().setDailySentCount(pollActivity.getPrefsUtil().getDailySentCount() + 1);
               // The reply flag is consumed here, so only the next recorded answer after it is set
               // counts as a reply.
               if (pollActivity.isReplyToOther) {
                  pollActivity.getPrefsUtil().setDailyReplyCount(pollActivity.getPrefsUtil().getDailyReplyCount() + 1);
                  pollActivity.isReplyToOther = false;
                  pollActivity.eventProperties.put("type", "reply_to_other");
               } else {
                  pollActivity.eventProperties.put("type", "normal_question");
               }

               // For post 17 at stage 4 the earlier answer is joined to this one, so "A" and "C"
               // become "A|C". Clearing the options makes the option count logged later equal 1,
               // because splitting "" yields one empty element.
               if (conversation.getPost_id() == 17 && pollActivity.questionStage == 4) {
                  conversation.setPoll_options("");
                  conversation.setUser_answer(pollActivity.previousAnswer + "|" + conversation.getUser_answer());
               }

               SentQuizAdapter conversationAdapter = pollActivity.conversationAdapter;
               // Without an adapter yet, the activity builds the list from this single
               // conversation, and the event type is overwritten to first_question.
               if (conversationAdapter == null) {
                  pollActivity.eventProperties.put("type", "first_question");
                  pollActivity.showConversations(CollectionsKt.listOf(new UserMessageConversation[]{conversation}));
               } else {
                  // New answers go to index 0 and the list scrolls there, so the newest answered
                  // poll is shown first.
                  conversationAdapter.contents.add(0, conversation);
                  conversationAdapter.notifyItemInserted(0);
                  conversationAdapter.activity.scrollToPosition(0);
               }

               String todayDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
               // Daily poll counters restart on a new day
               if (!StringsKt.equals(pollActivity.getPrefsUtil().getLastPollDate(), todayDate, false)) {
                  pollActivity.getPrefsUtil().setLastPollDate(todayDate);
                  pollActivity.getPrefsUtil().setDailyPollCount(0);
                  pollActivity.getPrefsUtil().setDailyPollScore(0);
               }

               // This check runs after the daily reset, so the first correct answer of a new day
               // makes the score 1. For post 17 it compares against the joined answer built above.
               if (conversation.getPoll_answer().equals(conversation.getUser_answer())) {
                  AppPreferences prefsUtil = pollActivity.getPrefsUtil();
                  prefsUtil.setDailyPollScore(prefsUtil.getDailyPollScore() + 1);
                  prefsUtil.getDailyPollScore();
               }

               HashMap<String, Object> userProperties = new HashMap<>();
               userProperties.put("Messages sent", pollActivity.getPrefsUtil().getOverallSentCount());
               pollActivity.eventProperties.put("variant", pollActivity.variant);
               pollActivity.eventProperties.put("post_id", conversation.getPost_id());
               pollActivity.eventProperties.put("question", conversation.getPost_body());
               String skills = conversation.getSkills();
               pollActivity.eventProperties.put("skill", skills == null || skills.length() == 0 ? "NA" : conversation.getSkills().toString());
               pollActivity.eventProperties.put("daily_sent_count", pollActivity.getPrefsUtil().getDailySentCount());
               pollActivity.eventProperties.put("activity", CommunityUserMessageActivity.class.getSimpleName());
               pollActivity.eventProperties.put("overall_sent_count", pollActivity.getPrefsUtil().getOverallSentCount());
               pollActivity.eventProperties.put("daily_reply_count", pollActivity.getPrefsUtil().getDailyReplyCount());
               pollActivity.eventProperties.put("overall_unqiue_user_count", pollActivity.getPrefsUtil().getOverallUniqueUserCount());
               pollActivity.eventProperties.put("daily_unique_user_count", pollActivity.getPrefsUtil().getDailyUniqueUserCount());
               pollActivity.eventProperties.put("topic", conversation.getTitle());
               pollActivity.eventProperties.put("poll_answer", conversation.getUser_answer());
               AppPreferences prefsUtil = pollActivity.getPrefsUtil();
               // The count is incremented before it is logged and used as the accuracy divisor.
               prefsUtil.setDailyPollCount(prefsUtil.getDailyPollCount() + 1);
               pollActivity.eventProperties.put("no_of_polls_answers", prefsUtil.getDailyPollCount());
               pollActivity.eventProperties.put("total_scores", pollActivity.getPrefsUtil().getDailyPollScore());
               pollActivity.eventProperties.put("answer", conversation.getPoll_answer().equals(conversation.getUser_answer()) ? "Correct" : "Incorrect");
               UserResponse response = pollActivity.getPrefsUtil().getUserResponse();
               // Logged as null when no UserResponse is stored.
               pollActivity.eventProperties.put("rp_that_day", response != null ? Integer.valueOf(response.getDaily_poll_score()) : null);
               // Float division before the cast, so a score of 3 with a count of 4 gives 3/4*100 =
               // 75. Integer division would give 0.
               pollActivity.eventProperties.put("current_day_accuracy", (int)((float)pollActivity.getPrefsUtil().getDailyPollScore() / pollActivity.getPrefsUtil().getDailyPollCount() * 100));
               // Counts the options by splitting on "|", so "A|B|C" gives 3.
               pollActivity.eventProperties.put("no_of_poll_options", StringsKt.split(conversation.getPoll_options(), new String[]{"|"}, false, 0).size());
               pollActivity.eventProperties.put("post_variant", "DM_SEND");
               DeeplinkNudgeManager tracker = DeeplinkNudgeManager.INSTANCE;
               // eventProperties belongs to the activity and is not cleared here, so both events
               // carry the same map, including keys set for earlier answers that were not
               // overwritten.
               tracker.logEvent(pollActivity, "DM_SEND", pollActivity.eventProperties);
               tracker.setUserProperties(pollActivity, userProperties);
               tracker.logEvent(pollActivity, "COMMUNITY_POLL_ANSWER_CLICKED", pollActivity.eventProperties);
            }

            // Stores who, which post, which option and which post object were chosen in the
            // activity's fields, for the activity's own later use.
            CommunityUserMessageActivity answeringActivity = this.activity;
            String receiveUsername = this.userMessageConversation.getReceive_username();
            int postId = this.userMessageConversation.getPost_id();
            UserMessageConversation selectedPost = this.userMessageConversation;
            String selectedOption = option.element;
            answeringActivity.selectedUsername = receiveUsername;
            answeringActivity.selectedPostId = postId;
            answeringActivity.selectedOption = selectedOption;
            answeringActivity.selectedPost = selectedPost;
            // Both branches hide the progress indicator. Only a wrong pick also calls
            // onIncorrectAnswer with the receiver, post id, conversation and chosen text.
            if (Intrinsics.areEqual(option.element, this.userMessageConversation.getPoll_answer())) {
               this.activity.setProgressVisible(false);
            } else {
               this.activity.setProgressVisible(false);
               this.activity.onIncorrectAnswer(this.userMessageConversation.getReceive_username(), this.userMessageConversation.getPost_id(), this.userMessageConversation, option.element);
            }
         }
      } else {
         ((PollOptionViewHolder)holder).questionOptionText.setTextColor(ContextCompat.getColor(this.activity, R.color.black));
         ((PollOptionViewHolder)holder).questionOptionCard.setOnClickListener(new PollOptionClickListener(option, this, (PollOptionViewHolder)holder));
      }

   }

   @Override
   public Koin getKoin() {
      // Uses the global Koin instance, which PrefsUtilProvider reads when the lazy preferences are
      // first requested.
      return KoinJavaComponent.getKoin();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView attaches row views itself.
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_chat_options, parent, false);
      return new PollOptionViewHolder(itemView);
   }

   public PollOptionsAdapter(ArrayList<PollOptions> contentList, UserMessageConversation userMessageConversation, CommunityUserMessageActivity mContext) {
      super();
      // Keeps the caller's list by reference, so changes the caller makes to that list are
      // reflected here once the adapter is notified.
      this.options = contentList;
      this.userMessageConversation = userMessageConversation;
      this.activity = mContext;
      Function0 emptyParameters = null;
      // Lazy, so AppPreferences is resolved from Koin only on first access, not during
      // construction.
      this.prefsUtil$delegate = LazyKt.lazy(new PrefsUtilProvider(this, "", null, emptyParameters));
      this.dateFormat = new SimpleDateFormat("yyyy-MM-dd");
      this.today = Calendar.getInstance().getTime();
      this.dateFormat.format(this.today);
      this.accentColors = new Integer[]{R.color.accent1, R.color.accent2, R.color.accent3, R.color.accent4, R.color.accent5, R.color.accent6, R.color.accent8, R.color.accent9, R.color.accent10, R.color.ink3, R.color.warning3};
   }

   /**
    * Resolves AppPreferences from the component's Koin with no qualifier, passing along the
    * parameters function, which is null as built in the constructor.
    */
   public static final class PrefsUtilProvider extends Lambda implements Function0 {
      public final KoinComponent $this_inject;
      public final Function0 $parameters;

      public PrefsUtilProvider(KoinComponent $receiver, String name, Scope scope, Function0 parameters) {
         super(0);
         this.$this_inject = $receiver;
         this.$parameters = parameters;
      }

      @Override
      public final Object invoke() {
         Koin koin = this.$this_inject.getKoin();
         Function0 parameters = this.$parameters;
         return koin.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, parameters);
      }
   }
}
