/*
 * Opens the courses screen from the eligibility screen. On a click it builds an explicit intent
 * for CoursesActivity from the held activity and starts it, so the eligibility screen stays on the
 * back stack.
 */
package app.eligibility;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.courses.CoursesActivity;
import com.belmetor.beltalix.eligibility.EligibilityActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EligibilityCoursesClickListener implements View.OnClickListener {
    public final EligibilityActivity activity;

    @Override
    public final void onClick(View view) {
        EligibilityActivity eligibilityActivity = activity;
        // Throws if the listener was built with a null activity, before any intent is created.
        Intrinsics.checkNotNullParameter(eligibilityActivity, "this$0");
        Intent intent = new Intent(eligibilityActivity, CoursesActivity.class);
        eligibilityActivity.startActivity(intent);
    }

    public EligibilityCoursesClickListener(EligibilityActivity activity) {
        this.activity = activity;
    }
}
