/*
 * Opens CoursesActivity when the bound view is clicked, delegating the launch to
 * LearnActivity.launchIntent with the flag set to false; launchIntent decides what that flag
 * changes.
 */
package app.learn;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.courses.CoursesActivity;
import com.belmetor.beltalix.learn.LearnActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CoursesClickListener implements View.OnClickListener {

    public final LearnActivity activity;

    public CoursesClickListener(LearnActivity learnActivity) {
        this.activity = learnActivity;
    }

    @Override
    public final void onClick(View view) {
        LearnActivity learnActivity = this.activity;
        Intrinsics.checkNotNullParameter(learnActivity, "this$0");
        learnActivity.launchIntent(new Intent(learnActivity, CoursesActivity.class), false);
    }
}
