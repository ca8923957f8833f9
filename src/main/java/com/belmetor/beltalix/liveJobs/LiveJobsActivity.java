/*
 * Hosts the live jobs screen and its onboarding bottom sheet. onCreate binds every required view
 * by id, then reads the onboarding flag, watches the view model and asks the presenter to load
 * jobs. showLiveJobs and showOnboardingDialog implement LiveJobsView. The first puts a category
 * fragment in the container or, for WFH users without a finished course, shows a lock. The second
 * builds the dialog, whose pager an AutoScrollTask advances through the shared handler.
 * setAppliedTabSelected switches tabs, onStop halts the scrolling and onDestroy dismisses the
 * dialog.
 */
package com.belmetor.beltalix.liveJobs;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.jobs.applied.AppliedJobsFragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belmetor.beltalix.data.model.AppliedJobListModel;
import com.belmetor.beltalix.data.model.AuthTokenResponse;
import com.belmetor.beltalix.data.model.InAppMessage;
import com.belmetor.beltalix.data.model.JobformData;
import com.belmetor.beltalix.data.model.NewCourse;
import com.belmetor.beltalix.data.model.UserResponse;
import com.belmetor.beltalix.models.NewJobsResponse;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;

import common.Analytics;
import app.analytics.HomeHeaderController;
import app.analytics.BottomNavController;
import common.LiveJobsViewModel;

import databinding.ActivityLiveJobsBinding;
import databinding.AppHeaderBinding;
import databinding.BottomNavBarBinding;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.Gson;

import jobs.LiveJobCategoryFragment;

import listeners.DialogDismissListener;

import onboarding.LiveHiringPagerAdapter;
import onboarding.NextButtonClickListener;
import onboarding.PagerTouchListener;
import onboarding.ProgramClickListener;
import onboarding.ProgramOptionClickListener;

import app.prefs.AppPreferences;

import presenter.LiveJobsPresenter;
import presenter.LiveJobsView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlin.jvm.internal.Ref;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolderKt;

public final class LiveJobsActivity extends AppCompatActivity implements LiveJobsView {

    /**
     * Set only at the end of a successful view lookup in onCreate. Every other method uses it
     * without a null check, so none of them may run before onCreate has bound it.
     */
    public ActivityLiveJobsBinding viewBinding;
    /**
     * LazyKt.lazy puts off the Koin lookup until the first getValue, which here is the observer
     * registration in onCreate.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(
            new com.belmetor.beltalix.liveJobs.ViewModelProvider(this, "", null, null));
    /**
     * The parameter function hands this activity to Koin as the injection parameter. The lazy
     * lookup runs once, on the first getJobsPresenter call, so each activity instance keeps one
     * presenter.
     */
    public final Lazy jobsPresenterLazy = LazyKt.lazy(
            new com.belmetor.beltalix.liveJobs.JobsPresenterProvider(
                    this, "",
                    null,
                    new Function0() { @Override public Object invoke() { return ParametersHolderKt.parametersOf(LiveJobsActivity.this); } }
            ));
    /**
     * Resolved on the first getPrefsUtil call, which onCreate makes to read the onboarding flag
     * before any presenter call.
     */
    public final Lazy prefsUtilLazy = LazyKt.lazy(
            new com.belmetor.beltalix.liveJobs.PrefsUtilProvider(this, "", null, null));

    /**
     * Built in onCreate only after the binding exists, because it needs the header layout taken
     * from viewBinding.
     */
    public HomeHeaderController titleBar;
    /**
     * Holds the fragment built by the latest showLiveJobs call; each call replaces it with a fresh
     * instance.
     */
    public LiveJobCategoryFragment categoryFragment;

    /**
     * Kept so onDestroy can dismiss a dialog that is still showing; each showOnboardingDialog call
     * reassigns it.
     */
    public Dialog onboardingDialog;

    /**
     * The latest AutoScrollTask. onStop removes it from the handler, and showOnboardingDialog
     * removes the old one before posting its replacement whenever the job count is not five.
     */
    public Runnable autoScrollTask;
    /**
     * Created with the no-argument constructor, so posts run on the looper of the thread that
     * builds the activity. AutoScrollTask reads this field on every run and stops reposting once
     * it is null.
     */
    public android.os.Handler handler = new android.os.Handler();
    /**
     * Starts true, so the first AutoScrollTask run leaves the pager on its current page. The task
     * clears the flag after any run that is not on the fourth page.
     */
    public boolean skipNextAdvance = true;

    /**
     * Records the tab chosen by the last setAppliedTabSelected call.
     */
    public boolean appliedTabSelected;

    /**
     * Registered with this activity as lifecycle owner, so LiveData delivers values only while the
     * activity is at least started and drops the observer when it is destroyed.
     */
    public Observer<Boolean> stateObserver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent. The root is later cast to DrawerLayout, so the layout's top
        // element must be one or that cast throws ClassCastException.
        View root = getLayoutInflater().inflate(com.belmetor.beltalix.R.layout.activity_live_jobs, null, false);
        int missingId;
        // Each lookup records its id first so that a missing view can be reported after the block.
        bindViews:
        {
            missingId = com.belmetor.beltalix.R.id.app_header;
            View appHeaderView = ViewBindings.findChildViewById(root, com.belmetor.beltalix.R.id.app_header);
            if (appHeaderView == null) {
                break bindViews;
            }
            // The included header gets its own generated binding, whose headerLayout the title bar
            // controller uses later.
            AppHeaderBinding appHeader = AppHeaderBinding.bind(appHeaderView);
            missingId = com.belmetor.beltalix.R.id.applied_job_count_cv;
            CardView appliedJobCountCv = (CardView) ViewBindings.findChildViewById(root, com.belmetor.beltalix.R.id.applied_job_count_cv);
            if (appliedJobCountCv == null) {
                break bindViews;
            }
            missingId = com.belmetor.beltalix.R.id.applied_job_count_text;
            TextView appliedJobCountText = (TextView) ViewBindings.findChildViewById(root, com.belmetor.beltalix.R.id.applied_job_count_text);
            if (appliedJobCountText == null) {
                break bindViews;
            }
            missingId = com.belmetor.beltalix.R.id.applied_jobs_section;
            LinearLayout appliedJobsSection = (LinearLayout) ViewBindings.findChildViewById(root, com.belmetor.beltalix.R.id.applied_jobs_section);
            if (appliedJobsSection == null) {
                break bindViews;
            }
            missingId = com.belmetor.beltalix.R.id.applied_section_line;
            View appliedSectionLine = ViewBindings.findChildViewById(root, com.belmetor.beltalix.R.id.applied_section_line);
            if (appliedSectionLine == null) {
                break bindViews;
            }
            missingId = com.belmetor.beltalix.R.id.applied_section_text;
            TextView appliedSectionText = (TextView) ViewBindings.findChildViewById(root, com.belmetor.beltalix.R.id.applied_section_text);
            if (appliedSectionText == null) {
                break bindViews;
            }
            missingId = com.belmetor.beltalix.R.id.bottom_nav_bar;
            View bottomNavBarView = ViewBindings.findChildViewById(root, com.belmetor.beltalix.R.id.bottom_nav_bar);
            if (bottomNavBarView == null) {
                break bindViews;
            }
            BottomNavBarBinding bottomNavBar = BottomNavBarBinding.bind(bottomNavBarView);
            missingId = com.belmetor.beltalix.R.id.bottom_nav_bar_card;
            CardView bottomNavBarCard = (CardView) ViewBindings.findChildViewById(root, com.belmetor.beltalix.R.id.bottom_nav_bar_card);
            if (bottomNavBarCard == null) {
                break bindViews;
            }
            missingId = com.belmetor.beltalix.R.id.fragments;
            FrameLayout fragments = (FrameLayout) ViewBindings.findChildViewById(root, com.belmetor.beltalix.R.id.fragments);
            if (fragments == null) {
                break bindViews;
            }
            missingId = com.belmetor.beltalix.R.id.instructions_txt;
            TextView instructionsTxt = (TextView) ViewBindings.findChildViewById(root, com.belmetor.beltalix.R.id.instructions_txt);
            if (instructionsTxt == null) {
                break bindViews;
            }
            missingId = com.belmetor.beltalix.R.id.job_lock_section;
            RelativeLayout jobLockSection = (RelativeLayout) ViewBindings.findChildViewById(root, com.belmetor.beltalix.R.id.job_lock_section);
            if (jobLockSection == null) {
                break bindViews;
            }
            missingId = com.belmetor.beltalix.R.id.job_section_line;
            View jobSectionLine = ViewBindings.findChildViewById(root, com.belmetor.beltalix.R.id.job_section_line);
            if (jobSectionLine == null) {
                break bindViews;
            }
            missingId = com.belmetor.beltalix.R.id.job_section_text;
            TextView jobSectionText = (TextView) ViewBindings.findChildViewById(root, com.belmetor.beltalix.R.id.job_section_text);
            if (jobSectionText == null) {
                break bindViews;
            }
            missingId = com.belmetor.beltalix.R.id.jobs_section;
            LinearLayout jobsSection = (LinearLayout) ViewBindings.findChildViewById(root, com.belmetor.beltalix.R.id.jobs_section);
            if (jobsSection == null) {
                break bindViews;
            }
            missingId = com.belmetor.beltalix.R.id.loading_animation;
            ShimmerFrameLayout loadingAnimation = (ShimmerFrameLayout) ViewBindings.findChildViewById(root,
                    com.belmetor.beltalix.R.id.loading_animation);
            if (loadingAnimation == null) {
                break bindViews;
            }
            missingId = com.belmetor.beltalix.R.id.lock_img;
            ImageView lockImg = (ImageView) ViewBindings.findChildViewById(root, com.belmetor.beltalix.R.id.lock_img);
            if (lockImg == null) {
                break bindViews;
            }
            missingId = com.belmetor.beltalix.R.id.logout_item;
            LinearLayout logoutItem = (LinearLayout) ViewBindings.findChildViewById(root, com.belmetor.beltalix.R.id.logout_item);
            if (logoutItem == null) {
                break bindViews;
            }
            // The drawer is the inflated root itself, so it needs no lookup and never sets
            // missingId.
            DrawerLayout mainDrawer = (DrawerLayout) root;
            missingId = com.belmetor.beltalix.R.id.main_nav_view;
            NavigationView mainNavView = (NavigationView) ViewBindings.findChildViewById(root, com.belmetor.beltalix.R.id.main_nav_view);
            if (mainNavView == null) {
                break bindViews;
            }
            missingId = com.belmetor.beltalix.R.id.relLayoutMiddle;
            RelativeLayout relLayoutMiddle = (RelativeLayout) ViewBindings.findChildViewById(root, com.belmetor.beltalix.R.id.relLayoutMiddle);
            if (relLayoutMiddle == null) {
                break bindViews;
            }
            missingId = com.belmetor.beltalix.R.id.relLayoutParent;
            RelativeLayout relLayoutParent = (RelativeLayout) ViewBindings.findChildViewById(root, com.belmetor.beltalix.R.id.relLayoutParent);
            if (relLayoutParent == null) {
                break bindViews;
            }
            missingId = com.belmetor.beltalix.R.id.tabs_layout;
            LinearLayout tabsLayout = (LinearLayout) ViewBindings.findChildViewById(root, com.belmetor.beltalix.R.id.tabs_layout);
            if (tabsLayout == null) {
                break bindViews;
            }
            missingId = com.belmetor.beltalix.R.id.text_view_no_internet;
            TextView textViewNoInternet = (TextView) ViewBindings.findChildViewById(root, com.belmetor.beltalix.R.id.text_view_no_internet);
            if (textViewNoInternet == null) {
                break bindViews;
            }
            // The arguments are positional and must follow the binding constructor's order. The
            // drawer appears twice in the list.
            viewBinding = new ActivityLiveJobsBinding(mainDrawer, appHeader, appliedJobCountCv, appliedJobCountText,
                    appliedJobsSection, appliedSectionLine, appliedSectionText, bottomNavBar, bottomNavBarCard,
                    fragments, instructionsTxt, jobLockSection, jobSectionLine, jobSectionText,
                    jobsSection, loadingAnimation, lockImg, logoutItem,
                    mainDrawer, mainNavView, relLayoutMiddle, relLayoutParent,
                    tabsLayout, textViewNoInternet);
            // Content is set only after every lookup has succeeded, so a missing view throws
            // before the screen shows anything.
            setContentView(mainDrawer);

            // Generic preference read, resolved here for a Boolean value.
            SharedPreferences preferences = getPrefsUtil().sharedPreferences;
            // The target type is fixed to Boolean, so the getBoolean branch below is the one that
            // applies. A type that matches none of the branches ends in
            // UnsupportedOperationException.
            KClass valueClass = Reflection.getOrCreateKotlinClass(Boolean.class);
            Boolean onboardingShown;
            if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(String.class))) {
                onboardingShown = (Boolean) (Object) preferences.getString("LIVE_HIRING_ONBOARDING", "");
            } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(int.class))) {
                onboardingShown = (Boolean) (Object) Integer.valueOf(preferences.getInt("LIVE_HIRING_ONBOARDING", -1));
            } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(boolean.class))) {
                // With default false, a user for whom the flag was never written counts as not yet
                // onboarded.
                onboardingShown = preferences.getBoolean("LIVE_HIRING_ONBOARDING", false);
            } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(float.class))) {
                onboardingShown = (Boolean) (Object) Float.valueOf(preferences.getFloat("LIVE_HIRING_ONBOARDING", -1.0F));
            } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(long.class))) {
                onboardingShown = (Boolean) (Object) Long.valueOf(preferences.getLong("LIVE_HIRING_ONBOARDING", 0L));
            } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
                onboardingShown = (Boolean) (Object) (NewCourse) new Gson()
                        .fromJson(preferences.getString("LIVE_HIRING_ONBOARDING", null), NewCourse.class);
            } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
                onboardingShown = (Boolean) (Object) (UserResponse) new Gson()
                        .fromJson(preferences.getString("LIVE_HIRING_ONBOARDING", null), UserResponse.class);
            } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
                onboardingShown = (Boolean) (Object) (AuthTokenResponse) new Gson()
                        .fromJson(preferences.getString("LIVE_HIRING_ONBOARDING", null), AuthTokenResponse.class);
            } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
                onboardingShown = (Boolean) (Object) (AppliedJobListModel) new Gson()
                        .fromJson(preferences.getString("LIVE_HIRING_ONBOARDING", null), AppliedJobListModel.class);
            } else if (Intrinsics.areEqual(valueClass, InAppMessage.class)) {
                onboardingShown = (Boolean) (Object) (InAppMessage) new Gson()
                        .fromJson(preferences.getString("LIVE_HIRING_ONBOARDING", null), InAppMessage.class);
            } else {
                if (!Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                    throw new UnsupportedOperationException("Not yet implemented");
                }
                onboardingShown = (Boolean) (Object) (JobformData) new Gson()
                        .fromJson(preferences.getString("LIVE_HIRING_ONBOARDING", null), JobformData.class);
            }
            Intrinsics.checkNotNull(onboardingShown);
            // Both conditions must hold: the flag is false and the job type is not exactly "WFH".
            // A null job type passes, because areEqual(null, "WFH") is false. The onboarding
            // request goes out before loadJobs below.
            if (!onboardingShown
                    && !Intrinsics.areEqual(getPrefsUtil().getJobType(), "WFH")) {
                getJobsPresenter().loadOnboardingJobs();
            }

            // Only a TRUE value selects the applied tab. A false or null value leaves the current
            // tab as it is.
            stateObserver = isState -> {
                if (Boolean.TRUE.equals(isState)) {
                    setAppliedTabSelected(true);
                }
            };
            ((LiveJobsViewModel) viewModelLazy.getValue()).showAppliedJobs
                    .observe(this, stateObserver);

            // Runs on every create, after the optional onboarding request, whether or not
            // onboarding jobs were requested.
            getJobsPresenter().loadJobs();
            Analytics.INSTANCE.trackActivity(this);

            new BottomNavController(this, 8, viewBinding.bottomNavBar.rootView);

            Analytics.INSTANCE.logEvent(this, "LIVE_JOBS_ACTIVITY",
                    new HashMap<String, String>());

            // Tab taps go through setAppliedTabSelected, the same path the view model observer
            // uses for the applied tab.
            viewBinding.jobsSection.setOnClickListener(v -> setAppliedTabSelected(false));
            viewBinding.appliedJobsSection.setOnClickListener(v -> setAppliedTabSelected(true));

            titleBar = new HomeHeaderController(this, "Live Jobs", viewBinding.appHeader.headerLayout);
            String currentProfile = getPrefsUtil().getJobType();
            // The profile and notification dots are bound for any job type except "WFH": null, ""
            // or any other value runs the block. String.valueOf turns a null job type into "null",
            // which also differs from "WFH".
            if (currentProfile == null || currentProfile.length() == 0
                    || !Intrinsics.areEqual(String.valueOf(getPrefsUtil().getJobType()), "WFH")) {
                HomeHeaderController tb = titleBar;
                if (tb != null) tb.bindProfile();
                HomeHeaderController tb2 = titleBar;
                if (tb2 != null) tb2.updateNotificationDots();
            }
            // Returning here skips the throw below, which is reached only through a break out of
            // bindViews.
            return;
        }
        // getResourceName turns the recorded id into its package:type/entry name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume. onCreate also calls it, so a fresh start calls it in both
        // places.
        Analytics.INSTANCE.trackActivity(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing the pending runs stops the pager from advancing while the activity is not
        // visible. Only showOnboardingDialog posts the task again.
        if (autoScrollTask != null && handler != null) {
            handler.removeCallbacks(autoScrollTask);
        }
    }

    @Override
    public void onDestroy() {
        if (onboardingDialog != null && onboardingDialog.isShowing()) {
            // The listener is cleared first so that the dismiss below does not run
            // DialogDismissListener during teardown. Dismissing keeps the dialog window from
            // outliving the activity.
            onboardingDialog.setOnDismissListener(null);
            onboardingDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Casts the lazily resolved instance; the first call performs the Koin lookup.
     */
    public final LiveJobsPresenter getJobsPresenter() {
        return (LiveJobsPresenter) jobsPresenterLazy.getValue();
    }

    /**
     * Same pattern as getJobsPresenter, applied to the preferences helper.
     */
    public final AppPreferences getPrefsUtil() {
        return (AppPreferences) prefsUtilLazy.getValue();
    }

    @Override
    public void showLiveJobs(String campaignId, String screenName, String buttonName,
                             boolean isFromNotification, boolean isNotificationDeleted) {
        // WFH users whose stored user exists and has not completed the course see only the lock
        // section, and the method returns before any fragment work. A null user, or any other job
        // type, falls through to the normal display.
        if (Intrinsics.areEqual(getPrefsUtil().getJobType(), "WFH")) {
            UserResponse user = getPrefsUtil().getUser();
            if (user != null && !user.getCourseCompleted()) {
                viewBinding.tabsLayout.setVisibility(android.view.View.GONE);
                viewBinding.relLayoutMiddle.setVisibility(android.view.View.GONE);
                viewBinding.jobLockSection.setVisibility(android.view.View.VISIBLE);
                return;
            }
        }
        // Nothing below runs when isStateSaved() returns true. The tabs, loading animation and container then
        // keep their current visibility.
        if (!getSupportFragmentManager().isStateSaved()) {
            viewBinding.tabsLayout.setVisibility(android.view.View.VISIBLE);
            viewBinding.relLayoutMiddle.setVisibility(android.view.View.VISIBLE);
            viewBinding.jobLockSection.setVisibility(android.view.View.GONE);
            androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction =
                    fragmentManager.beginTransaction();
            // A fresh fragment is created on every call. Null campaign and screen values become
            // "", while buttonName is passed through unchanged.
            LiveJobCategoryFragment newInstance = new LiveJobCategoryFragment();
            newInstance.setData(campaignId == null ? "" : campaignId, screenName == null ? "" : screenName,
                    buttonName, null, isFromNotification, isNotificationDeleted, "livejobs");
            categoryFragment = newInstance;
            // A freshly created fragment is not yet added, so when no fragment carries the tag it
            // is added. When one already does, replace swaps it out, which leaves a single
            // fragment under "liveJobCategoryFragment".
            Fragment existingFragment = getSupportFragmentManager().findFragmentByTag("liveJobCategoryFragment");
            if (existingFragment == null) {
                LiveJobCategoryFragment instance = categoryFragment;
                Intrinsics.checkNotNull(instance);
                if (!instance.isAdded()) {
                    LiveJobCategoryFragment instance2 = categoryFragment;
                    Intrinsics.checkNotNull(instance2);
                    fragmentTransaction.add(com.belmetor.beltalix.R.id.fragments,
                            instance2, "liveJobCategoryFragment");
                } else {
                    LiveJobCategoryFragment instance3 = categoryFragment;
                    Intrinsics.checkNotNull(instance3);
                    fragmentTransaction.replace(com.belmetor.beltalix.R.id.fragments,
                            instance3, "liveJobCategoryFragment");
                }
            } else {
                LiveJobCategoryFragment instance4 = categoryFragment;
                Intrinsics.checkNotNull(instance4);
                fragmentTransaction.replace(com.belmetor.beltalix.R.id.fragments,
                        instance4, "liveJobCategoryFragment");
            }
            // commit schedules the transaction to run later. The isStateSaved check above keeps it
            // from being called after state is saved, where commit throws IllegalStateException.
            fragmentTransaction.commit();
            // The shimmer is hidden and the container shown only together with the commit.
            viewBinding.loadingAnimation.setVisibility(android.view.View.GONE);
            viewBinding.fragments.setVisibility(android.view.View.VISIBLE);
        }
    }

    @Override
    public void showOnboardingDialog(ArrayList<NewJobsResponse> jobs) {
        // A null list throws here, before any dialog is built.
        Intrinsics.checkNotNullParameter(jobs, "jobs");
        // Ref holders let the click listeners below read and change these values after this method
        // returns. analystSelected starts as "one", selectedPathway as "" and hiringJobList as
        // null.
        Ref.ObjectRef<String> analystSelected = new Ref.ObjectRef<>();
        analystSelected.element = "one";

        Ref.ObjectRef<String> selectedPathway = new Ref.ObjectRef<>();
        selectedPathway.element = "";

        Ref.ObjectRef<String> hiringJobList = new Ref.ObjectRef<>();

        // Stored in the field at once, so onDestroy can reach it.
        Dialog dialog = new BottomSheetDialog(
                this, com.belmetor.beltalix.R.style.AppBottomSheetDialogTheme);
        onboardingDialog = dialog;
        dialog.setContentView(com.belmetor.beltalix.R.layout.live_hiring_onboarding_dialog);
        if (onboardingDialog != null) {
            Window window = onboardingDialog.getWindow();
            if (window != null) {
                // Full width and content height. Together with the transparent background and
                // bottom gravity set below, this makes the sheet sit along the bottom edge.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        if (onboardingDialog != null) {
            // Not cancelable: a back press or a touch outside does not close it, so closing it
            // takes an explicit dismiss.
            onboardingDialog.setCancelable(false);
        }
        if (onboardingDialog != null) {
            Window window = onboardingDialog.getWindow();
            if (window != null) window.setBackgroundDrawableResource(com.belmetor.beltalix.R.color.transparent);
        }
        if (onboardingDialog != null) {
            Window w = onboardingDialog.getWindow();
            if (w != null) {
                w.setGravity(Gravity.BOTTOM);
            }
        }

        Ref.ObjectRef<ViewPager> pagerRef = new Ref.ObjectRef<>();
        // Each view is looked up in the dialog content and is null if the layout lacks it. The
        // uses below check for null before attaching anything.
        pagerRef.element = onboardingDialog != null
                ? (ViewPager) onboardingDialog.findViewById(com.belmetor.beltalix.R.id.live_hiring_pager)
                : null;
        Ref.ObjectRef<RelativeLayout> questionLayoutRef = new Ref.ObjectRef<>();
        questionLayoutRef.element = onboardingDialog != null
                ? (RelativeLayout) onboardingDialog.findViewById(com.belmetor.beltalix.R.id.question_layout)
                : null;
        Ref.ObjectRef<TextView> nextButtonRef = new Ref.ObjectRef<>();
        nextButtonRef.element = onboardingDialog != null
                ? (TextView) onboardingDialog.findViewById(com.belmetor.beltalix.R.id.next_btn)
                : null;
        Ref.ObjectRef<RelativeLayout> jobCardLayoutRef = new Ref.ObjectRef<>();
        jobCardLayoutRef.element = onboardingDialog != null
                ? (RelativeLayout) onboardingDialog.findViewById(com.belmetor.beltalix.R.id.job_card_layout)
                : null;
        Ref.ObjectRef<View> hiringJobCardRef = new Ref.ObjectRef<>();
        hiringJobCardRef.element = onboardingDialog != null
                ? (View) onboardingDialog.findViewById(com.belmetor.beltalix.R.id.hiring_job_card)
                : null;

        Ref.ObjectRef<TextView> analystRef = new Ref.ObjectRef<>();
        analystRef.element = onboardingDialog != null
                ? (TextView) onboardingDialog.findViewById(com.belmetor.beltalix.R.id.analyst_program)
                : null;
        Ref.ObjectRef<TextView> operationsRef = new Ref.ObjectRef<>();
        operationsRef.element = onboardingDialog != null
                ? (TextView) onboardingDialog.findViewById(com.belmetor.beltalix.R.id.operations_program)
                : null;
        Ref.ObjectRef<TextView> salesRef = new Ref.ObjectRef<>();
        salesRef.element = onboardingDialog != null
                ? (TextView) onboardingDialog.findViewById(com.belmetor.beltalix.R.id.sales_program)
                : null;
        Ref.ObjectRef<TextView> csRef = new Ref.ObjectRef<>();
        csRef.element = onboardingDialog != null
                ? (TextView) onboardingDialog.findViewById(com.belmetor.beltalix.R.id.cs_program)
                : null;
        Ref.ObjectRef<TextView> bdeRef = new Ref.ObjectRef<>();
        bdeRef.element = onboardingDialog != null
                ? (TextView) onboardingDialog.findViewById(com.belmetor.beltalix.R.id.bde_program)
                : null;

        int jobsCount = jobs.size();
        // The dialog is shown only when exactly five jobs arrive. With four, for example, it stays
        // hidden, and the previous scroll task's pending runs are removed instead.
        if (jobsCount == 5) {
            Analytics analyticsUtil = Analytics.INSTANCE;
            HashMap<String, String> params = new HashMap<>();
            analyticsUtil.logEvent(this, "LIVE_HIRING_ONBOARD_POPUP_SHOW", params);
            if (onboardingDialog != null) {
                onboardingDialog.show();
            }
        } else if (autoScrollTask != null && handler != null) {
            Runnable runnable = autoScrollTask;
            Intrinsics.checkNotNull(runnable);
            handler.removeCallbacks(runnable);
        }

        // The adapter receives only this activity, not the jobs list.
        LiveHiringPagerAdapter jobsAdapter = new LiveHiringPagerAdapter(this);
        ViewPager liveHiringPager = pagerRef.element;
        if (liveHiringPager != null) {
            liveHiringPager.setAdapter(jobsAdapter);
        }
        // The new task replaces the field and is posted at once, whatever the job count. Its first
        // run honours skipNextAdvance, so the pager holds page 0 once and then steps every 2.5
        // seconds.
        autoScrollTask = new AutoScrollTask(pagerRef, this);
        if (handler != null) {
            handler.post(autoScrollTask);
        }
        ViewPager viewPager = pagerRef.element;
        if (viewPager != null) {
            viewPager.setOnTouchListener(PagerTouchListener.INSTANCE);
        }
        ViewPager viewPager2 = pagerRef.element;
        if (viewPager2 != null) {
            viewPager2.addOnPageChangeListener(new NoOpPageChangeListener());
        }
        if (onboardingDialog != null) {
            onboardingDialog.setOnDismissListener(new DialogDismissListener(this, 4));
        }

        TextView analystProgram = analystRef.element;
        if (analystProgram != null) {
            // Each program option gets its own listener over the same shared Refs, so every
            // listener can reach all five option views, the selected pathway and the next button.
            // Analyst, BDE and sales use ProgramClickListener with 0, 1 and 2. Operations and CS
            // use ProgramOptionClickListener with 0 and 1.
            analystProgram.setOnClickListener(new ProgramClickListener(
                    analystRef, this,
                    operationsRef, csRef, salesRef,
                    bdeRef, selectedPathway,
                    nextButtonRef, 0
            ));
        }
        TextView operationsProgram = operationsRef.element;
        if (operationsProgram != null) {
            operationsProgram.setOnClickListener(new ProgramOptionClickListener(
                    analystRef, this,
                    operationsRef, csRef, salesRef,
                    bdeRef, selectedPathway,
                    nextButtonRef, 0
            ));
        }
        TextView bdeProgram = bdeRef.element;
        if (bdeProgram != null) {
            bdeProgram.setOnClickListener(new ProgramClickListener(
                    analystRef, this,
                    operationsRef, csRef, salesRef,
                    bdeRef, selectedPathway,
                    nextButtonRef, 1
            ));
        }
        TextView csProgram = csRef.element;
        if (csProgram != null) {
            csProgram.setOnClickListener(new ProgramOptionClickListener(
                    analystRef, this,
                    operationsRef, csRef, salesRef,
                    bdeRef, selectedPathway,
                    nextButtonRef, 1
            ));
        }
        TextView salesProgram = salesRef.element;
        if (salesProgram != null) {
            salesProgram.setOnClickListener(new ProgramClickListener(
                    analystRef, this,
                    operationsRef, csRef, salesRef,
                    bdeRef, selectedPathway,
                    nextButtonRef, 2
            ));
        }

        TextView nextButton = nextButtonRef.element;
        if (nextButton != null) {
            // The next button is handed all the shared Refs, including the pathway the option
            // listeners write, along with the jobs list and the question and job card views.
            nextButton.setOnClickListener(new NextButtonClickListener(
                    analystSelected,
                    jobCardLayoutRef,
                    questionLayoutRef,
                    hiringJobList,
                    this,
                    selectedPathway,
                    nextButtonRef,
                    jobs,
                    hiringJobCardRef
            ));
        }
    }

    /**
     * Every lookup and every write is guarded, so a null jobView sets nothing and job is never
     * read. The fade timer still starts, and when it finishes it finds a null layout and does
     * nothing.
     */
    public final void bindJobCard(NewJobsResponse job, android.view.View jobView) {
        CardView jobCard = jobView != null
                ? (CardView) jobView.findViewById(com.belmetor.beltalix.R.id.job_card)
                : null;
        TextView jobTitle = jobView != null
                ? (TextView) jobView.findViewById(com.belmetor.beltalix.R.id.tv_jobtitle)
                : null;
        TextView jobCompany = jobView != null
                ? (TextView) jobView.findViewById(com.belmetor.beltalix.R.id.tv_company)
                : null;
        TextView jobCtc = jobView != null
                ? (TextView) jobView.findViewById(com.belmetor.beltalix.R.id.tv_details)
                : null;
        TextView jobLocation = jobView != null
                ? (TextView) jobView.findViewById(com.belmetor.beltalix.R.id.tv_location)
                : null;
        ImageView jobIcon = jobView != null
                ? (ImageView) jobView.findViewById(com.belmetor.beltalix.R.id.iv_jobs)
                : null;
        // Held in a Ref because FadeInTimer reads the layout only when its countdown ends.
        Ref.ObjectRef<RelativeLayout> hiringUrgent = new Ref.ObjectRef<>();
        hiringUrgent.element = jobView != null
                ? (RelativeLayout) jobView.findViewById(com.belmetor.beltalix.R.id.hiring_urgent_job)
                : null;

        if (jobCard != null) {
            jobCard.setVisibility(android.view.View.VISIBLE);
        }
        if (jobTitle != null) {
            jobTitle.setText(job.getTitle());
        }
        if (jobCompany != null) {
            jobCompany.setText(job.getCompany());
        }
        if (jobCtc != null) {
            jobCtc.setText(job.getSalary());
        }
        if (jobLocation != null) {
            jobLocation.setText(job.getLocation());
        }

        if (jobIcon != null) {
            // Picasso loads the image in the background and shows ic_organization until it
            // arrives. The null callback means load results are not reported.
            RequestCreator request = Picasso.get().load(job.getImage_url());
            request.placeholder(com.belmetor.beltalix.R.drawable.ic_organization);
            request.into(jobIcon, null);
        }

        // The urgent-hiring layout appears, fading in, about one second after the card is filled.
        new FadeInTimer(hiringUrgent, this).start();
    }

    /**
     * Recolours the two tabs so the chosen one uses primary1 and the other gets a white line with
     * ink4 text.
     */
    public final void setAppliedTabSelected(boolean isApplied) {
        if (isApplied) {
            appliedTabSelected = true;
            // The applied-count badge is hidden on the applied tab; the jobs branch does not
            // change it.
            viewBinding.appliedJobCountCv.setVisibility(android.view.View.GONE);
            viewBinding.appliedSectionLine.setBackgroundColor(ContextCompat.getColor(this, com.belmetor.beltalix.R.color.primary1));
            viewBinding.appliedSectionText.setTextColor(ContextCompat.getColor(this, com.belmetor.beltalix.R.color.primary1));
            viewBinding.jobSectionLine.setBackgroundColor(ContextCompat.getColor(this, com.belmetor.beltalix.R.color.white));
            viewBinding.jobSectionText.setTextColor(ContextCompat.getColor(this, com.belmetor.beltalix.R.color.ink4));
            androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction =
                    fragmentManager.beginTransaction();
            // A new AppliedJobsFragment replaces whatever occupies the container on every applied
            // selection.
            fragmentTransaction.replace(com.belmetor.beltalix.R.id.fragments,
                    new AppliedJobsFragment(), "applied_live_job_fragment");
            fragmentTransaction.commit();
            viewBinding.fragments.setVisibility(android.view.View.VISIBLE);
            viewBinding.loadingAnimation.setVisibility(android.view.View.GONE);
        } else {
            appliedTabSelected = false;
            viewBinding.jobSectionLine.setBackgroundColor(ContextCompat.getColor(this, com.belmetor.beltalix.R.color.primary1));
            viewBinding.jobSectionText.setTextColor(ContextCompat.getColor(this, com.belmetor.beltalix.R.color.primary1));
            viewBinding.appliedSectionLine.setBackgroundColor(ContextCompat.getColor(this, com.belmetor.beltalix.R.color.white));
            viewBinding.appliedSectionText.setTextColor(ContextCompat.getColor(this, com.belmetor.beltalix.R.color.ink4));
            // The jobs branch swaps no fragment itself; it asks the presenter to load jobs again.
            getJobsPresenter().loadJobs();
        }
    }
}
