/*
 * Hosts course browsing in the single container R.id.tab1layout, switching it between a tag-filter
 * screen, the main course list, a view-all list and search results. onCreate picks the first
 * screen from intent extras, stores the four tag strings in fields and logs one analytics event.
 * The stored tags let onBackPressed rebuild the filter screen later. Back presses unwind by
 * fragment tag, and views are read through a per-instance cache.
 */
package com.belmetor.beltalix.courses;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.CourseCard;

import app.analytics.DeeplinkNudgeManager;
import app.courses.CourseSearchClickListener;
import app.courses.onboarding.CourseSelectFragment;
import app.courses.presenter.CourseFragment;
import journey.viewall.ViewAllCoursesFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CourseSelectActivity extends AppCompatActivity {

    /**
     * Starts as "" so withTagData gets non-null strings even when onCreate took the journey branch
     * and never read the tag extras.
     */
    public String roleTag = "";
    public String moreRoleTag = "";
    public String companyTag = "";
    public String tagNames = "";
    public static final int DEFAULT_STATE = 0;
    /**
     * Set to true only when onCreate opens the filter fragment as the first screen.
     */
    public boolean filtersShown;
    /**
     * Read by onBackPressed when leaving search: true rebuilds the filter screen, false returns to
     * the course list.
     */
    public boolean returnToFilters;

    @Override
    public void onBackPressed() {
        // Search is checked before MORE_COURSES, so if both are present the first back press deals
        // only with search.
        if (getSupportFragmentManager().findFragmentByTag("COURSE_SEARCH") != null) {
            if (returnToFilters) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                Intrinsics.checkNotNullExpressionValue(fragmentTransaction,
                        "supportFragmentManager.beginTransaction()");
                // A new filter fragment is built from the stored tag fields rather than reusing an
                // earlier instance.
                CourseSelectFragment courseSelectFragment = new CourseSelectFragment();
                courseSelectFragment.withTagData(roleTag, moreRoleTag, companyTag, tagNames, this);
                fragmentTransaction.replace(R.id.tab1layout, courseSelectFragment).commit();
                ((ImageView) this._$_findCachedViewById(R.id.course_search_bar)).setVisibility(View.VISIBLE);
            } else {
                // The course list is re-shown or added before search is removed; both commits are
                // queued and apply in that order.
                showCourses();
                FragmentTransaction fragmentTransaction1 = getSupportFragmentManager().beginTransaction();
                Intrinsics.checkNotNullExpressionValue(fragmentTransaction1,
                        "supportFragmentManager.beginTransaction()");
                Fragment searchFragment = getSupportFragmentManager().findFragmentByTag("COURSE_SEARCH");
                Intrinsics.checkNotNull(searchFragment);
                fragmentTransaction1.remove(searchFragment);
                fragmentTransaction1.commit();
            }
        } else if (getSupportFragmentManager().findFragmentByTag("MORE_COURSES") != null) {
            showCourses();
            FragmentTransaction fragmentTransaction2 = getSupportFragmentManager().beginTransaction();
            Intrinsics.checkNotNullExpressionValue(fragmentTransaction2,
                    "supportFragmentManager.beginTransaction()");
            Fragment moreCoursesFragment = getSupportFragmentManager().findFragmentByTag("MORE_COURSES");
            Intrinsics.checkNotNull(moreCoursesFragment);
            fragmentTransaction2.remove(moreCoursesFragment);
            fragmentTransaction2.commit();
        } else {
            // No transaction in this class uses addToBackStack, so the default handling is left to
            // the platform here.
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_course_select);
        Bundle extras = this.getIntent().getExtras();
        CourseSelectFragment courseSelectFragment;
        FragmentTransaction fragmentTransaction;
        HashMap<String,Object> data = new HashMap<>();

        // areEqual is null-tolerant, so missing extras or a missing "source" give false and fall
        // through to the tag path.
        if (Intrinsics.areEqual((extras != null ? extras.getString("source") : null), "journeyCourseDetail")) {
            // A missing "filtered_courses" extra leaves the list null, and that null is handed to
            // the fragment unchanged.
            ArrayList<CourseCard> filteredCourses = (ArrayList) this.getIntent()
                    .getSerializableExtra("filtered_courses");
            // Only this branch fills the analytics map; "event" defaults to "", and the tag path
            // sends an empty map.
            data.put("SEARCH_EVENT",extras.getString("event", ""));
            (((TextView)this._$_findCachedViewById(R.id.course_select_header_text))).setText("Courses");
            ViewAllCoursesFragment viewAllCoursesFragment = new ViewAllCoursesFragment();
            viewAllCoursesFragment.courses = filteredCourses;
            fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
            Intrinsics.checkNotNullExpressionValue(fragmentTransaction,
                    "supportFragmentManager.beginTransaction()");
            // Tagged SEARCHED_COURSES, not MORE_COURSES, so onBackPressed's tag checks skip it and
            // back falls to the default handling.
            fragmentTransaction.replace(R.id.tab1layout, viewAllCoursesFragment, "SEARCHED_COURSES");
            fragmentTransaction.commit();

        } else {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            fragmentTransaction = fragmentManager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(fragmentTransaction,
                    "fragmentManager.beginTransaction()");
            // Each tag falls back to "" when extras or the key is absent, so the fields are never
            // null.
            String tag = extras != null ? extras.getString("role_tag") : null;
            this.roleTag = tag != null ? tag : "";
            tag = extras != null ? extras.getString("more_role_tag") : null;
            this.moreRoleTag = tag != null ? tag : "";
            tag = extras != null ? extras.getString("company_tag") : null;
            this.companyTag = tag != null ? tag : "";
            tag = extras != null ? extras.getString("tag_names") : null;
            this.tagNames = tag != null ? tag : "";
            // Only the three tags decide the first screen; tagNames is not tested. Example: role "
            // ", more-role "" and company "" are all blank, so the course list opens.
            if (StringsKt.isBlank(this.roleTag) && StringsKt.isBlank(this.moreRoleTag) && StringsKt.isBlank(this.companyTag)) {
                this.showCourses();
            } else {
                this.filtersShown = true;
                courseSelectFragment = new CourseSelectFragment();
                courseSelectFragment.withTagData(this.roleTag, this.moreRoleTag, this.companyTag, this.tagNames, this);
                fragmentTransaction.replace(R.id.tab1layout, courseSelectFragment).commit();
            }

        }

        // Logged on every onCreate, in both branches.
        DeeplinkNudgeManager.INSTANCE.trackEvent(this,"COURSESELECTACTIVITY",data);

        ((ImageView) _$_findCachedViewById(R.id.course_search_bar)).setOnClickListener(
                new CourseSearchClickListener(this));
    }

    /**
     * Reuses an existing COURSES_FRAGMENT by showing it. Otherwise it adds a new one with type
     * "first" using add, so anything already in tab1layout stays.
     */
    public final void showCourses() {
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction,
                "supportFragmentManager.beginTransaction()");
        Fragment courseFragment = new CourseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "first");
        courseFragment.setArguments(bundle);
        if (getSupportFragmentManager().findFragmentByTag("COURSES_FRAGMENT") != null) {
            Fragment existingFragment = getSupportFragmentManager().findFragmentByTag("COURSES_FRAGMENT");
            Intrinsics.checkNotNull(existingFragment);
            transaction.show(existingFragment).commit();
        } else {
            transaction.add(R.id.tab1layout, courseFragment, "COURSES_FRAGMENT")
                    .commit();
        }
    }

    /**
     * Passing null sets the fragment's course list to null. replace also removes COURSES_FRAGMENT
     * from tab1layout, so after back removes this list, showCourses finds no tagged fragment and
     * adds a fresh one.
     */
    public final void showMoreCourses(@Nullable ArrayList<CourseCard> courses) {
        ViewAllCoursesFragment viewAllCoursesFragment = new ViewAllCoursesFragment();
        viewAllCoursesFragment.courses = courses;
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        FragmentTransaction fragmentTransaction2 = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(fragmentTransaction2,
                "fragmentManager.beginTransaction()");
        fragmentTransaction2.replace(R.id.tab1layout, viewAllCoursesFragment, "MORE_COURSES")
                .commit();
    }

    /**
     * Maps a view id to its view, filled lazily by _$_findCachedViewById.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Returns the cached view, or looks it up with findViewById and caches it only when found. A
     * missing view returns null and is looked up again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                map.put(id, view);
                return view;
            }

            view = null;
        }

        return view;
    }
}
