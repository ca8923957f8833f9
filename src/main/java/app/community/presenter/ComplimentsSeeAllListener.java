/*
 * Expands the compliments section of CommunityProfileActivity when its see-all button is tapped.
 * The button is hidden, the compliments list gets a fresh ComplimentAdapter over the activity's
 * complimentData, and the click is tracked with the activity's analyticsParams.
 */
package app.community.presenter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.DeeplinkNudgeManager;
import app.community.poll.adapter.ComplimentAdapter;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityProfileActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ComplimentsSeeAllListener implements View.OnClickListener {
    public final CommunityProfileActivity activity;
    public ComplimentsSeeAllListener(CommunityProfileActivity communityProfileActivity) {
        this.activity = communityProfileActivity;
    }

    @Override
    public final void onClick(View view) {
        CommunityProfileActivity communityProfileActivity = this.activity;
        Intrinsics.checkNotNullParameter(communityProfileActivity, "this$0");
        TextView textView = (TextView) communityProfileActivity.findViewById(R.id.compliment_see_all);
        // GONE also frees the button's layout space, so a second click cannot normally happen
        // once the list is expanded.
        textView.setVisibility(View.GONE);
        RecyclerView recyclerView = (RecyclerView) communityProfileActivity.findViewById(R.id.compliments_recycler_in_testimonial);
        // A new adapter replaces any existing one, so the list is rebuilt from whatever
        // complimentData holds at click time.
        recyclerView.setAdapter(new ComplimentAdapter(communityProfileActivity.complimentData, communityProfileActivity));
        // analyticsParams is the activity's own map, passed as is on every click rather than built
        // per click.
        DeeplinkNudgeManager.INSTANCE.trackEvent(communityProfileActivity, "SEE_ALL_BTN_CLICK_COMPLIMENTS", communityProfileActivity.analyticsParams);
    }
}
