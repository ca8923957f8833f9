/*
 * Handles a tap on the course-selection screen's search control by swapping a new
 * CourseSearchFragment into the tab1layout container. Before the swap, it sets returnToFilters if
 * the filter panel was open and hides the course_search_bar image, so only the search fragment
 * stays in view.
 */
package app.courses;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.course.search.CourseSearchFragment;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.courses.CourseSelectActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CourseSearchClickListener implements View.OnClickListener {
    public final CourseSelectActivity courseSelectActivity;

    public CourseSearchClickListener(CourseSelectActivity courseSelectActivity) {
        this.courseSelectActivity = courseSelectActivity;
    }

    @Override
    public final void onClick(View view) {

        // Fails fast with an exception if the activity reference is null, before any view or
        // fragment work starts.
        Intrinsics.checkNotNullParameter(this.courseSelectActivity, "this$0");
        // Remember to go back to the filters once the search is closed
        if (this.courseSelectActivity.filtersShown) {
            this.courseSelectActivity.returnToFilters = true;
        }
        ((ImageView)this.courseSelectActivity._$_findCachedViewById(R.id.course_search_bar)).setVisibility(View.GONE);

        // The activity's support manager is used, so the transaction is tied to the activity and
        // not to a child fragment.
        FragmentManager fragmentManager = this.courseSelectActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "fragmentManager.beginTransaction()");
        // replace removes whatever fragment currently sits in tab1layout, and the "COURSE_SEARCH"
        // tag lets the fragment be found later with findFragmentByTag.
        transaction.replace(R.id.tab1layout, new CourseSearchFragment(), "COURSE_SEARCH");
        // commit is asynchronous, so the fragment is attached on a later main-thread pass and not
        // before onClick returns.
        transaction.commit();

    }

}
