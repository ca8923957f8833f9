/*
 * Sends a tap on one poll option either to the adapter or to a deep link, depending on whether
 * that option has a link. The option text is read from the shared ref at click time, so whatever
 * option.element holds then is what gets answered or logged.
 */
package app.community.poll.adapter;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import app.community.holder.PollOptionHolder;
import com.belmetor.beltalix.community.CommunityMultiplePollActivity;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * A tap on an option of a poll in the multi-poll screen: an option without a link answers the
 * poll, one with a link is logged and opened.
 */
public final class MultiplePollOptionClickListener implements View.OnClickListener {
    public final String link;
    public final PollOptionAdapter pollOptionAdapter;
    public final Ref.ObjectRef<String> option;
    public final PollOptionHolder holder;
    public final int position;
    /**
     * options and totalPercentage go unchanged to handleAnswerClick and are not used on the link
     * path.
     */
    public final List<String> options;
    public final List<String> totalPercentage;

    public MultiplePollOptionClickListener(String link, PollOptionAdapter pollOptionAdapter, Ref.ObjectRef<String> option,
                                    PollOptionHolder holder, int position, List<String> options, List<String> totalPercentage) {
        this.link = link;
        this.pollOptionAdapter = pollOptionAdapter;
        this.option = option;
        this.holder = holder;
        this.position = position;
        this.options = options;
        this.totalPercentage = totalPercentage;
    }

    @Override
    public void onClick(View view) {
        // A null or empty link sends the tap to handleAnswerClick; only a non-empty link reaches
        // the event and the deep link below.
        if (link == null || link.length() == 0) {
            pollOptionAdapter.handleAnswerClick(holder, position, option.element, options, totalPercentage);
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("topic", pollOptionAdapter.communityPost.getTitle());
        map.put("post_id", pollOptionAdapter.communityPost.getId());
        map.put("poll_answer", option.element);
        map.put("user_id", pollOptionAdapter.communityPost.getUser());
        // The activity name is always CommunityMultiplePollActivity, whatever context the adapter
        // holds.
        map.put("activity", CommunityMultiplePollActivity.class.getSimpleName());
        DeeplinkNudgeManager.INSTANCE.trackEvent(pollOptionAdapter.activity, "POLL_LINK_OPTION_CLICKED", map);
        DeeplinkNudgeManager.INSTANCE.openDeepLink(pollOptionAdapter.activity, link);
    }
}
