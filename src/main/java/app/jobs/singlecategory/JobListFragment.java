/*
 * A fragment that lists the jobs of one category and slides a filter window over them, serving as
 * the JobListView for an injected filter presenter. onViewCreated reads the user id from the
 * stored session, hands the initial filter values given through withFilters to the presenter, and
 * attaches listener objects, each holding this fragment, to the filter controls. The JobListView
 * methods are the entry points for showing loading states, replacing or extending the job list,
 * relabelling the filter headers and opening or closing the filter window. Views are found through
 * findViewCached, which keeps them until onDestroyView empties the cache.
 */
package app.jobs.singlecategory;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.DeeplinkNudgeManager;
import app.filter.callbacks.FilterView;
import app.filter.callbacks.JobListView;
import app.jobs.home.adapter.CityAdapter;
import app.jobs.home.adapter.JobsAdapter;
import app.jobs.track.TrackJobsController;
import app.prefs.AppPreferences;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.AuthTokenResponse;
import com.belmetor.beltalix.job.JobActivity;
import com.belmetor.beltalix.models.Cities;
import com.belmetor.beltalix.models.NewJobsResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;

public final class JobListFragment extends Fragment implements JobListView, KoinComponent {

    public static final int NO_FILTER = 0;

    /**
     * Created in onViewCreated; showJobs attaches it to the job recycler and the scroll listener
     * reads its counts, passing nulls while it is still unset.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Filled in onViewCreated from the session's auth token, or empty when there is none;
     * refreshJobs and the tracked event both use it.
     */
    public String userId;
    /**
     * Resolved only on the first getValue, through FilterPresenterProvider, whose parameter block
     * supplies this fragment to the presenter's definition.
     */
    public final Lazy filterPresenter;
    public final Lazy userSession;
    public CityAdapter cityAdapter;
    /**
     * These filter values, together with experience and minSalary below, go to applyFilters in
     * onViewCreated; withFilters changes only companyName, categoryTags and categoryImageLink, so
     * the rest keep these defaults unless assigned elsewhere.
     */
    public String companyName = "";
    public String qualification = "";
    public String city = "";
    public String experience = "0";
    public String workType = "";
    public String interviewType = "";
    public boolean guaranteedOnly;
    public TrackJobsController jobPresenter;
    public String categoryTags = "";
    public String categoryImageLink = "";
    /**
     * Despite its name this holds the window height in pixels; twice this value is used as the Y
     * position that parks the filter window below the screen.
     */
    public float screenHeightDp;
    public RecyclerView.OnScrollListener scrollListener;
    public JobsAdapter jobsAdapter;
    public String minSalary = "0";
    /**
     * Set by showJobsEmpty and cleared by the next showJobs, which then leaves the filter window
     * open instead of hiding it.
     */
    public boolean isReloading;
    /**
     * When true, onViewCreated hides the mostPopularBtnEnable view and the flag is passed to
     * applyFilters.
     */
    public boolean mostPopularEnabled;
    /**
     * Caches views by resource id; insertion order is kept by the LinkedHashMap but nothing here
     * depends on it.
     */
    public Map<Integer, View> viewCache;

    public JobListFragment() {
        super();
        viewCache = new LinkedHashMap<>();

        // Supplies this fragment as the parameter of the injected filter presenter
        final class FilterParameters extends Lambda implements Function0 {
            FilterParameters() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Wraps the fragment itself as the single injection parameter.
                return ParametersHolderKt.parametersOf(JobListFragment.this);
            }
        }

        // Both lookups are deferred, so nothing is fetched from Koin until the first getValue; the
        // session lookup passes a null block, meaning no parameters.
        filterPresenter = LazyKt.lazy(new FilterPresenterProvider(this, "", null, new FilterParameters()));
        userSession = LazyKt.lazy(new UserSessionProvider(this, "", null, null));
    }

    @Override
    public void setCurrentPage(int currentPage) {
        // Stays null when the fragment has no activity, which clears the filter icon instead of
        // changing it.
        Drawable drawable = null;
        ImageView filterIcon = (ImageView) findViewCached(R.id.filter_icon);
        Activity lifecycleActivity = getActivity();
        Resources resources = lifecycleActivity != null ? lifecycleActivity.getResources() : null;
        // Page 0 shows the applied-filter logo and any other value the plain one; for example
        // setFilterBadgeVisibility(View.VISIBLE) passes 0.
        if (currentPage == 0) {
            if (resources != null) {
                drawable = resources.getDrawable(R.drawable.ic_filter_applied_logo);
            }
        } else {
            if (resources != null) {
                drawable = resources.getDrawable(R.drawable.ic_filter_logo);
            }
        }
        filterIcon.setImageDrawable(drawable);
    }

    public final void hideFilterWindow() {
        // Mirrors showFilterWindow: the controller is disabled while the window is closed and
        // enabled while it is open.
        if (jobPresenter != null) {
            jobPresenter.setEnabled(false);
        }
        RelativeLayout mainContentRL = (RelativeLayout) findViewCached(R.id.mainContentRL);
        if (mainContentRL != null) {
            mainContentRL.setAlpha(1F);
        }
        RelativeLayout filtersWindow = (RelativeLayout) findViewCached(R.id.filtersWindow);
        if (filtersWindow != null) {
            // The window slides to twice the screen height and is set GONE only once the animation
            // ends, so it stays visible while moving.
            filtersWindow.animate().translationY(2 * screenHeightDp).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Looked up again at the end because the view may have been destroyed
                    // meanwhile; findViewCached then returns null and the step is skipped.
                    RelativeLayout window = (RelativeLayout) findViewCached(R.id.filtersWindow);
                    if (window != null) {
                        window.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationStart(Animator animation) { }

                @Override
                public void onAnimationCancel(Animator animation) { }

                @Override
                public void onAnimationRepeat(Animator animation) { }
            });
        }
    }

    /**
     * Returns this so it can be chained after construction; it must run before onViewCreated,
     * which reads these fields to build the first search.
     */
    public final JobListFragment withFilters(String tags, String categoryImageLink, String companyName,
            TrackJobsController jobPresenter, boolean guaranteedOnly, boolean popular) {
        categoryTags = tags;
        this.categoryImageLink = categoryImageLink;
        this.jobPresenter = jobPresenter;
        this.companyName = companyName;
        this.guaranteedOnly = guaranteedOnly;
        mostPopularEnabled = popular;
        return this;
    }

    @Override
    public int getSelectedCount() {
        // Returns the id of the checked experience radio button, not a count; RadioGroup gives -1
        // when nothing is checked.
        return ((RadioGroup) findViewCached(R.id.expRG)).getCheckedRadioButtonId();
    }

    /**
     * The cast throws ClassCastException if Koin supplies a FilterView of another type.
     */
    public final SingleJobCategoryPresenter getPresenter() { return (SingleJobCategoryPresenter) getFilterPresenter(); }

    /**
     * Depends on userId, which is only set in onViewCreated; before that it is still null.
     */
    public final void refreshJobs() { getPresenter().searchJobs(userId, categoryTags, false); }

    public final void setFilterBadgeVisibility(int visibility) { setCurrentPage(visibility == View.VISIBLE ? 0 : 1); }

    public final FilterView getFilterPresenter() {
        return (FilterView) filterPresenter.getValue();
    }

    public final void setTabUnselected(TextView tabTextView) {
        tabTextView.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.sf_pro_display_regular));
        tabTextView.setTextColor(getResources().getColor(R.color.primary3));
    }

    public final void setCheckListeners(ArrayList<CheckBox> checkBoxes, ImageView clear) {
        // Each checkbox gets its own listener instance, but all of them share the same clear icon
        // and the same list.
        for (int i = 0; i < checkBoxes.size(); i++) {
            checkBoxes.get(i).setOnCheckedChangeListener(new CheckBoxGroupListener(clear, checkBoxes));
        }
    }

    public final void setTabSelected(TextView tabTextView) {
        tabTextView.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.sf_pro_display_bold));
        tabTextView.setTextColor(getResources().getColor(R.color.primary1));
    }

    public final void showFilterWindow() {
        // The controller is enabled before anything else so it is active while the window opens.
        if (jobPresenter != null) {
            jobPresenter.setEnabled(true);
        }
        RelativeLayout filtersWindow = (RelativeLayout) findViewCached(R.id.filtersWindow);
        if (filtersWindow != null) {
            filtersWindow.setVisibility(View.VISIBLE);
        }
        // Every tab is reset and every section hidden first, so only the city section and its tab
        // end up highlighted.
        resetTabStyles();
        hideFilterTabs();
        // Reads inside out: cityRL is made visible and cityRL_tab is returned, that tab is
        // coloured white and its text view is returned, and the text is then styled bold.
        setTabSelected((TextView) setLayoutColorAndFindView(
                showLayoutAndGetView((RelativeLayout) findViewCached(R.id.cityRL), View.VISIBLE, R.id.cityRL_tab),
                R.color.white,
                R.id.cityRL_tab_text));
        RelativeLayout mainContentRL = (RelativeLayout) findViewCached(R.id.mainContentRL);
        if (mainContentRL != null) {
            // The content behind is dimmed while the window is open; hideFilterWindow restores
            // full opacity.
            mainContentRL.setAlpha(0.4f);
        }
        RelativeLayout window = (RelativeLayout) findViewCached(R.id.filtersWindow);
        if (window != null) {
            // Animates translation back to 0, sliding the window from where initViews or
            // hideFilterWindow left it to its layout position.
            window.animate().translationY(0f).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) { }

                @Override
                public void onAnimationStart(Animator animation) { }

                @Override
                public void onAnimationCancel(Animator animation) { }

                @Override
                public void onAnimationRepeat(Animator animation) { }
            });
        }
    }

    public void startJobActivity() {
        // Uses the activity both as the intent's context and to start it, so nothing starts when
        // the fragment is detached.
        Intent intent = new Intent(getActivity(), JobActivity.class);
        Activity lifecycleActivity = getActivity();
        if (lifecycleActivity != null) {
            lifecycleActivity.startActivity(intent);
        }
    }

    // Hides every filter section, one after another
    public final void hideFilterTabs() {
        // Each call hides the layout it receives and returns the next one: cityRL, then salaryRL,
        // interviewRL, expRL, roleRL and workTypeRL, with the final setVisibility hiding
        // qualificationRL, so seven sections in all.
        showLayoutAndGetView(
                showLayoutAndGetView(
                        showLayoutAndGetView(
                                showLayoutAndGetView(
                                        showLayoutAndGetView(
                                                showLayoutAndGetView((RelativeLayout) findViewCached(R.id.cityRL),
                                                        View.GONE, R.id.salaryRL),
                                                View.GONE, R.id.interviewRL),
                                        View.GONE, R.id.expRL),
                                View.GONE, R.id.roleRL),
                        View.GONE, R.id.workTypeRL),
                View.GONE, R.id.qualificationRL).setVisibility(View.GONE);
    }

    // Sets the tab's background colour and returns the view with the given id
    private View setLayoutColorAndFindView(RelativeLayout layout, int color, int viewId) {
        // color is a colour resource id, resolved here to a colour value.
        layout.setBackgroundColor(getResources().getColor(color));
        return findViewCached(viewId);
    }

    public final void resetTabStyles() {
        // Each of the seven tabs gets the primary5 background and a regular primary3 label, the
        // opposite of setTabSelected.
        setTabUnselected((TextView) setLayoutColorAndFindView((RelativeLayout) findViewCached(R.id.cityRL_tab),
                R.color.primary5, R.id.cityRL_tab_text));
        setTabUnselected((TextView) setLayoutColorAndFindView((RelativeLayout) findViewCached(R.id.salaryRL_tab),
                R.color.primary5, R.id.salaryRL_tab_text));
        setTabUnselected((TextView) setLayoutColorAndFindView((RelativeLayout) findViewCached(R.id.interviewRL_tab),
                R.color.primary5, R.id.interviewRL_tab_text));
        setTabUnselected((TextView) setLayoutColorAndFindView((RelativeLayout) findViewCached(R.id.experienceRL_tab),
                R.color.primary5, R.id.experienceRL_tab_text));
        setTabUnselected((TextView) setLayoutColorAndFindView((RelativeLayout) findViewCached(R.id.roleRL_tab),
                R.color.primary5, R.id.roleRL_tab_text));
        setTabUnselected((TextView) setLayoutColorAndFindView(
                (RelativeLayout) findViewCached(R.id.qualificationRL_tab), R.color.primary5,
                R.id.qualificationRL_tab_text));
        setTabUnselected((TextView) setLayoutColorAndFindView((RelativeLayout) findViewCached(R.id.workTypeRL_tab),
                R.color.primary5, R.id.workTypeRL_tab_text));
    }

    // Sets the layout's visibility and returns the layout with the given id
    private RelativeLayout showLayoutAndGetView(RelativeLayout layout, int visibility, int layoutId) {
        // Throws NullPointerException if layout is null, for example when called before the view
        // exists, because findViewCached then returns null.
        layout.setVisibility(visibility);
        return (RelativeLayout) findViewCached(layoutId);
    }

    public void initViews() {
        // Height in pixels from the window's pixel height. For example, 1920 px gives 1920.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Later used doubled, so with a height of 1920 the hidden window sits at Y = 3840, well
        // below the screen.
        screenHeightDp = metrics.heightPixels;
        // The search is reset before the shimmer placeholder is shown, while no results are
        // displayed yet.
        getFilterPresenter().resetSearch();
        ((ShimmerFrameLayout) findViewCached(R.id.shimmer_view_container_all)).setVisibility(View.VISIBLE);
        RelativeLayout filtersWindow = (RelativeLayout) findViewCached(R.id.filtersWindow);
        if (filtersWindow != null) {
            // Parks the window off screen until showFilterWindow slides it up.
            filtersWindow.setY(2 * screenHeightDp);
        }
        // With an empty link the banner view is left untouched.
        if (categoryImageLink.length() > 0) {
            // Load the category banner with a placeholder
            RequestCreator request = Picasso.get().load(categoryImageLink);
            request.placeholder(R.drawable.ic_loading_placeholder);
            // No completion callback is needed; Picasso shows the placeholder until the image
            // arrives.
            request.into((ImageView) findViewCached(R.id.job_banners), null);
        }
    }

    @Override
    public void applyFilterMap(HashMap<String, String> map) {
        // A null map changes nothing; otherwise each header shows its default label when its key
        // is missing or empty.
        if (map != null) {
            TextView locationText = (TextView) findViewCached(R.id.location_filterheader_text);
            if (TextUtils.isEmpty(map.get("city"))) {
                locationText.setText("Location");
            } else {
                // The value "India" is shown as "PAN India"; any other city is shown as given.
                if ("India".equals(map.get("city")))
                    locationText.setText("PAN India");
                else
                    locationText.setText(map.get("city"));
            }

            TextView salaryText = (TextView) findViewCached(R.id.salary_filterheader_text);
            // A minimum of "0" counts as no salary filter; otherwise the header is formatted from
            // salmin and salmax, for example salmin "10000" and salmax "20000" fill the
            // salary_range string.
            if (TextUtils.isEmpty(map.get("salmin")) || "0".equals(map.get("salmin"))) {
                salaryText.setText("Salary");
            } else {
                Activity lifecycleActivity = getActivity();
                Resources resources = lifecycleActivity != null ? lifecycleActivity.getResources() : null;
                // Sets null text when the fragment has no activity to supply resources.
                salaryText.setText(resources != null
                        ? resources.getString(R.string.salary_range, map.get("salmin"), map.get("salmax"))
                        : null);
            }

            TextView experienceText = (TextView) findViewCached(R.id.experience_filterheader_text);
            if (TextUtils.isEmpty(map.get("exp"))) {
                experienceText.setText("Experience");
            } else {
                experienceText.setText(map.get("exp"));
            }

            TextView interviewTypeText = (TextView) findViewCached(R.id.interview_type_filterheader_text);
            if (TextUtils.isEmpty(map.get("type"))) {
                interviewTypeText.setText("Interview type");
            } else {
                interviewTypeText.setText(map.get("type"));
            }

            TextView workTypeText = (TextView) findViewCached(R.id.work_type_filterheader_text);
            if (TextUtils.isEmpty(map.get("job_type"))) {
                workTypeText.setText("Work Type");
            } else {
                // Reached only with a non-empty value, which matters because a switch on a null
                // string throws.
                workTypeText.setText(resolveWorkTypeString(map.get("job_type")));
            }

            TextView qualificationText = (TextView) findViewCached(R.id.qualification_type_filterheader_text);
            if (TextUtils.isEmpty(map.get("qualification"))) {
                qualificationText.setText("Education");
            } else {
                qualificationText.setText(map.get("qualification"));
            }

            ((TextView) findViewCached(R.id.role_type_filterheader_text))
                    .setText(resolveRoleString(getFilterPresenter().getSelectedRole()));
        }
    }

    /**
     * Unknown keys fall back to "Work Type", the same label as when no work type is set.
     */
    private static String resolveWorkTypeString(String workType) {
        switch (workType) {
            case "internship":
                return "Internship";
            case "wfh":
                return "Work from home";
            case "full":
                return "Full-time";
            case "part":
                return "Part-time";
            default:
                return "Work Type";
        }
    }

    // Turns a comma-separated list of role keys into a readable list
    private static String resolveRoleString(String role) {
        // role must be non-null; an empty string splits into one empty entry, matches no case and
        // yields "Role".
        String[] roles = role.split(",");
        StringBuilder builder = new StringBuilder();
        String separator = "";
        for (int index = 0; index < roles.length; index++) {
            switch (roles[index]) {
                case "bde":
                    builder.append(separator);
                    builder.append("Sales/Business Development");
                    break;
                case "voicejobs":
                    builder.append(separator);
                    builder.append("Customer Support (Voice)");
                    break;
                case "nonvoice":
                    builder.append(separator);
                    builder.append("Customer Support (Non-voice)");
                    break;
                case "rmanager":
                    builder.append(separator);
                    builder.append("Bank Relationship Manager");
                    break;
                case "socialmm":
                    builder.append(separator);
                    builder.append("Social Media Manager");
                    break;
                case "cmarketing":
                    builder.append(separator);
                    builder.append("Content Writing");
                    break;
                default:
                    break;
            }
            // The separator becomes ", " only once something has been appended, so unknown keys
            // add no stray commas; for example "bde,xyz,socialmm" gives "Sales/Business
            // Development, Social Media Manager".
            separator = builder.length() > 0 ? ", " : "";
        }
        if (builder.toString().equals("")) {
            return "Role";
        }
        return builder.toString();
    }

    @Override
    public void showFilterSheet() {
        if (jobsAdapter != null) {
            // Removes the last list entry, which dismissDialog appends as the "loader_job"
            // placeholder, and notifies the adapter of that single removal.
            int last = jobsAdapter.jobs.size() - 1;
            jobsAdapter.jobs.remove(last);
            jobsAdapter.notifyItemRemoved(last);
        }
    }

    @Override
    public void dismissDialog() {
        if (jobsAdapter != null) {
            // Appends a placeholder job with id "loader_job" at the end and notifies only that
            // insertion; showFilterSheet removes it again.
            NewJobsResponse loader = new NewJobsResponse();
            loader.setId("loader_job");
            jobsAdapter.jobs.add(loader);
            jobsAdapter.notifyItemInserted(jobsAdapter.jobs.size() - 1);
        }
    }

    @Override
    public void showSuggestions(ArrayList<String> allCitiesList, String city) {
        // The new adapter is stored here but only attached to the city list later, in setCity.
        CityAdapter adapter = new CityAdapter(this, allCitiesList, city);
        cityAdapter = adapter;
        adapter.indicator = (ImageView) findViewCached(R.id.cityRL_dot);
    }

    @Override
    public Koin getKoin() {
        // Uses the global Koin context, the same one the provider classes reach through the
        // component callbacks.
        return KoinJavaComponent.getKoin();
    }

    @Override
    public void hideProgressBar() {
        ((ProgressBar) findViewCached(R.id.progressbar)).setVisibility(View.GONE);
    }

    @Override
    public void showProgressBar() {
        ((ProgressBar) findViewCached(R.id.progressbar)).setVisibility(View.VISIBLE);
    }

    @Override
    public void showJobs(ArrayList<NewJobsResponse> response) {
        // The shimmer is stopped before it is hidden, so it does not keep animating while gone.
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) findViewCached(R.id.shimmer_view_container_all);
        if (shimmer != null) {
            shimmer.stopShimmer();
        }
        ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) findViewCached(R.id.shimmer_view_container_all);
        if (shimmerContainer != null) {
            shimmerContainer.setVisibility(View.GONE);
        }
        ((ProgressBar) findViewCached(R.id.progressbar)).setVisibility(View.GONE);
        // Normally a result closes the filter window; after showJobsEmpty has opened it, the next
        // result leaves it open and clears the flag.
        if (!isReloading) {
            hideFilterWindow();
        } else {
            isReloading = false;
        }

        // Computed from categoryTags, so the adapter's interview mode follows the category given
        // to withFilters.
        boolean isGInterview = isInterviewJobs(categoryTags);

        Context context = getContext();
        // A fresh adapter replaces any earlier one on every call; with no context it is null and
        // the recycler is emptied.
        jobsAdapter = context != null ? new JobsAdapter(context, response, guaranteedOnly, isGInterview) : null;
        RecyclerView jobRecycler = (RecyclerView) findViewCached(R.id.jobrecycler);
        if (jobRecycler != null) {
            jobRecycler.setLayoutManager(layoutManager);
        }
        RecyclerView jobRecycler1 = (RecyclerView) findViewCached(R.id.jobrecycler);
        if (jobRecycler1 != null) {
            // Removing before adding keeps the listener registered once, even though showJobs can
            // run many times.
            jobRecycler1.removeOnScrollListener(scrollListener);
            jobRecycler1.addOnScrollListener(scrollListener);
        }
        RecyclerView jobRecycler2 = (RecyclerView) findViewCached(R.id.jobrecycler);
        if (jobRecycler2 != null) {
            jobRecycler2.setAdapter(jobsAdapter);
        }

        ImageView jobBanners = (ImageView) findViewCached(R.id.job_banners);
        if (jobBanners != null) {
            jobBanners.setVisibility(View.VISIBLE);
        }
        // The banner and the filter row become visible only once jobs have been shown.
        RelativeLayout filterRL = (RelativeLayout) findViewCached(R.id.filterRL);
        if (filterRL != null) {
            filterRL.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showJobsEmpty() {
        // The flag makes the next showJobs keep the window that is opened here.
        isReloading = true;
        showFilterWindow();
    }

    private boolean isInterviewJobs(String tags) {
        // A plain substring test: "sales,ginterview" and "xginterviews" both match, and
        // categoryTags must be non-null.
        return tags.contains("ginterview");
    }

    @Override
    public void setJobCount(int jobCount) {
        TextView jobsCount = (TextView) findViewCached(R.id.jobs_count);
        // Picks the wording by count: 0 gives "No Jobs Currently", 1 the singular form, and 5
        // gives "5 Awesome Jobs".
        if (jobCount == 0) jobsCount.setText("No Jobs Currently");
        else if (jobCount == 1) jobsCount.setText("1 Awesome Job");
        else jobsCount.setText(jobCount + " Awesome Jobs");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here; the fragment manager adds the returned view, which
        // getView then returns to findViewCached.
        return inflater.inflate(R.layout.fragment2_layout, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is called after the superclass call and before the cache is emptied.
        getFilterPresenter().openSalaryDialog();
        // The cached views belong to the destroyed hierarchy; without clearing, a recreated view
        // would be served stale views.
        viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((AppPreferences) userSession.getValue()).getUserData();
        // The token may be absent, in which case userId becomes the empty string rather than null.
        AuthTokenResponse authTokenResponse = ((AppPreferences) userSession.getValue()).getAuthTokenResponse();
        String userid = authTokenResponse != null ? authTokenResponse.getUserid() : null;
        userId = userid != null ? userid : "";

        new Dialog(getContext());

        // When most-popular is on, the mostPopularBtnEnable view is hidden from the start.
        if (mostPopularEnabled)
            ((ConstraintLayout) findViewCached(R.id.mostPopularBtnEnable)).setVisibility(View.GONE);

        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each value is null when no layout manager is set yet; all three go unchanged to
                // showExperienceRange.
                Integer visibleItemCount = layoutManager != null ? layoutManager.getChildCount() : null;
                Integer totalItemCount = layoutManager != null ? layoutManager.getItemCount() : null;
                Integer firstVisibleItemPosition =
                        layoutManager != null ? layoutManager.findFirstVisibleItemPosition() : null;
                getFilterPresenter().showExperienceRange(visibleItemCount, totalItemCount, firstVisibleItemPosition);
            }
        };
        // Created after the listener but before any scrolling, since the listener is only attached
        // in showJobs.
        layoutManager = new LinearLayoutManager(getContext());

        // The event records the user and the category tags under the JOBFRAGMENT name.
        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("USERID", userId);
        eventMap.put("CATEGORYTAGS", categoryTags);
        DeeplinkNudgeManager.INSTANCE.trackEvent(getContext(), "JOBFRAGMENT", eventMap);

        // The view counts as a single category when any of the four filter fields is non-empty.
        boolean isSingleCategory = !categoryTags.isEmpty() || !categoryImageLink.isEmpty() || !companyName.isEmpty()
                || !qualification.isEmpty();
        // The first search runs only when withFilters supplied a controller, whose busy state is
        // passed along.
        if (jobPresenter != null) {
            boolean busy = jobPresenter.isBusy();
            getFilterPresenter().applyFilters(categoryTags, experience, minSalary, companyName, city, interviewType,
                    workType, qualification, isSingleCategory, mostPopularEnabled, busy);
        }

        ((RelativeLayout) findViewCached(R.id.filtersWindow)).setOnClickListener(NoOpClickListener.INSTANCE);
        ((LinearLayout) findViewCached(R.id.filterLL)).setOnClickListener(new FilterApplyClickListener(this));
        ((ImageView) findViewCached(R.id.colseBtn)).setOnClickListener(new FilterCollapseClickListener(this));
        ((TextView) findViewCached(R.id.filter_button)).setOnClickListener(new FilterButtonClickListener(this));
        ((ImageView) findViewCached(R.id.filter_icon)).setOnClickListener(new CityTabProxyClickListener(this));
        ((RelativeLayout) findViewCached(R.id.cityRL_tab)).setOnClickListener(new CityTabClickListener(this));
        ((RelativeLayout) findViewCached(R.id.interviewRL_tab)).setOnClickListener(new InterviewTabClickListener(this));
        ((RelativeLayout) findViewCached(R.id.experienceRL_tab))
                .setOnClickListener(new ExperienceTabClickListener(this));
        ((CheckBox) findViewCached(R.id.guarantee)).setOnClickListener(new GuaranteeClickListener(this));
        ((CheckBox) findViewCached(R.id.onlineinterview)).setOnClickListener(new OnlineInterviewClickListener(this));
        ((CheckBox) findViewCached(R.id.walk_in)).setOnClickListener(new WalkInClickListener(this));
        ((CheckBox) findViewCached(R.id.apply)).setOnClickListener(new ApplyCheckBoxListener(this));
        ((RadioGroup) findViewCached(R.id.salaryRG)).setOnCheckedChangeListener(new SalaryCheckedListener(this));
        ((RadioGroup) findViewCached(R.id.expRG)).setOnCheckedChangeListener(new ExperienceCheckedListener(this));
        ((RadioGroup) findViewCached(R.id.workTypeRG)).setOnCheckedChangeListener(new WorkTypeCheckedListener(this));
        ((RadioGroup) findViewCached(R.id.qualificationRG))
                .setOnCheckedChangeListener(new QualificationCheckedListener(this));
        ((TextView) findViewCached(R.id.clearAllBtn)).setOnClickListener(new ResetFiltersClickListener(this));
        ((TextView) findViewCached(R.id.applyFilter)).setOnClickListener(new SearchClickListener(this));
        ((RelativeLayout) findViewCached(R.id.salaryRL_tab)).setOnClickListener(new SalaryTabClickListener(this));
        ((RelativeLayout) findViewCached(R.id.workTypeRL_tab)).setOnClickListener(new WorkTypeTabOpenClickListener(this));
        ((RelativeLayout) findViewCached(R.id.roleRL_tab)).setOnClickListener(new RoleTabOpenClickListener(this));
        ((CheckBox) findViewCached(R.id.bde)).setOnClickListener(new BdeClickListener(this));
        ((CheckBox) findViewCached(R.id.csvoice)).setOnClickListener(new VoiceClickListener(this));
        ((CheckBox) findViewCached(R.id.csnonvoice)).setOnClickListener(new NonVoiceClickListener(this));
        ((CheckBox) findViewCached(R.id.rmanager)).setOnClickListener(new RManagerClickListener(this));
        ((CheckBox) findViewCached(R.id.cmarketing)).setOnClickListener(new CMarketingClickListener(this));
        ((CheckBox) findViewCached(R.id.socialmm)).setOnClickListener(new SocialMediaFilterListener(this));
        ((RelativeLayout) findViewCached(R.id.qualificationRL_tab))
                .setOnClickListener(new QualificationRowClickListener(this));
        ((TextView) findViewCached(R.id.role_type_filterheader_text))
                .setOnClickListener(new RoleTabClickListener(this));
        ((TextView) findViewCached(R.id.qualification_type_filterheader_text))
                .setOnClickListener(new QualificationTabClickListener(this));
        ((TextView) findViewCached(R.id.work_type_filterheader_text))
                .setOnClickListener(new WorkTypeTabClickListener(this));
        ((TextView) findViewCached(R.id.salary_filterheader_text))
                .setOnClickListener(new SalaryTabProxyClickListener(this));
        ((TextView) findViewCached(R.id.interview_type_filterheader_text))
                .setOnClickListener(new InterviewTabProxyClickListener(this));
        ((TextView) findViewCached(R.id.experience_filterheader_text))
                .setOnClickListener(new ExperienceTabRedirectListener(this));
        ((TextView) findViewCached(R.id.location_filterheader_text)).setOnClickListener(new CityRowClickListener(this));
        ((CardView) findViewCached(R.id.mostPopularBtn)).setOnClickListener(new MostPopularClickListener(this));
        ((ConstraintLayout) findViewCached(R.id.mostPopularBtnEnable))
                .setOnClickListener(new MostPopularOffClickListener(this));
    }

    @Override
    public void appendJobs(ArrayList<NewJobsResponse> moreJobsData) {
        // Pages arriving before showJobs has built an adapter are dropped.
        if (jobsAdapter != null)
            jobsAdapter.addJobs(moreJobsData);
    }

    @Override
    public void setCity(Cities response) {
        // The city list gets a fresh layout manager each call; the presenter is told about the
        // cities before the adapter built in showSuggestions is attached.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        ((RecyclerView) findViewCached(R.id.allCheckboxes)).setLayoutManager(manager);
        getFilterPresenter().selectCity(response);
        ((RecyclerView) findViewCached(R.id.allCheckboxes)).setAdapter(cityAdapter);
    }

    @Override
    public void setSortOrder(int sortOrder) {
        // Zero or negative values change nothing, not even the filter icon.
        if (sortOrder > 0) {
            // Values fall into bands of 10000: for example 15000 checks slot1, 25000 slot2 and
            // 50000 or more slot5.
            if (sortOrder < 20000) {
                ((RadioButton) findViewCached(R.id.slot1)).setChecked(true);
            } else if (sortOrder < 30000) {
                ((RadioButton) findViewCached(R.id.slot2)).setChecked(true);
            } else if (sortOrder < 40000) {
                ((RadioButton) findViewCached(R.id.slot3)).setChecked(true);
            } else if (sortOrder < 50000) {
                ((RadioButton) findViewCached(R.id.slot4)).setChecked(true);
            } else {
                ((RadioButton) findViewCached(R.id.slot5)).setChecked(true);
            }
            // Any positive value also switches the filter icon to its applied state.
            setCurrentPage(0);
        }
    }

    // Looks up a view of the fragment's layout, caching it once found
    public View findViewCached(int resource) {
        // Only found views are cached; a miss is not stored, so a call made before the view exists
        // can succeed later.
        View view = viewCache.get(resource);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(resource);
                if (view != null) {
                    viewCache.put(resource, view);
                    return view;
                }
            }
            // Returns null when there is no root view yet or the id is not in this layout; callers
            // that cast and call straight away then throw.
            view = null;
        }
        return view;
    }
}
