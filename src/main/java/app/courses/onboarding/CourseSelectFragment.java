/*
 * Shows the onboarding course screen and acts as the JourneyView for a JourneyDialogListener that
 * Koin provides. The host first passes the tag strings and its activity through withTagData.
 * onViewCreated then hands those strings to the presenter through onDialogAction and wires the
 * clear control. The JourneyView callbacks write course lists, tags, errors and visibility into
 * views fetched through findViewCached. When the view is destroyed, the presenter gets
 * onDialogDismiss and the view cache is emptied, so a later view hierarchy is looked up afresh.
 */
package app.courses.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.lujun.androidtagview.TagContainerLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.courses.CourseSelectActivity;
import com.belmetor.beltalix.models.JourneyCourse;

import journey.search.adapter.JourneyCourseAdapter;
import app.journey.courses.adapter.LongCourseAdapter;
import app.journey.courses.callback.JourneyDialogListener;
import app.journey.courses.callback.JourneyView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.LazyKt;
import org.koin.core.parameter.ParametersHolderKt;

public final class CourseSelectFragment extends Fragment implements JourneyView {

    public static final int DEFAULT_INDEX = 0;
    // The presenter is resolved lazily, with this fragment passed as its parameter
    public final Lazy viewModel = LazyKt.lazy(new CourseSelectPresenterLazy(CourseSelectFragment.this, "", null, new Function0<Object>() {
        @Override
        public Object invoke() {
            return ParametersHolderKt.parametersOf(CourseSelectFragment.this);
        }
    }));
    /**
     * The tag strings default to empty, so onViewCreated can pass and trim them even if
     * withTagData was never called.
     */
    public String roleTags = "";
    public String moreRoleTags = "";
    public String companyTags = "";
    public String tagNames = "";

    /**
     * This stays null until withTagData sets it, and ClearTagClickListener checks for null before
     * using it.
     */
    public CourseSelectActivity courseSelectActivity;
    /**
     * Maps resource ids to found views. Only successful lookups are stored, and onDestroyView
     * empties the map so views from a destroyed hierarchy are not handed out again.
     */
    public Map<Integer, View> viewCache= new LinkedHashMap<Integer, View>();

    /**
     * The cast result is used directly, with no null check, so this needs the fragment's view to
     * exist.
     */
    @Override
    public void hideProgress() {
        ((LinearLayout)findViewCached(R.id.guarantee_course_LL)).setVisibility(View.GONE);

    }

    /**
     * Stores the values that onViewCreated reads and returns this fragment so the call can be
     * chained. It must run before the view is created, because onViewCreated is where the tags
     * reach the presenter.
     */
    public final CourseSelectFragment withTagData(String roleTags, String moreRoleTags, String companyTags, String tagNames, CourseSelectActivity courseSelectActivity) {
        Intrinsics.checkNotNullParameter(roleTags, "roleTags");
        Intrinsics.checkNotNullParameter(moreRoleTags, "moreRoleTags");
        Intrinsics.checkNotNullParameter(companyTags, "companyTags");
        Intrinsics.checkNotNullParameter(tagNames, "tagNames");
        Intrinsics.checkNotNullParameter(courseSelectActivity, "courseSelectActivity");
        this.roleTags = roleTags;
        this.moreRoleTags = moreRoleTags;
        this.companyTags = companyTags;
        this.tagNames = tagNames;
        this.courseSelectActivity = courseSelectActivity;
        return this;
    }

    /**
     * Fills guaranteed_recycler as a two-column grid. When the fragment has no context, the
     * adapter stays null and setAdapter(null) leaves the grid empty. Only the first of the
     * repeated lookups searches the view tree, and every step is skipped if the recycler is not
     * found.
     */
    @Override
    public void showCourses(ArrayList<JourneyCourse> journeyCourses) {
        Intrinsics.checkNotNullParameter(journeyCourses, "journeyCourses");
        Context context = getContext();
        JourneyCourseAdapter journeyCourseAdapter = null;
        if (context != null) {
            journeyCourseAdapter = new JourneyCourseAdapter(context, journeyCourses);
        }
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.guaranteed_recycler );
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(true);
        }
        RecyclerView recyclerView2 = (RecyclerView) findViewCached(R.id.guaranteed_recycler );
        if (recyclerView2 != null) {
            recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }
        RecyclerView recyclerView3 = (RecyclerView) findViewCached(R.id.guaranteed_recycler );
        if (recyclerView3 != null) {
            recyclerView3.setAdapter(journeyCourseAdapter);
        }
        RecyclerView recyclerView4 = (RecyclerView) findViewCached(R.id.guaranteed_recycler );
        if (recyclerView4 == null) {
            return;
        }
        recyclerView4.setNestedScrollingEnabled(false);
    }

    /**
     * Replaces the tags shown in the tag container with the given list. This needs the view to
     * exist.
     */
    @Override
    public void showTags(ArrayList<String> tags) {
        Intrinsics.checkNotNullParameter(tags, "tags");
        ((TagContainerLayout)findViewCached(R.id.tag_container_layout)).setTags(tags);
    }


    /**
     * Replaces the text of the no_of_searches view with the message.
     */
    @Override
    public void showError(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        ((TextView) findViewCached(R.id.no_of_searches)).setText(text);
    }

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_onboarding_course, viewGroup, false);
    }

    /**
     * If the presenter was never resolved, getValue resolves it here just to deliver the dismiss
     * call.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((JourneyDialogListener) viewModel.getValue()).onDialogDismiss();
        viewCache.clear();
    }



    /**
     * The presenter call comes after the super call and reads the tag fields, so withTagData must
     * already have run.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((JourneyDialogListener) viewModel.getValue()).onDialogAction(roleTags, moreRoleTags, companyTags, tagNames);
        ((TextView)findViewCached(R.id.clear)).setOnClickListener(new ClearTagClickListener(CourseSelectFragment.this));

        // Hides the clear control when tagNames is blank or the literal text null. For example, "
        // " trims to "" and is hidden, while "java" keeps it visible. The listener was set first,
        // so a hidden control still carries it.
        if (StringsKt.trim(tagNames).toString().length() == 0 || Intrinsics.areEqual(StringsKt.trim(tagNames).toString(), "null")) {
            ((TextView)findViewCached(R.id.clear)).setVisibility(View.GONE);
        }
    }


    /**
     * With at least one course, lays out long_recycler as a horizontal list backed by
     * LongCourseAdapter. With an empty list, hides the whole long_course_LL section instead. For
     * example, three courses give a sideways row of three, and zero courses remove the section.
     */
    @Override
    public void showRecommended(ArrayList<JourneyCourse> longCourses) {
        Intrinsics.checkNotNullParameter(longCourses, "longCourses");
        if (longCourses.size() > 0) {
            FragmentActivity lifecycleActivity = getActivity();
            // getActivity is null once the fragment is detached, and this check makes that case
            // fail here instead of passing null on.
            Intrinsics.checkNotNull(lifecycleActivity);
            LongCourseAdapter longCourseAdapter = new LongCourseAdapter(lifecycleActivity, longCourses);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.long_recycler );
            if (recyclerView != null) {
                recyclerView.setLayoutManager(linearLayoutManager);
            }
            RecyclerView recyclerView2 = (RecyclerView) findViewCached(R.id.long_recycler );
            if (recyclerView2 == null) {
                return;
            }
            recyclerView2.setAdapter(longCourseAdapter);
            return;
        }
        ((LinearLayout)findViewCached(R.id.long_course_LL)).setVisibility(View.GONE);
    }


    /**
     * Uses the same grid setup as showCourses, but for other_courses_recycler. It adds one final
     * step: the recycler is made visible only after its layout manager and adapter are set.
     */
    @Override
    public void showCompleted(ArrayList<JourneyCourse> courses) {
        Intrinsics.checkNotNullParameter(courses, "courses");
        Context context = getContext();
        JourneyCourseAdapter journeyCourseAdapter = null;
        if (context != null) {
            journeyCourseAdapter = new JourneyCourseAdapter(context, courses);
        }
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.other_courses_recycler );
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(true);
        }

        RecyclerView recyclerView2 = (RecyclerView) findViewCached(R.id.other_courses_recycler );
        if (recyclerView2 != null) {
            recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }

        RecyclerView recyclerView3 = (RecyclerView) findViewCached(R.id.other_courses_recycler );
        if (recyclerView3 != null) {
            recyclerView3.setAdapter(journeyCourseAdapter);
        }

        RecyclerView recyclerView4 = (RecyclerView) findViewCached(R.id.other_courses_recycler );
        if (recyclerView4 != null) {
            recyclerView4.setNestedScrollingEnabled(false);
        }

        RecyclerView recyclerView5 = (RecyclerView) findViewCached(R.id.other_courses_recycler );
        if (recyclerView5 == null) {
            return;
        }
        recyclerView5.setVisibility(View.VISIBLE);
    }
    /**
     * Returns the view with the given id from the current root view, or null when there is no root
     * view or no such view. Hits come from viewCache. Misses are not cached, so a view that
     * appears later is still found on a later call.
     */
    public View findViewCached(int id)
    {
        // Check if the view is already in the cache
        Map<Integer, View> cache = viewCache;
        View view = cache.get(Integer.valueOf(id));
        if (view == null)
        {
            // If not, look it up in the fragment's root view and cache it
            View rootView = getView();
            // getView is null before onCreateView has returned a view and after the view is
            // destroyed.
            if (rootView == null)
            {
                view = null;
            }
            else
            {
                view = rootView.findViewById(id);
                if (view == null)
                {
                    view = null;
                }
                else
                {
                    Integer key = Integer.valueOf(id);
                    cache.put(key, view);
                }
            }

        }
        return view;
    }
}
