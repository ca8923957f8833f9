/*
 * Waits 1.5 seconds, then smoothly scrolls the poll comments list to the given position, and does
 * nothing if that list view is not found.
 */
package app.community.presenter;

import android.os.CountDownTimer;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityMultiplePollActivity;

public final class PollScrollCountDownTimer extends CountDownTimer {
    public final CommunityMultiplePollActivity activity;
    public final int position;

    @Override
    public void onFinish() {
        CommunityMultiplePollActivity activity = this.activity;
        int position = this.position;
        RecyclerView commentSectionPolls = (RecyclerView) activity._$_findCachedViewById(R.id.comment_section_polls);
        if(commentSectionPolls != null) {
            commentSectionPolls.smoothScrollToPosition(position);
        }
    }

    @Override
    public void onTick(long j) {
    }

    public PollScrollCountDownTimer(CommunityMultiplePollActivity activity, int position){
        // 1500 ms in total with a 1000 ms tick interval; since onTick is empty, only onFinish has
        // an effect.
        super(1500,1000);
        this.activity = activity;
        this.position = position;
    }
}
