/*
 * Bottom navigation handler that launches CoursesStoreActivity with a fade transition; when the
 * controller's tabIndex is already 8 the tap does nothing and nothing is tracked.
 */
package app.analytics;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.courses.coursesStore.CoursesStoreActivity;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class CoursesStoreClickListener implements View.OnClickListener {
    public final /* synthetic */ BottomNavController f$0;

    public /* synthetic */ CoursesStoreClickListener(BottomNavController bottomNavController) {
        this.f$0 = bottomNavController;
    }

    public final void onClick(View view) {
        BottomNavController bottomNavController = this.f$0;
        Intrinsics.checkNotNullParameter(bottomNavController, "this$0");
        // A tabIndex of 8 skips the launch, so tapping the same tab again starts no second
        // CoursesStoreActivity.
        if (bottomNavController.tabIndex != 8) {
            Intent intent = new Intent(bottomNavController.hostActivity, CoursesStoreActivity.class);
            bottomNavController.hostActivity.startActivity(intent);
            bottomNavController.hostActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }
}
