/*
 * Shows CourseCard items in a two-column grid with a count line, or a no-courses layout when the
 * list is null or empty, plus a back layout. The public courses field must be set before
 * onViewCreated runs, because it is read only there. Views are found through getCachedView, which
 * stores findViewById results by id until onDestroyView clears them.
 */
package journey.viewall;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.CourseCard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ViewAllCoursesFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Null is treated the same as an empty list.
     */
    public ArrayList<CourseCard> courses;
    /**
     * Keyed by view id. Only lookups that found a view are stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_view_all_layout, viewGroup, false);
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache keeps views from the destroyed hierarchy from being returned after
        // the fragment makes a new view.
        this.viewCache.clear();
    }

    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        if (this.courses == null || this.courses.isEmpty()) {
            ((RecyclerView) getCachedView(R.id.view_all_recycler)).setVisibility(View.GONE);
            ((LinearLayout) getCachedView(R.id.no_course_found_layout)).setVisibility(View.VISIBLE);
        } else {
            CourseCardAdapter courseCardAdapter = null;
            // With no context the adapter stays null, and the grid is shown with no items.
            if (getContext() != null) {
                Context context = getContext();
                ArrayList<CourseCard> arrayList = this.courses;
                Intrinsics.checkNotNull(arrayList);
                courseCardAdapter = new CourseCardAdapter(context, arrayList);
            }
            ((RecyclerView) getCachedView(R.id.view_all_recycler)).setLayoutManager(new GridLayoutManager(getContext(), 2));
            ((RecyclerView) getCachedView(R.id.view_all_recycler)).setAdapter(courseCardAdapter);
            ((RecyclerView) getCachedView(R.id.view_all_recycler)).setNestedScrollingEnabled(false);
            ((RecyclerView) getCachedView(R.id.view_all_recycler)).setVisibility(View.VISIBLE);
            ArrayList<CourseCard> arrayList2 = this.courses;
            Intrinsics.checkNotNull(arrayList2);
            // Picks singular or plural text: one card gives "1 course found", three give "3
            // courses found".
            if (arrayList2.size() == 1) {
                TextView countText = (TextView) getCachedView(R.id.no_of_courses_text);
                ArrayList<CourseCard> arrayList3 = this.courses;
                Intrinsics.checkNotNull(arrayList3);
                countText.setText(arrayList3.size() + " course found");
            } else {
                TextView countText = (TextView) getCachedView(R.id.no_of_courses_text);
                ArrayList<CourseCard> arrayList4 = this.courses;
                Intrinsics.checkNotNull(arrayList4);
                countText.setText(arrayList4.size() + " courses found");
            }
            ((TextView) getCachedView(R.id.no_of_courses_text)).setVisibility(View.VISIBLE);
        }
        ((ConstraintLayout) getCachedView(R.id.back_fragment_layout_course)).setOnClickListener(new BackClickListener(this));
    }

    /**
     * Returns the cached view for this id, or looks it up in the fragment's root view and caches
     * it. It returns null, uncached, when there is no root view or no such id. onViewCreated casts
     * and uses the result directly, so it needs the view to exist.
     */
    public View getCachedView(int id) {
        View view;
        Map<Integer, View> map = this.viewCache;
        Integer key = Integer.valueOf(id);
        View cached = map.get(key);
        if (cached == null) {
            View root = getView();
            if (root == null || (view = root.findViewById(id)) == null) {
                view = null;
            } else {
                this.viewCache.put(key, view);
            }
            cached = view;
        }
        return cached;
    }
}
