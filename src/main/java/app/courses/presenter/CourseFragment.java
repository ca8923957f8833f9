/*
 * Drives a course listing screen that a presenter fills in through the CourseListView callbacks.
 * onCreateView inflates the layout, reads the "type" argument and logs an analytics event.
 * onViewCreated asks the presenter to load data for that type and test mode, then wires the search
 * box and buttons. The presenter then calls the show and hide methods to reveal sections such as
 * the current course card, course types, previous courses, banners and booklets. Private course
 * and booklet names are gathered for the search suggestions, views are found through a per-view
 * cache, and onDestroyView stops banner auto-scroll and resets that state.
 */
package app.courses.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.courses.CoursesActivity;
import com.belmetor.beltalix.data.model.BookletResponse;
import com.belmetor.beltalix.data.model.CourseBanner;
import com.belmetor.beltalix.data.model.CourseType;
import com.belmetor.beltalix.data.model.LongCourseListResponse;
import com.belmetor.beltalix.data.model.PreviousCourseCard;
import com.belmetor.beltalix.data.model.PrivateCourseResource;
import com.belmetor.beltalix.data.model.PrivateCoursesData;
import com.belmetor.beltalix.data.model.UserResponse;

import app.analytics.DeeplinkNudgeManager;
import app.course.contract2.CourseListView;
import app.course.contract2.CourseSearchCallback;
import app.courses.banner.BookletAdapter;
import app.courses.banner.CourseBannerAdapter;
import app.courses.banner.CourseTypeAdapter;
import app.courses.banner.LongCourseAdapter;
import app.courses.banner.PracticeResourceAdapter;
import app.courses.banner.PreviousCourseAdapter;
import app.prefs.AppPreferences;
import app.course.entity.JobEntity;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class CourseFragment extends Fragment implements CourseListView {
    public static final int defaultPosition = 0;

    /**
     * Null when the layout has no R.id.banners view, which is why each banner step checks it
     * before use.
     */
    public ViewPager bannerPager;

    /**
     * Set through withTestMode; it only reaches the presenter if set before onViewCreated, which
     * passes it to onSearchSubmitted.
     */
    public boolean isTestMode;

    /**
     * Built at most once, on the first banner bind; onDestroyView sets it back to null so a
     * recreated view can start a new chain.
     */
    public Runnable autoScrollTask;
    /**
     * Created with the no-argument constructor in onCreateView, so it posts to the looper of the
     * thread running onCreateView.
     */
    public Handler handler;

    public LottieAnimationView wornGuyAnimation;

    public LinearLayout testSection;

    public ShimmerFrameLayout shimmerLayout;

    // Presenter resolved from the container, with this fragment as its parameter
    public final Lazy presenterLazy = LazyKt.lazy(new Function0<Object>() {
        @Override
        public Object invoke() {
            // parametersOf wraps this fragment so the container can hand the presenter the view it
            // reports back to.
            Function0<ParametersHolder> parameters = () -> ParametersHolderKt.parametersOf(CourseFragment.this);
            // Null qualifier, so the container's unqualified CourseSearchCallback definition is
            // used; kotlin lazy caches the result, so every getPresenter call returns the same
            // instance.
            return KoinJavaComponent.get(CourseSearchCallback.class, null, parameters);
        }
    });
    /**
     * Stays empty when no arguments are set, so the presenter and the analytics event then receive
     * "".
     */
    public String courseType = "";

    /**
     * Backing list of the search suggestion adapter, filled by showPrivateCourses and showBooklets
     * and emptied in onDestroyView.
     */
    public ArrayList<String> searchNames = new ArrayList<>();
    /**
     * Maps a shown name to its course or booklet id; a repeated name overwrites the earlier id,
     * while searchNames keeps both entries.
     */
    public HashMap<String, Object> courseIdsByName = new HashMap<>();

    /**
     * Resolved on the first getRepository call; later calls reuse the same instance.
     */
    public final Lazy repositoryLazy = LazyKt.lazy(new Function0<Object>() {
        @Override
        public Object invoke() {
            return KoinJavaComponent.get(AppPreferences.class);
        }
    });

    public final CourseSearchCallback getPresenter() {
        return (CourseSearchCallback) this.presenterLazy.getValue();
    }

    public final AppPreferences getRepository() {
        return (AppPreferences) this.repositoryLazy.getValue();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_course, container, false);

        Bundle args = getArguments();
        if (args != null) {
            // The default "" covers a bundle without the "type" key.
            courseType = args.getString("type", "");
        }
        handler = new Handler();

        bannerPager = view.findViewById(R.id.banners);

        if (bannerPager != null) {
            // Left padding of _14sdp and right padding of _26sdp, with a _14sdp page margin set
            // just below, are applied to the banner pager.
            bannerPager.setPadding((int) getResources().getDimension(R.dimen._14sdp), 0, (int) getResources().getDimension(R.dimen._26sdp), 0);
        }

        if (bannerPager != null) {
            bannerPager.setPageMargin((int) getResources().getDimension(R.dimen._14sdp));
        }

        shimmerLayout = view.findViewById(R.id.shimmer_view);

        wornGuyAnimation = view.findViewById(R.id.worried_guy_lottie);
        if (wornGuyAnimation != null) {
            wornGuyAnimation.setAnimation("worried_guy_no_background.json");
        }

        testSection = view.findViewById(R.id.go_to_test_section);

        // The event records which course type opened this screen under the PARENTACTIVITY key.
        HashMap<String, Object> data = new HashMap<>();
        data.put("PARENTACTIVITY", courseType);
        DeeplinkNudgeManager.INSTANCE
                .trackEvent(requireContext(), "COURSESFRAGMENT", data);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // First use of getPresenter here creates the presenter, which then drives the callbacks
        // below.
        getPresenter().onSearchSubmitted(courseType, isTestMode);

        // getView is already set when onViewCreated runs, so findCachedView can resolve ids from
        // this point on.
        FrameLayout frameLayout = (FrameLayout) findCachedView(R.id.go_to_test_button);

        frameLayout.setOnClickListener(new GoToTestClickListener(view));

        // Create ArrayAdapter safely
        ArrayAdapter<String> adapter = null;
        // Without a context the adapter stays null and the search box gets no suggestion list.
        Context context = getContext();
        if (context != null) {
            // ArrayAdapter is built over the searchNames list object itself rather than a copy.
            adapter = new ArrayAdapter<>(context,
                    android.R.layout.simple_spinner_dropdown_item, searchNames);
        }

        AutoCompleteTextView searchView = (AutoCompleteTextView) findCachedView(R.id.search_pvt_course);
        searchView.setAdapter(adapter);
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon appears only past two characters: "ab" hides it, "abc" shows it.
                if (s.length() > 2) {
                    ((ImageView) findCachedView(R.id.close_search)).setVisibility(View.VISIBLE);
                } else {
                    ((ImageView) findCachedView(R.id.close_search)).setVisibility(View.GONE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        searchView.setOnClickListener(new SearchBoxClickListener(this));
        // The item listener gets the same adapter, which may be null, together with this fragment.
        searchView.setOnItemClickListener(new SearchResultItemClickListener(adapter, this));

        ((ImageView) findCachedView(R.id.close_search)).setOnClickListener(new ClearSearchClickListener(this));
    }

    /**
     * Returns this so it can be chained after construction.
     */
    public final CourseFragment withTestMode(CoursesActivity coursesActivity, boolean isTestMode) {
        this.isTestMode = isTestMode;
        return this;
    }

    @Override
    public void showCourseCard(JobEntity data, boolean isCompleted, String userStep, String userTask, String stepName, int taskCompletionPct) {
        ((LinearLayout) findCachedView(R.id.current_course_ll)).setVisibility(View.VISIBLE);
        ((TextView) findCachedView(R.id.current_course_name)).setText(data.courseName);
        // Picasso shows the organization placeholder until the company icon is loaded into the
        // logo view.
        RequestCreator request = Picasso.get().load(data.companyIcon);
        request.placeholder(R.drawable.ic_organization);
        request.into((ImageView) findCachedView(R.id.current_courses_logo), null);

        ((ProgressBar) findCachedView(R.id.current_task_progress)).setProgress(taskCompletionPct);

        // A total of zero falls back to the plain "Unit " + userStep label; otherwise, for
        // example, step 3 of 8 named "Basics" gives "Unit 3/8 - Basics".
        int totalSteps = getRepository().getLocalStepSize();
        TextView unitText = (TextView) findCachedView(R.id.unit_text);
        if (totalSteps != 0) {
            UserResponse userData = getRepository().getUserData();
            unitText.setText("Unit " + (userData != null ? Integer.valueOf(userData.getStep()) : null) + '/' + totalSteps + " - " + stepName);
        } else {
            unitText.setText("Unit " + userStep);
        }

        TextView continueButton = (TextView) findCachedView(R.id.continue_button);
        // A completed course overrides the values set above: progress becomes 100 and, with 8
        // steps, the label reads "Unit 8/8 - Basics".
        if (isCompleted) {
            continueButton.setText("Revise");
            ((ProgressBar) findCachedView(R.id.current_task_progress)).setProgress(100);
            unitText.setText("Unit " + totalSteps + "/" + totalSteps + " - " + stepName);
        } else {
            continueButton.setText("Resume");
        }
        // The click listener receives the completion flag and entity, so Revise and Resume share
        // one handler.
        continueButton.setOnClickListener(new CourseContinueClickListener(isCompleted, data, this));
    }

    @Override
    public void showLoading() {
        // Only the test section is made visible; the shimmer is left as is.
        if (testSection != null) testSection.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // Stops the shimmer before hiding it so the effect does not keep running while hidden.
        if (this.shimmerLayout != null) this.shimmerLayout.stopShimmer();
        if (this.shimmerLayout != null) this.shimmerLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        if (this.bannerPager != null) this.bannerPager.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyState() {
        ((LinearLayout) findCachedView(R.id.relLayoutMiddle)).setVisibility(View.VISIBLE);
    }

    @Override
    public void showCourseTypes(ArrayList<CourseType> typeCards) {
        // Throws NullPointerException when the fragment is not attached to an activity.
        FragmentActivity activity = Objects.requireNonNull(getActivity());

        CourseTypeAdapter rolesAdapter = new CourseTypeAdapter(activity, typeCards);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        RecyclerView rolesRecycler = (RecyclerView) findCachedView(R.id.course_roles_recycler);
        if (rolesRecycler != null) {
            rolesRecycler.setLayoutManager(layoutManager);
            rolesRecycler.setAdapter(rolesAdapter);
        }
    }

    @Override
    public void showPreviousCourses(ArrayList<PreviousCourseCard> result) {
        ((LinearLayout) findCachedView(R.id.relLayoutMiddle)).setVisibility(View.GONE);

        // requireNonNull throws when the fragment has no context.
        PreviousCourseAdapter previousCourseAdapter = new PreviousCourseAdapter(Objects.requireNonNull(getContext()), result);

        // GridLayoutManager is a LinearLayoutManager, here with two columns.
        LinearLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        RecyclerView prevCoursesRecycler = (RecyclerView) findCachedView(R.id.track_prev_courses_recycler);
        prevCoursesRecycler.setLayoutManager(layoutManager);
        prevCoursesRecycler.setAdapter(previousCourseAdapter);
        // The grid does not scroll on its own in nested scrolling, so scrolling is left to any
        // enclosing scrolling parent.
        prevCoursesRecycler.setNestedScrollingEnabled(false);

        ((RelativeLayout) findCachedView(R.id.rel_layout_track)).setVisibility(View.VISIBLE);
        ((TextView) findCachedView(R.id.prev_course_tv)).setVisibility(View.VISIBLE);
        ((TextView) findCachedView(R.id.prev_course_subtv)).setVisibility(View.VISIBLE);
        prevCoursesRecycler.setVisibility(View.VISIBLE);
        // Previous courses arriving ends the shimmer loading state.
        hideLoading();
    }

    @Override
    public void showLongCourseList(LongCourseListResponse courses) {
        FragmentActivity activity = Objects.requireNonNull(getActivity());

        // The courses are copied into a new list, and the presenter is handed to the adapter as
        // well.
        LongCourseAdapter adapter = new LongCourseAdapter(activity, new ArrayList(courses.getCourses()), getPresenter());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        RecyclerView longCourseRecycler = (RecyclerView) findCachedView(R.id.long_course_recycler);
        if (longCourseRecycler != null) {
            longCourseRecycler.setLayoutManager(layoutManager);
            longCourseRecycler.setAdapter(adapter);
        }

        ((LinearLayout) findCachedView(R.id.long_course_LL)).setVisibility(View.VISIBLE);
        ((TextView) findCachedView(R.id.guaranteed_title)).setText(courses.getTitle());
        ((TextView) findCachedView(R.id.guaranteed_sub_title)).setText(courses.getSubtitle());
    }

    @Override
    public void showPrivateCourses(ArrayList<PrivateCourseResource> courses) {
        ((RelativeLayout) findCachedView(R.id.rel_layout_track)).setVisibility(View.VISIBLE);
        ((ConstraintLayout) findCachedView(R.id.linear_layout_track_practice)).setVisibility(View.VISIBLE);
        ((LinearLayout) findCachedView(R.id.private_search_bar)).setVisibility(View.VISIBLE);

        RecyclerView practiceRecycler = (RecyclerView) findCachedView(R.id.recycler_practice);
        if (practiceRecycler != null) {
            PracticeResourceAdapter resourceAdapter = new PracticeResourceAdapter(requireActivity(), courses);
            practiceRecycler.setAdapter(resourceAdapter);
        }

        ((ProgressBar) findCachedView(R.id.frag_pvt_courses_progress)).setVisibility(View.GONE);

        // Each name of every private course is added to the suggestions and to the name-to-id map.
        for (int i = 0; i < courses.size(); i++) {
            PrivateCourseResource course = courses.get(i);
            for (PrivateCoursesData data : course.getCourses()) {
                courseIdsByName.put(data.getCourse_name().toString(), data.getCourse_id());
                searchNames.add(data.getCourse_name().toString());
            }
        }
    }

    @Override
    public void showBanners(final ArrayList<CourseBanner> bannersList) {
        FragmentActivity activity = Objects.requireNonNull(getActivity());

        CourseBannerAdapter.BannerCallback bannerCallback = new CourseBannerAdapter.BannerCallback() {
            @Override
            public void onBannerBound() {
                // The callback may run for each bound banner; the null check keeps a single
                // self-reposting runnable.
                if (autoScrollTask == null) {
                    autoScrollTask = new Runnable() {
                        @Override
                        public void run() {
                            int currentPos = Objects.requireNonNull(bannerPager).getCurrentItem();
                            // Wraps around: with 3 banners, index 2 goes back to 0, and indices 0
                            // and 1 advance by one.
                            if (currentPos == bannersList.size() - 1) {
                                if (bannerPager != null) bannerPager.setCurrentItem(0, true);
                            } else {
                                if (bannerPager != null) bannerPager.setCurrentItem(currentPos + 1, true);
                            }
                            if (handler != null) {
                                // The runnable reposts itself, so scrolling continues until
                                // onDestroyView removes it.
                                handler.postDelayed(this, 4000); // Auto-scroll every 4 seconds
                            }
                        }
                    };
                    if (handler != null) handler.postDelayed(autoScrollTask, 4000); // Start auto-scroll after 4 seconds
                }
            }
        };

        CourseBannerAdapter courseBannerAdapter = new CourseBannerAdapter(activity, bannersList, bannerCallback);
        if (bannerPager != null) bannerPager.setAdapter(courseBannerAdapter);
    }

    @Override
    public void showBooklets(ArrayList<BookletResponse> booklets) {
        // An empty list leaves the booklet section hidden and adds nothing to search.
        if (!booklets.isEmpty()) {
            ((LinearLayout) findCachedView(R.id.booklets_track_LL)).setVisibility(View.VISIBLE);
            BookletAdapter bookletAdapter = new BookletAdapter(booklets, true);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            RecyclerView bookletsRecycler = (RecyclerView) findCachedView(R.id.booklets_track_recycler);
            if (bookletsRecycler != null) {
                bookletsRecycler.setLayoutManager(layoutManager);
                bookletsRecycler.setAdapter(bookletAdapter);
            }

            ((RelativeLayout) findCachedView(R.id.rel_layout_track)).setVisibility(View.VISIBLE);
            for (BookletResponse booklet : booklets) {
                // String.valueOf turns a null heading into the text "null", used as both the map
                // key and the suggestion.
                courseIdsByName.put(String.valueOf(booklet.getHeading()), booklet.getBookletId());
                searchNames.add(String.valueOf(booklet.getHeading()));
            }
        }
    }

    @Override
    public void hideEmptyState() {
        // Plays the worried figure animation loaded in onCreateView.
        if (this.wornGuyAnimation != null) this.wornGuyAnimation.playAnimation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ((LottieAnimationView) findCachedView(R.id.worried_guy_lottie)).cancelAnimation();

        getPresenter().onSearchCleared();
        // Removing the pending runnable stops further page changes on the pager of the destroyed
        // view.
        if (autoScrollTask != null && handler != null)
            handler.removeCallbacks(autoScrollTask);
        // Cleared so the next banner bind after a view recreation builds and posts a new task.
        autoScrollTask = null;
        // Emptied so a recreated view does not show names twice once the presenter sends the lists
        // again.
        searchNames.clear();
        // The cached views belong to the destroyed hierarchy, so a new view must be searched
        // afresh.
        viewCache.clear();
    }

    /**
     * Keyed by view id and filled lazily by findCachedView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Returns the cached view, or looks up the id in getView and caches a hit; it returns null
     * with no view or an absent id, and misses are not cached, so they are searched again each
     * time.
     */
    public View findCachedView(int i) {
        View view = this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View fragment = getView();
            if (fragment != null) {
                view = fragment.findViewById(i);
                if (view != null) {
                    this.viewCache.put(i, view);
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }
        return view;
    }

}
