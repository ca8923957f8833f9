/*
 * Handles the compliments "see all" tap on a profile screen. It hides the see-all text and gives
 * the second compliments list a new adapter over the activity's complimentData, then logs the
 * click with the activity's analyticsParams.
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

public final class ComplimentsSeeAllClickListener implements View.OnClickListener {
    public final CommunityProfileActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        ((TextView) this.activity.findViewById(R.id.compliment_see_all_second)).setVisibility(View.GONE);
        ((RecyclerView) this.activity.findViewById(R.id.compliments_recycler_in_testimonial_second)).setAdapter(new ComplimentAdapter(this.activity.complimentData, this.activity));
        DeeplinkNudgeManager.INSTANCE.trackEvent(this.activity, "SEE_ALL_BTN_CLICK_COMPLIMENTS", this.activity.analyticsParams);
    }

    public ComplimentsSeeAllClickListener(CommunityProfileActivity communityProfileActivity) {
        this.activity = communityProfileActivity;
    }
}
