/*
 * Slides the search tab back into place. On each frame it gives the tab full width, the
 * selectedTab height and a top margin that runs from offset to 0.
 */
package app.jobs.search;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import com.belmetor.beltalix.R;

public final class SlideDownAnimation extends Animation {
    public final JobSearchFragment fragment;
    final public int offset;

    public SlideDownAnimation(JobSearchFragment fragment, int offset) {
        super();
        this.fragment = fragment;
        this.offset = offset;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                fragment.selectedTab
        );
        final RelativeLayout.LayoutParams marginLayoutParams = (RelativeLayout.LayoutParams) layoutParams;

        marginLayoutParams.setMargins(
                0,
                (int) (offset - (offset * interpolatedTime)),
                0,
                0
        );
        final RelativeLayout searchLayouTabl = (RelativeLayout) fragment._$_findCachedViewById(R.id.search_layout_tab);
        // When the tab view is absent, this frame changes nothing.
        if (searchLayouTabl != null) {
            searchLayouTabl.setLayoutParams(marginLayoutParams);
        }
    }
}
