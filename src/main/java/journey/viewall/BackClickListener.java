/*
 * Handles a tap on the view-all screen's back layout by calling onBackPressed on the fragment's
 * activity.
 */
package journey.viewall;

import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final ViewAllCoursesFragment fragment;

    public BackClickListener(ViewAllCoursesFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        ViewAllCoursesFragment viewAllCoursesFragment = this.fragment;
        Intrinsics.checkNotNullParameter(viewAllCoursesFragment, "this$0");
        ComponentActivity lifecycleActivity = viewAllCoursesFragment.getActivity();
        // getActivity returns null once the fragment is detached, so the tap then does nothing.
        if (lifecycleActivity != null) {
            lifecycleActivity.onBackPressed();
        }
    }
}
