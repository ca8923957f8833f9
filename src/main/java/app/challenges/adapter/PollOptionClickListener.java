/*
 * Records the user's choice on one option of a live poll. Only the first answer counts: once
 * user_answer is non-empty, further taps do nothing. The answer is stored on the adapter's poll
 * and the option is styled as pressed. Then vibrate is called, the list redraws, this card's
 * clicks switch to a no-op listener and an answer event is logged.
 */
package app.challenges.adapter;

import android.view.View;

import com.belmetor.beltalix.R;

import app.analytics.DeeplinkNudgeManager;
import app.community.holder.PollOptionViewHolder;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class PollOptionClickListener implements View.OnClickListener {

  public final PollOptionsAdapter adapter;
  public final PollOptionViewHolder holder;
  public final ObjectRef option;

  public PollOptionClickListener(
      PollOptionsAdapter adapter, PollOptionViewHolder holder, ObjectRef option) {
    this.adapter = adapter;
    this.holder = holder;
    this.option = option;
  }

  @Override
  public final void onClick(View view) {
    PollOptionsAdapter adapter = this.adapter;
    PollOptionViewHolder holder = this.holder;
    ObjectRef option = this.option;
    String optionAnswer = (String) option.element;
    String userAnswer = adapter.communityPoll.getUser_answer();
    boolean isUnanswered = userAnswer == null || userAnswer.length() == 0;
    // Only the first answer to a poll counts
    if (isUnanswered) {
      // A poll that is still open leaves the activity waiting for the result; a poll already
      // marked done clears that flag.
      if (!adapter.communityPoll.getChallenge_done()) {
        adapter.activity.setWaitingForAnswer(true);
      } else {
        adapter.activity.setWaitingForAnswer(false);
      }
      holder.optionCardView.setBackgroundResource(R.drawable.community_poll_option_layout_pressed);
      // A 10 ms vibration follows every accepted tap; a correct answer adds a 300 ms one.
      adapter.activity.vibrate(10L);
      adapter.communityPoll.setUser_answered(true);
      adapter.communityPoll.setUser_answer(optionAnswer);
      if (Intrinsics.areEqual(optionAnswer, adapter.communityPoll.getPoll_answer()))
        adapter.activity.vibrate(300L);
      adapter.notifyDataSetChanged();
      holder.optionCardView.setOnClickListener(NoOpClickListener.INSTANCE);
      HashMap<String, Object> eventMap = new HashMap<>();
      eventMap.put("post_id", adapter.communityPoll.getId());
      eventMap.put("poll_answer", optionAnswer);
      // Here activity is the runtime class name of the adapter's activity, not the fixed class
      // name the profile listeners send.
      eventMap.put("activity", adapter.activity.getClass().getSimpleName());
      eventMap.put("total_scores", adapter.getViewModel().getTotalScores());
      eventMap.put("multiple_polls", Boolean.TRUE);
      eventMap.put("question_no", adapter.communityPoll.getQuestion_no());
      eventMap.put("poll_type", String.valueOf(adapter.communityPoll.getPoll_type()));
      DeeplinkNudgeManager.INSTANCE.trackEvent(adapter.activity, "COMMUNITY_POLL_LIVE_ANSWER_CLICKED", eventMap);
    }
  }
}
