/*
 * Renders the options of one poll message as RecyclerView rows. Once the user has answered, each
 * row is coloured to show their choice against the poll's answer. Each bind reads the
 * conversation's user_answer. When it is null or empty, the row stays a plain option whose card
 * click is handled by UnreadChatPollOptionClickListener. Otherwise the option layout is hidden,
 * the progress layout is shown, and tints are chosen case by case. Koin supplies a lazily resolved
 * AppPreferences through getViewModel.
 */
package app.community.poll.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.data.model.PollOptions;
import com.belmetor.beltalix.data.model.UserMessageConversation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.community.holder.EmptyViewHolder;
import app.prefs.AppPreferences;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.LazyKt;
import kotlin.random.Random;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

public final class PollOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements KoinComponent {
    public final CommunityPostActivity activity;

    /**
     * Mutable, and read on every bind; after replacing it, notify the adapter so rows are rebound.
     */
    public ArrayList<PollOptions> options;

    /**
     * Drives all answer colouring in onBindViewHolder, so updating it and notifying rebinds every
     * row with the new state.
     */
    public UserMessageConversation conversation;

    public final SimpleDateFormat dateFormat;
    /**
     * Palette of eleven colour resource ids; random indexes into it fall in 0 to 10.
     */
    public final Integer[] colors;

    public final String user;

    /**
     * Fixed when the adapter is constructed, not refreshed per bind.
     */
    public final Date today;

    public final Lazy viewModel;

    public PollOptionsAdapter(ArrayList<PollOptions> contentList, UserMessageConversation userMessageConversation, CommunityPostActivity mContext, String user) {
        // All four checks run before any field is set, so a null argument throws without leaving a
        // partly built adapter.
        Intrinsics.checkNotNullParameter(contentList, "contentList");
        Intrinsics.checkNotNullParameter(userMessageConversation, "userMessageConversation");
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(user, "user");
        options = contentList;
        conversation = userMessageConversation;
        activity = mContext;
        this.user = user;
        // The AppPreferences lookup happens on the first getViewModel call, not during
        // construction.
        this.viewModel = LazyKt.lazy(new PollViewModelLazy(this, "", null, null));
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        this.today = Calendar.getInstance().getTime();
        dateFormat.format(this.today);
        this.colors = new Integer[]{
                R.color.accent1,
                R.color.accent2,
                R.color.accent3,
                R.color.accent4,
                R.color.accent5,
                R.color.accent6,
                R.color.accent8,
                R.color.accent9,
                R.color.accent10,
                R.color.ink3,
                R.color.warning3
        };
    }

    public final AppPreferences getViewModel() {
        // The first call triggers the Koin lookup; the cast assumes Koin returns an
        // AppPreferences.
        return (AppPreferences) viewModel.getValue();
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_chat_options, parent, false);
        // The holder only wraps the inflated view; onBindViewHolder finds every child by id on
        // each bind.
        return new EmptyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        EmptyViewHolder holder2 = (EmptyViewHolder) holder;
        PollOptions option = (PollOptions) options.get(i);
        // The row view and the option text are wrapped in Ref holders so the unanswered-case click
        // listener receives the same objects this bind uses.
        Ref.ObjectRef view = new Ref.ObjectRef();
        View itemView = holder2.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        view.element = itemView;

        Ref.ObjectRef msg = new Ref.ObjectRef();
        // String.valueOf turns a null option into the text "null", and that text is then compared
        // with the answers below.
        msg.element = String.valueOf(option.getOption());
        // a random accent colour is picked but not used
        int randomIndex = Random.Default.nextInt(colors.length);
        colors[randomIndex].intValue();
        ((TextView) ((View) view.element).findViewById(R.id.question_option_text)).setText((CharSequence) msg.element);
        ((TextView) ((View) view.element).findViewById(R.id.single_option_text_progress)).setText((CharSequence) msg.element);
        ((TextView) ((View) view.element).findViewById(R.id.question_option_text)).setTextColor(ContextCompat.getColor(activity, R.color.black));
        ((LinearLayout) ((View) view.element).findViewById(R.id.question_option_cardView)).setBackgroundResource(R.drawable.community_poll_option_layout);

        // A null or empty user_answer counts as unanswered, which selects the plain clickable row
        // at the end.
        String userAnswer = conversation.getUser_answer();
        if (!(userAnswer == null || userAnswer.length() == 0)) {
            // Non-empty here, so String.valueOf simply copies the text for the equality checks.
            String answer = String.valueOf(conversation.getUser_answer());

            ((RelativeLayout) ((View) view.element).findViewById(R.id.poll_option_layout)).setVisibility(View.GONE);
            ((LinearLayout) ((View) view.element).findViewById(R.id.progress_bar_layout)).setVisibility(View.VISIBLE);

            // A poll answer of "Not Applicable" means no option is marked correct: every bar is
            // tinted white except the user's own choice, which gets primary4.
            if (Intrinsics.areEqual(conversation.getPoll_answer(), "Not Applicable")) {
                ((ProgressBar) ((View) view.element).findViewById(R.id.single_opt_progress)).setProgressTintList(ColorStateList.valueOf(activity.getColor(R.color.white)));
                if (Intrinsics.areEqual(answer, msg.element)) {
                    ((ProgressBar) ((View) view.element).findViewById(R.id.single_opt_progress)).setProgressTintList(ColorStateList.valueOf(activity.getColor(R.color.primary4)));
                }
            } else {
                // The user's own row is styled green when it matches the poll answer; otherwise it
                // gets the warning tint, the wrong icon and warning1 text.
                if (Intrinsics.areEqual(answer, msg.element)) {
                    // Compares the user's answer, not this row's text, with the poll answer; the
                    // outer check already made the two equal.
                    if (Intrinsics.areEqual(conversation.getPoll_answer(), answer)) {
                        ((ProgressBar) ((View) view.element).findViewById(R.id.single_opt_progress)).setProgressTintList(ColorStateList.valueOf(activity.getColor(R.color.success5)));
                        ((TextView) ((View) view.element).findViewById(R.id.single_option_text_progress)).setTextColor(ContextCompat.getColor(activity, R.color.success6));
                    } else {
                        ((ProgressBar) ((View) view.element).findViewById(R.id.single_opt_progress)).setProgressTintList(ColorStateList.valueOf(activity.getColor(R.color.warning4)));
                        ((ImageView) ((View) view.element).findViewById(R.id.wrong_option_poll_img)).setVisibility(View.VISIBLE);
                        ((TextView) ((View) view.element).findViewById(R.id.single_option_text_progress)).setTextColor(ContextCompat.getColor(activity, R.color.warning1));
                    }
                } else {
                    ((TextView) ((View) view.element).findViewById(R.id.question_option_text)).setTextColor(ContextCompat.getColor(activity, R.color.black));
                    ((ProgressBar) ((View) view.element).findViewById(R.id.single_opt_progress)).setProgressTintList(ColorStateList.valueOf(activity.getColor(R.color.white)));
                }
                // Runs after the branch above, so the correct row ends with success styling and
                // the correct icon even if it was just tinted white. Example: poll answer B, user
                // picked A: row A gets warning and the wrong icon, row B turns green with the
                // correct icon, and row C stays white.
                if (Intrinsics.areEqual(conversation.getPoll_answer(), msg.element)) {
                    ((ProgressBar) ((View) view.element).findViewById(R.id.single_opt_progress)).setProgressTintList(ColorStateList.valueOf(activity.getColor(R.color.success5)));
                    ((TextView) ((View) view.element).findViewById(R.id.single_option_text_progress)).setTextColor(ContextCompat.getColor(activity, R.color.success6));
                    ((ImageView) ((View) view.element).findViewById(R.id.correct_option_poll_img)).setVisibility(View.VISIBLE);
                }
            }
        } else {
            ((TextView) ((View) view.element).findViewById(R.id.question_option_text)).setTextColor(ContextCompat.getColor(activity, R.color.black));
            ((LinearLayout) ((View) view.element).findViewById(R.id.question_option_cardView)).setOnClickListener(new UnreadChatPollOptionClickListener(msg, this, view));
        }
    }
}
