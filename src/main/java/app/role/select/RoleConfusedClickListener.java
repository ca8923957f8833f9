/*
 * Handles a role-screen button whose outcome depends on RoleSelectActivity's flags. When
 * isRoleListLoaded is set, it opens JourneyCourseDetailActivity with a fixed course_key. Otherwise
 * the first click swaps the role layout for the company-select layout. Later clicks either show a
 * toast asking for three companies or call openCourseSelect once isNextEnabled is set.
 */
package app.role.select;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;
import com.belmetor.beltalix.role_select.RoleSelectActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class RoleConfusedClickListener implements View.OnClickListener {
    public final RoleSelectActivity activity;

    public RoleConfusedClickListener(RoleSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RoleSelectActivity this$0 = this.activity;
        int default_position = RoleSelectActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // RoleSixClickListener sets isRoleListLoaded when card six is selected. It is cleared when
        // card six is deselected or when card one is deselected.
        if (this$0.isRoleListLoaded) {
            Intent intent = new Intent(this$0, JourneyCourseDetailActivity.class);
            intent.putExtra("course_key", "OnboardingRoles-Journey");
            DeeplinkNudgeManager.INSTANCE.trackEvent(this$0, "ONBOARDING_ROLE_CONFUSED_CLICKED", new HashMap<String, Object>());
            this$0.startActivity(intent);
        } else {
            // isMoreRoleVisible works as a step marker; it is set true here and nothing in this
            // handler clears it.
            if (!this$0.isMoreRoleVisible) {
                this$0.isMoreRoleVisible = true;
                ((LinearLayout) this$0._$_findCachedViewById(R.id.role_layout)).setVisibility(View.GONE);
                this$0._$_findCachedViewById(R.id.company_select_layout).setVisibility(View.VISIBLE);
                DeeplinkNudgeManager.INSTANCE.trackEvent(this$0, "ONBOARDING_ROLE_SELECT_COMPLETED", new HashMap<String, Object>());
            } else {
                // At this point isMoreRoleVisible is already true, so isNextEnabled alone decides
                // between the toast and openCourseSelect; when neither branch applies, nothing
                // happens.
                if (this$0.isMoreRoleVisible & !this$0.isNextEnabled) {
                    Toast.makeText(this$0, "Please select any three companies", Toast.LENGTH_SHORT).show();
                } else if (this$0.isNextEnabled) {
                    this$0.openCourseSelect();
                }
            }
        }
    }
}
