/*
 * Keeps three pieces of view-model state in step on each option tap. These are a per-receiver
 * string of sent post ids, a per-receiver map of users sent to, and a count of distinct receivers.
 * A correct tap also raises both stored poll scores before that state is touched. The message
 * send, the timers, the dialog text and the option lock happen only while the conversation has no
 * user answer. The option and parent view come in Ref holders, so their values are read at tap
 * time.
 */
package app.community.poll.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import app.community.presenter.UnreadSendCountDownTimer;
import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Handles a tap on a poll option. A correct answer awards points. The post is recorded as sent to
 * adapter.user. On the post's first answer, it sends the answer, shows the after-answer
 * dialog and locks the option.
 */
public final class UnreadChatPollOptionClickListener implements View.OnClickListener {
    /**
     * Ref holders. Each element is read when the tap happens, not at construction.
     */
    public final Ref.ObjectRef<String> option;
    public final PollOptionsAdapter adapter;
    public final Ref.ObjectRef<View> parentView;

    public UnreadChatPollOptionClickListener(Ref.ObjectRef<String> option, PollOptionsAdapter adapter, Ref.ObjectRef<View> parentView) {
        this.option = option;
        this.adapter = adapter;
        this.parentView = parentView;
    }

    @Override
    public final void onClick(View view) {
        // Scratch maps that hold only the current receiver's entry. Later they are merged into, or
        // stored as, the view-model maps.
        HashMap<String, String> sentPosts = new HashMap<>();
        HashMap<String, Boolean> sentUsers = new HashMap<>();
        // A correct answer awards 5 to 9 points to both poll scores.
        if (Intrinsics.areEqual(option.element, adapter.conversation.getPoll_answer())) {
            CommunityPostActivity activity = adapter.activity;
            HashMap<String, Object> scores = new HashMap<>();
            UserResponse response = activity.getPrefsUtil().getUserResponse();
            scores.put("user_polls_score", response != null ? Integer.valueOf(response.getUser_polls_score()) : null);
            UserResponse response1 = activity.getPrefsUtil().getUserResponse();
            scores.put("daily_poll_score", response1 != null ? Integer.valueOf(response1.getDaily_poll_score()) : null);
            // IntRange(5, 9) is inclusive at both ends, so points is 5, 6, 7, 8 or 9. Example:
            // scores of 40 and 12 with a draw of 7 become 47 and 19.
            int points = RangesKt.random(new IntRange(5, 9), Random.Default);
            UserResponse response2 = activity.getPrefsUtil().getUserResponse();
            // With no stored user response, both bases fall back to 0 but no score is set, and
            // null is written back below.
            int pollsScore = response2 != null ? response2.getUser_polls_score() : 0;
            int dailyScore = response2 != null ? response2.getDaily_poll_score() : 0;
            if (response2 != null) {
                response2.setUser_polls_score(pollsScore + points);
            }
            if (response2 != null) {
                response2.setDaily_poll_score(dailyScore + points);
            }
            activity.getPrefsUtil().setUserResponse(response2);
            // onPollSeen runs only for a correct answer, after the new scores are saved.
            activity.onPollSeen();
        }
        // Post ids already sent to a receiver are stored joined by '|'.
        Map<String, String> storedPosts = adapter.getViewModel().getUnreadSentPosts();
        // With existing sent posts, the receiver's string grows by one id. Example: entry "10|11"
        // with post 12 becomes "10|11|12". A receiver not yet present gets just "12", because the
        // branch below overwrites the first joined value.
        if (storedPosts != null && !storedPosts.isEmpty()) {
            String receiver = adapter.user;
            StringBuilder builder = new StringBuilder();
            HashMap<String, String> current = adapter.getViewModel().getUnreadSentPosts();
            sentPosts.put(receiver,
                    builder.append(current != null ? current.get(adapter.user) : null).append('|').append(adapter.conversation.getPost_id())
                    .toString());
            HashMap<String, String> existing = adapter.getViewModel().getUnreadSentPosts();
            if (existing != null && existing.containsKey(adapter.user)) {
                String receiverKey = adapter.user;
                StringBuilder builder1 = new StringBuilder();
                HashMap<String, String> latest = adapter.getViewModel().getUnreadSentPosts();
                sentPosts.put(receiverKey,
                        builder1.append(latest != null ? latest.get(adapter.user) : null).append('|').append(adapter.conversation.getPost_id())
                        .toString());
            } else {
                sentPosts.put(adapter.user, String.valueOf(adapter.conversation.getPost_id()));
            }
            // The scratch entry is merged into the view-model's map, which is then written back
            // through the setter.
            HashMap<String, String> merged = adapter.getViewModel().getUnreadSentPosts();
            Intrinsics.checkNotNull(merged);
            merged.putAll(sentPosts);
            adapter.getViewModel().setUnreadSentPosts(merged);
        } else {
            // No sent posts stored yet, so the scratch map with only this receiver becomes the
            // view-model's map.
            sentPosts.put(adapter.user, String.valueOf(adapter.conversation.getPost_id()));
            adapter.getViewModel().setUnreadSentPosts(sentPosts);
        }
        HashMap<String, Boolean> knownUsers = adapter.getViewModel().getUnreadSentUsers();
        // The sent count rises only the first time a receiver is seen, including when no users
        // map exists yet. This must run before the receiver is added to the map below, or it would never
        // count.
        if (knownUsers == null || !knownUsers.containsKey(adapter.user)) {
            // Example: a count of 2 becomes 3 the first time a new receiver is tapped. Repeat taps
            // for the same receiver leave it at 3.
            adapter.getViewModel().setUnreadSentCount(adapter.getViewModel().getUnreadSentCount() + 1);
        }
        Map<String, Boolean> storedUsers = adapter.getViewModel().getUnreadSentUsers();
        // The receiver is marked TRUE. The users map is merged like the posts map above, or
        // replaced by the scratch map when it is null or empty.
        if (storedUsers != null && !storedUsers.isEmpty()) {
            sentUsers.put(adapter.user, Boolean.TRUE);
            HashMap<String, Boolean> mergedUsers = adapter.getViewModel().getUnreadSentUsers();
            Intrinsics.checkNotNull(mergedUsers);
            mergedUsers.putAll(sentUsers);
            adapter.getViewModel().setUnreadSentUsers(mergedUsers);
        } else {
            sentUsers.put(adapter.user, Boolean.TRUE);
            adapter.getViewModel().setUnreadSentUsers(sentUsers);
        }
        String userAnswer = adapter.conversation.getUser_answer();
        // Only an unanswered conversation goes on. A tap after an answer exists changes only the
        // maps, count and scores above.
        if (userAnswer == null || userAnswer.length() == 0) {
            // For post id 17, the message send and the SEND_UNREAD_SENT event are skipped. The
            // timer, dialog and lock below still run.
            if (adapter.conversation.getPost_id() != 17) {
                adapter.activity.onDirectMessageSent(adapter.user, adapter.conversation.getPost_id(), option.element.toString());
                HashMap<String, Object> event = new HashMap<>();
                event.put("USER_ANSWER", option.element);
                event.put("SEND_TO", adapter.user);
                event.put("POST_ID", adapter.conversation.getPost_id());
                DeeplinkNudgeManager.INSTANCE.logEvent(adapter.activity, "SEND_UNREAD_SENT", event);
            }
            adapter.activity.updateTimer(300L);
            CommunityPostActivity postActivity = adapter.activity;
            // The after-answer text in the activity's dialog is made visible. The dialog must
            // already exist, or this lookup fails on null.
            Dialog dialog = postActivity.unreadSendAfterAnswerDialog;
            ((LinearLayout) dialog.findViewById(R.id.after_answering_txt_ll)).setVisibility(View.VISIBLE);
            new UnreadSendCountDownTimer(postActivity).start();
            ((LinearLayout) parentView.element.findViewById(R.id.question_option_cardView)).setOnClickListener(AnsweredOptionClickListener.INSTANCE);
            adapter.conversation.setUser_answer(option.element);
            String answer = option.element;
            adapter.conversation.setUser_answer(answer);
            // notifyDataSetChanged rebinds every row, so each one sees the user answer just stored
            // on the conversation.
            adapter.notifyDataSetChanged();
        }
    }
}
