package app.eligibility;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.courses.CoursesActivity;
import com.belmetor.beltalix.eligibility.EligibilityActivity;

import n.q.c.k_2;

/**
 * Opens CoursesActivity without extras. Unlike the exit and Next paths, this activity stays open
 * underneath.
 */
public final class EligibilityCoursesClickListener implements View.OnClickListener {
    public final EligibilityActivity activity;

    @Override
    public final void onClick(View view) {
        EligibilityActivity eligibilityActivity = activity;
        int defaultCode = EligibilityActivity.DEFAULT_CODE;
        k_2.g(eligibilityActivity, "this$0");
        Intent intent = new Intent(eligibilityActivity, CoursesActivity.class);
        eligibilityActivity.startActivity(intent);
    }

    public EligibilityCoursesClickListener(EligibilityActivity activity) {
        this.activity = activity;
    }
}
