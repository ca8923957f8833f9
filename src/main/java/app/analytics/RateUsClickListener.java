package app.analytics;

import android.app.Activity;
import android.view.View;

import java.util.HashMap;

import n.q.c.Intrinsics;
import n.q.c.ObjectRef;

/**
 * Logs the rate-us click and requests a review flow. The completion listener receives the
 * activity, the manager and an empty holder for the review info.
 */
public final class RateUsClickListener implements View.OnClickListener {
    public final Activity activity;

    public RateUsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.g(activity, "$context");
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "RATE_US_CLICKED", new HashMap<>());
        ObjectRef reviewInfo = new ObjectRef<>();
        j.j.a.g.a.g.d manager = j.j.a.f.a_2.L(activity);
        Intrinsics.f(manager, "create(context)");
        j.j.a.g.a.i.p_2<j.j.a.g.a.g.a_2> reviewFlowTask = manager.b();
        Intrinsics.f(reviewFlowTask, "manager.requestReviewFlow()");
        reviewFlowTask.c(new ReviewFlowCompleteListener(reviewInfo, activity, manager));
    }
}
