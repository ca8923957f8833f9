/*
 * Tracks a press-and-hold on a poll option for up to 30 seconds, checking once per second. While
 * the option card stays pressed it shows the pressed background; once the press ends it restores
 * the normal background and runs the answer action right away. If the card is still pressed after
 * 30 s, the timer's own onFinish runs the same action. The action either submits the answer
 * through handleAnswerClick or, for a link option, tracks POLL_LINK_OPTION_CLICKED and opens the
 * deep link.
 */
package app.community.poll.adapter;

import android.os.CountDownTimer;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityMultiplePollActivity;

import app.analytics.DeeplinkNudgeManager;
import app.community.holder.PollOptionHolder;
import kotlin.jvm.internal.Ref;

import java.util.HashMap;
import java.util.List;

public final class PollOptionHoldTimer extends CountDownTimer {
    public final PollOptionHolder holder;
    public final String link;
    public final PollOptionAdapter pollOptionAdapter;
    public final Ref.ObjectRef<String> option;
    public final int position;
    public final List<String> options;
    public final List<String> totalPercentage;

    public PollOptionHoldTimer(PollOptionHolder pollOptionHolder, String link, PollOptionAdapter pollOptionAdapter, Ref.ObjectRef<String> option, int position, List<String> options, List<String> totalPercentage) {
        super(30000L, 1000L);
        this.holder = pollOptionHolder;
        this.link = link;
        this.pollOptionAdapter = pollOptionAdapter;
        this.option = option;
        this.position = position;
        this.options = options;
        this.totalPercentage = totalPercentage;
    }

    @Override
    public void onTick(long p0) {
        if (this.holder.optionCard.isPressed()) {
            this.holder.optionCard.setBackgroundResource(R.drawable.community_poll_option_layout_pressed);
            return;
        }
        this.holder.optionCard.setBackgroundResource(R.drawable.community_poll_option_layout);
        // The action runs immediately on release, and cancel then stops further ticks and the
        // scheduled onFinish, so the action runs only once.
        onFinish();
        cancel();
    }

    @Override
    public void onFinish() {
        String link = this.link;
        // A null or empty link means a plain option, so the answer is submitted instead of opening
        // a link.
        if (link == null || link.length() == 0) {
            this.pollOptionAdapter.handleAnswerClick(this.holder, this.position, this.option.element, this.options, this.totalPercentage);
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("topic", this.pollOptionAdapter.communityPost.getTitle());
        hashMap.put("post_id", this.pollOptionAdapter.communityPost.getId());
        hashMap.put("poll_answer", this.option.element);
        hashMap.put("user_id", this.pollOptionAdapter.communityPost.getUser());
        // The label is the fixed simple name of CommunityMultiplePollActivity whenever the adapter
        // has an activity, and null otherwise.
        hashMap.put("activity", this.pollOptionAdapter.activity != null ? CommunityMultiplePollActivity.class.getSimpleName() : null);
        DeeplinkNudgeManager deeplinkNudgeManager = DeeplinkNudgeManager.INSTANCE;
        deeplinkNudgeManager.trackEvent(this.pollOptionAdapter.activity, "POLL_LINK_OPTION_CLICKED", hashMap);
        deeplinkNudgeManager.openDeepLink(this.pollOptionAdapter.activity, this.link.toString());
    }
}
