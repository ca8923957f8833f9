/*
 * Handles skip across two steps, using isOnboardingComplete as the step marker. The first click
 * records a skipped role choice, empties selectedMoreRoles, swaps the role layout for the
 * company-select layout, logs ONBOARDING_ROLE_SKIPPED and sets the flag. Later clicks clear
 * companyTag, call openCourseSelect and log ONBOARDING_COMPANY_SKIPPED.
 */
package app.role.select;

import android.view.View;
import android.widget.LinearLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.role_select.RoleSelectActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class RoleSkipClickListener implements View.OnClickListener {
    public final RoleSelectActivity activity;

    public RoleSkipClickListener(RoleSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RoleSelectActivity this$0 = this.activity;
        int default_position = RoleSelectActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (!this$0.isOnboardingComplete) {
            // A single null entry marks that role selection was skipped
            this$0.selectedRoles = new ArrayList<String>();
            // RoleItemClickListener drops this list when its first entry is null, and
            // RoleGroupOneClickListener replaces it on select.
            this$0.selectedRoles.add(null);
            this$0.selectedMoreRoles = new ArrayList<String>();
            ((LinearLayout) this$0._$_findCachedViewById(R.id.role_layout)).setVisibility(View.GONE);
            this$0._$_findCachedViewById(R.id.company_select_layout).setVisibility(View.VISIBLE);
            DeeplinkNudgeManager.INSTANCE.trackEvent(this$0, "ONBOARDING_ROLE_SKIPPED", new HashMap<String, Object>());
            // The flag is set last, so the next click takes the company-skip branch.
            this$0.isOnboardingComplete = true;
        } else {
            // companyTag is emptied before openCourseSelect is called, and the event is logged
            // only after that call returns.
            this$0.companyTag = "";
            this$0.openCourseSelect();
            DeeplinkNudgeManager.INSTANCE.trackEvent(this$0, "ONBOARDING_COMPANY_SKIPPED", new HashMap<String, Object>());
        }
    }
}
