/*
 * Opens course search on the courses screen by adding a CourseSearchFragment to
 * course_search_fragment_frame. It then hides the search bar card and the tab1layout scroll
 * content so the fragment is what remains visible. Last, it logs COURSE_SEARCH_CLICKED with an
 * empty property map.
 */
package app.courses;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;

import app.analytics.DeeplinkNudgeManager;
import app.course.search.CourseSearchFragment;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.courses.CoursesActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SearchBarOpenCopyListener implements View.OnClickListener {

    public final CoursesActivity courseActivity;

    public SearchBarOpenCopyListener(CoursesActivity courseActivity) {
        this.courseActivity = courseActivity;
    }

    @Override
    public final void onClick(View view) {

        Intrinsics.checkNotNullParameter(this.courseActivity, "this$0");
        FragmentTransaction transaction = this.courseActivity.getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
        // add keeps whatever the frame already holds, so each tap attaches one more instance
        // tagged "COURSE_SEARCH".
        transaction.add(R.id.course_search_fragment_frame, new CourseSearchFragment(), "COURSE_SEARCH");
        // commit runs on a later main-thread pass, while the visibility changes below take effect
        // at once.
        transaction.commit();
        ((CardView)this.courseActivity._$_findCachedViewById(com.razorpay.R.id.search_bar)).setVisibility(View.GONE);
        ((NestedScrollView)this.courseActivity._$_findCachedViewById(R.id.tab1layout)).setVisibility(View.GONE);
        // An empty map is passed because this event carries no properties.
        DeeplinkNudgeManager.INSTANCE.trackEvent(this.courseActivity, "COURSE_SEARCH_CLICKED", new HashMap());

    }

}
