/*
 * Decides what a tap on a post's poll option does. Options with a link track
 * POLL_LINK_OPTION_CLICKED and open the deep link. Without a link, posts flagged unread or
 * unread_streak go to onReceiverPollOptionClick, and others go to onPollOptionClick. The one
 * exception is an "Interview: Round-1" post whose user has reached the daily interview poll limit
 * and has no current subscription, which shows the share dialog instead. All user data comes from
 * the adapter's prefs cache and is re-read at each step.
 */
package app.community.poll.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.belmetor.beltalix.data.model.UserResponse;

import app.analytics.DeeplinkNudgeManager;
import app.community.holder.PollOptionViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.HashMap;
import java.util.List;

public final class PostPollOptionClickListener implements View.OnClickListener {
    public final String link;
    public final PostPollOptionAdapter pollOptionAdapter;
    public final Ref.ObjectRef option;
    public final PollOptionViewHolder holder;
    public final int position;
    public final List options;
    public final List totalPercentage;

    public PostPollOptionClickListener(String link, PostPollOptionAdapter pollOptionAdapter, Ref.ObjectRef option, PollOptionViewHolder holder, int position, List options, List totalPercentage) {
        this.link = link;
        this.pollOptionAdapter = pollOptionAdapter;
        this.option = option;
        this.holder = holder;
        this.position = position;
        this.options = options;
        this.totalPercentage = totalPercentage;
    }

    @Override
    public final void onClick(View view) {
        boolean isEmpty;
        String simpleName = null;
        String str = this.link;
        PostPollOptionAdapter pollOptionAdapter2 = this.pollOptionAdapter;
        Ref.ObjectRef objectRef = this.option;
        PollOptionViewHolder pollOptionViewHolder = this.holder;
        int i = this.position;
        List list = this.options;
        List list2 = this.totalPercentage;
        // isEmpty is reused for three separate emptiness tests; here it means the option has no
        // link, with null counted as empty.
        if (str == null || str.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (isEmpty) {
            // An unread or unread_streak post takes the receiver path at once and skips the
            // interview limit check entirely.
            if (!pollOptionAdapter2.communityPost.getUnread() && !pollOptionAdapter2.communityPost.getUnread_streak()) {
                // Only this exact title, compared with null-safe equality, triggers the limit
                // check; any other title goes straight to onPollOptionClick.
                if (Intrinsics.areEqual(pollOptionAdapter2.communityPost.getTitle(), "Interview: Round-1")) {
                    UserResponse userResponse = pollOptionAdapter2.getPrefs().getUserResponse();
                    // With no cached user response the limit is not checked and the answer is
                    // submitted normally.
                    if ((userResponse != null ? Integer.valueOf(userResponse.getDaily_interview_poll_attempt()) : null) != null) {
                        Integer daily_interview_poll_attempt;
                        UserResponse userResponse2 = pollOptionAdapter2.getPrefs().getUserResponse();
                        if (userResponse2 != null) {
                            daily_interview_poll_attempt = Integer.valueOf(userResponse2.getDaily_interview_poll_attempt());
                        } else {
                            daily_interview_poll_attempt = null;
                        }
                        Intrinsics.checkNotNull(daily_interview_poll_attempt);
                        // The limit counts as reached when attempts are at or above it: with a
                        // limit of 3, attempts of 3 or 4 go on to the subscription checks, while 2
                        // submits the answer.
                        if (daily_interview_poll_attempt.intValue() >= pollOptionAdapter2.getPrefs().getDailyInterviewPollLimit()) {
                            String subscription_end_date;
                            UserResponse userResponse3 = pollOptionAdapter2.getPrefs().getUserResponse();
                            if (userResponse3 != null) {
                                subscription_end_date = userResponse3.getSubscription_end_date();
                            } else {
                                subscription_end_date = null;
                            }
                            // A user with no subscription end date is treated as unsubscribed and
                            // shown the share dialog with "thirty_exhausted".
                            if (subscription_end_date == null || subscription_end_date.length() == 0) {
                                isEmpty = true;
                            } else {
                                isEmpty = false;
                            }
                            if (isEmpty) {
                                pollOptionAdapter2.callback.showShareDialog("thirty_exhausted");
                                return;
                            }
                            // This point is reached only after a non-empty end date was read
                            // above; this re-read feeds the expiry test below.
                            UserResponse userResponse4 = pollOptionAdapter2.getPrefs().getUserResponse();
                            if (userResponse4 != null) {
                                subscription_end_date = userResponse4.getSubscription_end_date();
                            } else {
                                subscription_end_date = null;
                            }
                            if (subscription_end_date == null || subscription_end_date.length() == 0) {
                                isEmpty = true;
                            } else {
                                isEmpty = false;
                            }
                            if (!isEmpty) {
                                DeeplinkNudgeManager instance = DeeplinkNudgeManager.INSTANCE;
                                UserResponse userResponse5 = pollOptionAdapter2.getPrefs().getUserResponse();
                                if (userResponse5 != null) {
                                    str = userResponse5.getSubscription_end_date();
                                } else {
                                    str = null;
                                }
                                Intrinsics.checkNotNull(str);
                                // An end date reported as before today also shows the share
                                // dialog; otherwise control falls through and the answer is
                                // submitted.
                                if (instance.isDateBeforeToday(str)) {
                                    pollOptionAdapter2.callback.showShareDialog("thirty_exhausted");
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached for non-interview posts, users under the limit, and subscribers whose
                // end date is not reported as past.
                pollOptionAdapter2.onPollOptionClick(pollOptionViewHolder, i, (String) objectRef.element, list, list2);
                return;
            }
            pollOptionAdapter2.onReceiverPollOptionClick(pollOptionViewHolder, (String) objectRef.element, list, list2);
            return;
        }
        // Link options open the deep link regardless of unread flags or interview limits.
        HashMap hashMap = new HashMap();
        hashMap.put("topic", pollOptionAdapter2.communityPost.getTitle());
        hashMap.put("post_id", pollOptionAdapter2.communityPost.getId());
        hashMap.put("poll_answer", objectRef.element);
        hashMap.put("user_id", pollOptionAdapter2.communityPost.getUser());
        Context context = pollOptionAdapter2.context;
        if (context != null) {
            Class cls = context.getClass();
            if (cls != null) {
                simpleName = cls.getSimpleName();
            }
        }
        hashMap.put("activity", simpleName);
        DeeplinkNudgeManager instance2 = DeeplinkNudgeManager.INSTANCE;
        instance2.trackEvent(pollOptionAdapter2.context, "POLL_LINK_OPTION_CLICKED", hashMap);
        // The context is cast to Activity, so this path requires the adapter to hold an Activity
        // context; any other context type throws ClassCastException.
        instance2.openDeepLink((Activity) pollOptionAdapter2.context, str.toString());
    }
}
