/*
 * Empties the course search box when the remove icon is tapped, then hides that icon.
 */
package app.course.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.belmetor.beltalix.R;

import kotlin.jvm.internal.Intrinsics;

public final class SearchClearClickListener implements View.OnClickListener {
    public final CourseSearchFragment searchFragment;

    /**
     * Uses requireView, so a tap arriving after the fragment's view is destroyed throws
     * IllegalStateException. Setting GONE also frees the icon's layout space.
     */
    @Override
    public final void onClick(View view) {
        CourseSearchFragment courseSearchFragment = this.searchFragment;
        Intrinsics.checkNotNullParameter(courseSearchFragment, "this$0");
        ((EditText) courseSearchFragment.requireView().findViewById(R.id.course_text_search)).setText("");
        ((ImageView) courseSearchFragment.requireView().findViewById(R.id.course_search_remove)).setVisibility(View.GONE);
    }

    public SearchClearClickListener(CourseSearchFragment courseSearchFragment) {
        this.searchFragment = courseSearchFragment;
    }
}
