/*
 * Clears the search box with id search_pvt_course when clicked. The box is looked up through the
 * fragment's cached views on each click instead of being held as a field.
 */
package app.courses.presenter;

import android.view.View;
import android.widget.AutoCompleteTextView;

import com.belmetor.beltalix.R;

public final class ClearSearchClickListener implements View.OnClickListener {

    public final CourseFragment fragment;

    public ClearSearchClickListener(CourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ((AutoCompleteTextView) fragment.findCachedView(R.id.search_pvt_course)).setText("");
    }
}
