/*
 * Binds each poll option string to a row that shows either a tappable choice or, once the poll
 * holds a user answer, a result bar with both players' avatars. Every bind reads the shared
 * MultiplePolls object for the user's answer, the correct poll answer, the bot's answer and the
 * done flag, and it also clears that object's user_answered flag. The current user's name and
 * image come from AppPreferences, resolved lazily through Koin; the opponent's come from the
 * LiveChallengeModel. Unanswered rows get a click listener built from this adapter, the holder and
 * the option text.
 */
package app.challenges.adapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.challenges.LiveChallengesActivity;
import com.belmetor.beltalix.data.model.LiveChallengeModel;
import com.belmetor.beltalix.data.model.MultiplePolls;
import com.belmetor.beltalix.data.model.PollOptions;
import com.belmetor.beltalix.data.model.UserResponse;

import app.community.holder.PollOptionViewHolder;
import app.prefs.AppPreferences;
import app.view.helpers.ViewHelpersKt;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

public final class PollOptionsAdapter extends RecyclerView.Adapter implements KoinComponent {
   /**
    * Row source: getItemCount returns its size and each bind indexes it by position, so positions
    * must stay within it.
    */
   public ArrayList<PollOptions> options;
   /**
    * Shared poll state; its user_answer picks the row layout for every bind, and its user_answered
    * flag is reset while binding the last row.
    */
   public MultiplePolls communityPoll;
   public final LiveChallengesActivity activity;
   public LiveChallengeModel livePost;
   /**
    * Lazy over the Koin lookup of AppPreferences; the first getViewModel call performs the lookup
    * and later calls reuse that instance.
    */
   public final Lazy viewModel$delegate;
   public final SimpleDateFormat dateFormat;
   public final Date today;
   /**
    * Eleven colour resource ids, indexed during binding by a random number in the range 0 to
    * length minus 1.
    */
   public final Integer[] accentColors;

   public PollOptionsAdapter(ArrayList<PollOptions> contentList, MultiplePolls communityPolls, LiveChallengesActivity mContext, LiveChallengeModel livePostInfo) {
      super();
      options = contentList;
      communityPoll = communityPolls;
      activity = mContext;
      livePost = livePostInfo;
      Function0 parameters = null;
      // Passing this as the component routes the lookup through getKoin below, which is the global
      // Koin instance.
      viewModel$delegate = LazyKt.lazy(new KoinViewModelLazy(this, "", null, parameters));
      dateFormat = new SimpleDateFormat("yyyy-MM-dd");
      today = Calendar.getInstance().getTime();
      dateFormat.format(today);
      accentColors = new Integer[]{R.color.accent1, R.color.accent2, R.color.accent3, R.color.accent4, R.color.accent5,
              R.color.accent6, R.color.accent8, R.color.accent9, R.color.accent10, R.color.ink3, R.color.warning3};
   }

   /**
    * The cast is needed because the Lazy is untyped; the first call triggers the Koin lookup.
    */
   public final AppPreferences getViewModel() {
      return (AppPreferences) viewModel$delegate.getValue();
   }

   @Override
   public int getItemCount() {
      return options.size();
   }

   @Override
   public Koin getKoin() {
      // Returns the process-wide Koin instance rather than a scoped one.
      return KoinJavaComponent.getKoin();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      // The cast relies on onCreateViewHolder below having built every holder.
      PollOptionViewHolder holder = (PollOptionViewHolder) viewHolder;
      PollOptions option = options.get(position);
      // The option text is boxed in an ObjectRef because that is the form PollOptionClickListener
      // receives.
      ObjectRef<String> optionRef = new ObjectRef<>();
      optionRef.element = String.valueOf(option.getOption());
      // Background, both texts and a full bar are set first because RecyclerView reuses holders
      // that may still carry another row's state.
      holder.optionLayout.setBackgroundResource(R.drawable.community_poll_option_layout);
      holder.optionText.setText(optionRef.element.toString());
      holder.optionTextProgress.setText(optionRef.element.toString());
      holder.optionProgress.setProgress(100);
      String userAnswer = communityPoll.getUser_answer();
      // A non-empty user answer switches every row to the result layout; a null or empty answer
      // keeps the selectable layout.
      if (userAnswer != null && userAnswer.length() != 0) {
         LiveChallengeModel livePost = this.livePost;
         // random accent colour for the initials placeholders
         int colorIndex = Random.Default.nextInt(accentColors.length);
         int accentColor = accentColors[colorIndex];
         // The user is read from AppPreferences again at each use; a null user gives a null name
         // and image, which fall into the blank-initial and placeholder branches.
         UserResponse user = getViewModel().getUser();
         Integer tintColor = null;
         String userName;
         if (user != null) {
            userName = user.getName();
         } else {
            userName = null;
         }
         if (userName != null && userName.length() != 0) {
            TextView userInitialText = holder.nameText;
            UserResponse currentUser = getViewModel().getUser();
            String currentUserName;
            if (currentUser != null) {
               currentUserName = currentUser.getName();
            } else {
               currentUserName = null;
            }
            // Builds the initial from the first character of the current user's name, read again
            // from preferences.
            ViewHelpersKt.setUpperCaseText("getDefault()", String.valueOf(currentUserName.charAt(0)),
                    "this as java.lang.String).toUpperCase(locale)", userInitialText);
         } else {
            holder.nameText.setText("");
         }
         UserResponse imageUser = getViewModel().getUser();
         String profileImage;
         if (imageUser != null) {
            profileImage = imageUser.getProfileImage();
         } else {
            profileImage = null;
         }
         // With an image URL the initial is hidden and Picasso loads the picture, showing ic_user
         // until it arrives; without one the helper receives 0, the value of View.VISIBLE,
         // together with the random accent colour.
         if (profileImage != null && profileImage.length() != 0) {
            holder.nameText.setVisibility(View.GONE);
            Picasso imageLoader = Picasso.get();
            UserResponse loadUser = getViewModel().getUser();
            RequestCreator request = imageLoader.load(loadUser != null ? loadUser.getProfileImage() : null);
            request.placeholder(R.drawable.ic_user);
            request.into(holder.profileImage, null);
         } else {
            ViewHelpersKt.setVisibilityAndBuildRequest(holder.nameText, 0, R.drawable.ic_user, accentColor).into(holder.profileImage, null);
         }
         // The same initial-and-image handling, applied to the opponent taken from the live post.
         String postName = livePost.getName();
         if (postName != null && postName.length() != 0) {
            TextView postInitialText = holder.otherNameText;
            ViewHelpersKt.setUpperCaseText("getDefault()", String.valueOf(livePost.getName().charAt(0)),
                    "this as java.lang.String).toUpperCase(locale)", postInitialText);
         } else {
            holder.otherNameText.setText("");
         }
         String postImage = livePost.getProfile_image();
         if (postImage != null && postImage.length() != 0) {
            holder.otherNameText.setVisibility(View.GONE);
            RequestCreator request = Picasso.get().load(livePost.getProfile_image());
            request.placeholder(R.drawable.ic_user);
            request.into(holder.otherProfileImage, null);
         } else {
            ViewHelpersKt.setVisibilityAndBuildRequest(holder.otherNameText, 0, R.drawable.ic_user, accentColor).into(holder.otherProfileImage, null);
         }
         holder.itemView.findViewById(R.id.user_answer_explanation).setVisibility(View.GONE);
         // The opponent's avatar appears only on the option equal to the bot's answer, and only
         // once the challenge is done; for example, with bot answer "B", row "B" shows it and row
         // "A" hides it.
         if (communityPoll.getChallenge_done() && Objects.equals(communityPoll.getBot_answer(), optionRef.element)) {
            holder.itemView.findViewById(R.id.other_profile_image_layout_profile_option).setVisibility(View.VISIBLE);
         } else {
            holder.itemView.findViewById(R.id.other_profile_image_layout_profile_option).setVisibility(View.GONE);
         }
         if (communityPoll.getUser_answered()) {
            // animate only once, right after the user answered
            if (position == options.size() - 1) {
               communityPoll.setUser_answered(false);
            }
            holder.optionText.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.fade_out));
            holder.optionInnerLayout.setVisibility(View.GONE);
            holder.progressBarLayout.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this.activity, R.anim.slide_in_right_slow);
            animation.setAnimationListener(new EmptyAnimationListener());
            holder.progressBarLayout.startAnimation(animation);
            // Animates the bar from empty to full in 500 ms, ending at the same full value set at
            // the top of the bind.
            ObjectAnimator animator = ObjectAnimator.ofInt(holder.optionProgress, "progress", new int[]{0, 100});
            animator.setDuration(500L);
            animator.start();
         } else {
            // The reset is repeated here so the flag ends false whichever branch the last row
            // takes.
            if (position == options.size() - 1) {
               communityPoll.setUser_answered(false);
            }
            holder.optionInnerLayout.setVisibility(View.GONE);
            holder.progressBarLayout.setVisibility(View.VISIBLE);
         }
         // Non-null here because the enclosing branch already checked that the answer is
         // non-empty.
         String answer = communityPoll.getUser_answer().toString();
         // Tint and both icons are reset first because the comparisons below can only turn them
         // on.
         holder.optionProgress.setProgressTintList(ColorStateList.valueOf(this.activity.getColor(R.color.primary5)));
         holder.correctOptionImage.setVisibility(View.GONE);
         holder.wrongOptionImage.setVisibility(View.GONE);
         // "Not Applicable" means the poll has no correct option, so only the user's pick is
         // highlighted, in the lighter primary shade.
         if (!Objects.equals(communityPoll.getPoll_answer(), "Not Applicable")) {
            // The user's own row turns green with a tick if it equals the poll answer, or warning
            // colours with a cross if it does not.
            if (Objects.equals(answer, optionRef.element)) {
               if (Objects.equals(communityPoll.getPoll_answer().toString(), answer)) {
                  holder.optionProgress.setProgressTintList(ColorStateList.valueOf(this.activity.getColor(R.color.success5)));
                  holder.optionTextProgress.setTextColor(ContextCompat.getColor(this.activity, R.color.success6));
                  holder.correctOptionImage.setVisibility(View.VISIBLE);
               } else {
                  holder.optionProgress.setProgressTintList(ColorStateList.valueOf(this.activity.getColor(R.color.warning4)));
                  holder.wrongOptionImage.setVisibility(View.VISIBLE);
                  holder.optionTextProgress.setTextColor(ContextCompat.getColor(this.activity, R.color.warning1));
               }
            }
            // Separately, the correct option always turns green with a tick; for example, with
            // user "A" and answer "C", row A shows warning colours, row C shows success colours
            // and the other rows stay primary.
            if (Objects.equals(communityPoll.getPoll_answer().toString(), optionRef.element)) {
               holder.optionProgress.setProgressTintList(ColorStateList.valueOf(this.activity.getColor(R.color.success5)));
               holder.optionTextProgress.setTextColor(ContextCompat.getColor(this.activity, R.color.success6));
               holder.correctOptionImage.setVisibility(View.VISIBLE);
            }
         } else {
            ProgressBar progressBar = holder.optionProgress;
            Activity context = this.activity;
            Integer primaryColor;
            if (context != null) {
               primaryColor = context.getColor(R.color.primary5);
            } else {
               primaryColor = null;
            }
            progressBar.setProgressTintList(ColorStateList.valueOf(primaryColor));
            if (Objects.equals(answer, optionRef.element.toString())) {
               ProgressBar selectedProgressBar = holder.optionProgress;
               Activity selectedContext = this.activity;
               if (selectedContext != null) {
                  tintColor = selectedContext.getColor(R.color.primary3);
               }
               selectedProgressBar.setProgressTintList(ColorStateList.valueOf(tintColor));
            }
         }
         // Answered rows use the shared NoOpClickListener. Unanswered rows get a new
         // PollOptionClickListener holding this holder and option.
         holder.optionLayout.setOnClickListener(NoOpClickListener.INSTANCE);
      } else {
         // Selectable layout: the choice text is shown and the result bar hidden.
         holder.optionInnerLayout.setVisibility(View.VISIBLE);
         holder.progressBarLayout.setVisibility(View.GONE);
         holder.optionLayout.setOnClickListener(new PollOptionClickListener(this, holder, optionRef));
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflates the poll_option layout with attach set to false, leaving attachment to
      // RecyclerView.
      View view = ViewHelpersKt.inflateCheckedView(parent, "parent", R.layout.poll_option, parent, false,
              "layoutInflater.inflate(R\u2026ll_option, parent, false)");
      return new PollOptionViewHolder(view);
   }
}
