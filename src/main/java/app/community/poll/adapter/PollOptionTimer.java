/*
 * Runs the action behind a press on a poll option. A 30-second countdown that ticks each second
 * watches the option card and fires the action once the card is released, or when the countdown
 * ends while the card is still held. The action either opens the option's text as a deep link and
 * logs an analytics event, or hands the answer to PostPollOptionAdapter, choosing the voter or
 * receiver path from the post's unread flag. For the interview poll, a daily attempt limit and the
 * subscription end date are checked before the answer is accepted.
 */
package app.community.poll.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;

import app.analytics.DeeplinkNudgeManager;
import app.community.holder.PollOptionViewHolder;
import app.view.helpers.ViewHelpersKt;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PollOptionTimer extends CountDownTimer {
    public final  PollOptionViewHolder holder;
    public final  String optionText;
    public final  PostPollOptionAdapter presenter;
    /**
     * Shared holder for the chosen answer, read only when the action fires, so a value set after
     * the timer starts is still seen.
     */
    public final  Ref.ObjectRef<String> selectedAnswer;
    public final  int optionIndex;
    public final  List<String> options;
    public final  List<String> otherOptions;

    public PollOptionTimer(PollOptionViewHolder holder, String optionText, PostPollOptionAdapter presenter, Ref.ObjectRef<String> selectedAnswer, int optionIndex, List<String> options, List<String> otherOptions) {
        // 30000 ms in total with 1000 ms ticks, so a release is noticed within about one second.
        super(30000L, 1000L);
        this.holder = holder;
        this.optionText = optionText;
        this.presenter = presenter;
        this.selectedAnswer = selectedAnswer;
        this.optionIndex = optionIndex;
        this.options = options;
        this.otherOptions = otherOptions;
    }

    @Override
    public void onFinish() {
        // A non-empty option text is treated as a deep link target rather than as an answer.
        CharSequence charSequence = this.optionText;
        boolean isEmpty = charSequence == null || charSequence.length() == 0;
        String activityName = null;
        if (!isEmpty) {
            HashMap hashMap = new HashMap();
            hashMap.put("topic", this.presenter.communityPost.getTitle());
            ViewHelpersKt.putPostId(this.presenter.communityPost, hashMap, "post_id");
            hashMap.put("poll_answer", selectedAnswer.element);
            hashMap.put("user_id", this.presenter.communityPost.getUser());
            Context context = this.presenter.context;
            if (context != null) {
                Class contextClass = context.getClass();
                if (contextClass != null) {
                    activityName = contextClass.getSimpleName();
                }
            }
            hashMap.put("activity", activityName);
            DeeplinkNudgeManager deeplinkNudgeManager = DeeplinkNudgeManager.INSTANCE;
            deeplinkNudgeManager.trackEvent(this.presenter.context, "POLL_LINK_OPTION_CLICKED", hashMap);
            // The presenter's context is cast to Activity, so link options need the adapter to be
            // created with an Activity context.
            deeplinkNudgeManager.openDeepLink((Activity) this.presenter.context, this.optionText.toString());
            return;
        }
        // Posts not marked unread go through the voter path below; unread posts go straight to
        // onReceiverPollOptionClick.
        if (!this.presenter.communityPost.getUnread()) {
            if (Intrinsics.areEqual(this.presenter.communityPost.getTitle(), "Interview: Round-1")) {
                UserResponse userData = this.presenter.getPrefs().getUserData();
                if ((userData != null ? userData.getDaily_interview_poll_attempt() : null) != null) {
                    UserResponse userData2 = this.presenter.getPrefs().getUserData();
                    Integer valueOf = userData2 != null ? userData2.getDaily_interview_poll_attempt() : null;
                    Intrinsics.checkNotNull(valueOf);
                    // Example: with 3 attempts today and a target of 3, the limit is reached. The
                    // user then gets the share dialog if there is no subscription end date or that
                    // date is before today, and gets through if the date is today or later. Below
                    // the target, or with no attempt count stored, the click goes through.
                    if (valueOf.intValue() >= this.presenter.getPrefs().getDailyInterviewTarget()) {
                        UserResponse userData3 = this.presenter.getPrefs().getUserData();
                        CharSequence subscriptionEndDate = userData3 != null ? userData3.getSubscription_end_date() : null;
                        if (subscriptionEndDate == null || subscriptionEndDate.length() == 0) {
                            this.presenter.callback.showShareDialog("thirty_exhausted");
                            return;
                        }
                        UserResponse userData4 = this.presenter.getPrefs().getUserData();
                        CharSequence subscription_end_date = userData4 != null ? userData4.getSubscription_end_date() : null;
                        if (subscription_end_date != null && subscription_end_date.length() != 0) {
                            DeeplinkNudgeManager deeplinkNudgeManager2 = DeeplinkNudgeManager.INSTANCE;
                            UserResponse userData5 = this.presenter.getPrefs().getUserData();
                            String endDate = userData5 != null ? userData5.getSubscription_end_date() : null;
                            Intrinsics.checkNotNull(endDate);
                            if (deeplinkNudgeManager2.isDateBeforeToday(endDate)) {
                                this.presenter.callback.showShareDialog("thirty_exhausted");
                                return;
                            }
                        }
                    }
                }
            }
            // Reached for every post that is not unread and was not stopped by the interview
            // limit.
            this.presenter.onPollOptionClick(this.holder, this.optionIndex, selectedAnswer.element, this.options, this.otherOptions);
            return;
        }
        this.presenter.onReceiverPollOptionClick(this.holder, selectedAnswer.element, this.options, this.otherOptions);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The option counts as clicked as soon as it is no longer held down
        if (!this.holder.optionCardView.isPressed()) {
            // Restores the normal background before firing; cancel then stops further ticks, so
            // the release path fires the action only once.
            holder.optionCardView.setBackgroundResource(R.drawable.community_poll_option_layout);
            onFinish();
            cancel();
            return;
        }
        // While the card stays pressed, each tick keeps the pressed background on it.
        holder.optionCardView.setBackgroundResource(R.drawable.community_poll_option_layout_pressed);
    }
}
