/*
 * Runs the course store screen. onCreate logs an open event, sets up the navigation drawer, turns
 * the loader on and calls onContinue and then onComplete on a Koin-resolved CourseActionContract
 * built with this activity as its parameter. TeltaDexContract callbacks fill the list, create the
 * bottom navigation controller and show or hide the loader. onResume rebuilds the header
 * controller and refreshes the bottom bar; onDestroy calls the controller's onStart and disposes
 * the header. Back navigation opens CommunityPostActivity. Views are found once and cached by id.
 */
package com.belmetor.beltalix.courses.coursesStore;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.data.model.CoursesStoreModel;

import app.analytics.BottomNavController;
import app.analytics.DeeplinkNudgeManager;
import app.analytics.HomeHeaderController;
import app.course.contract.CourseActionContract;
import app.course.contract.TeltaDexContract;
import app.teltadex.adapter.CoursesStoreAdapter;


import kotlin.Lazy;
import kotlin.jvm.functions.Function0;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.LazyKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;
import org.koin.core.parameter.ParametersHolderKt;

/**
 * Course store screen. TeltaDexContract callbacks fill the list and toggle the loader that
 * onCreate turns on.
 */
public final class CoursesStoreActivity extends AppCompatActivity implements TeltaDexContract, KoinComponent {

    /**
     * Filled lazily by _$_findCachedViewById. Views that are not found are not stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Null until addListeners runs, so onResume checks it before calling updateNavVisibility.
     */
    public BottomNavController bottomNavController;
    /**
     * Replaced on every onResume and disposed in onDestroy.
     */
    public HomeHeaderController headerHelper;
    public final Lazy serviceLazy = LazyKt.lazy(new LazyService(this, "", null, null));
    /**
     * The provider passes this activity as the Koin parameter when the controller is first
     * resolved.
     */
    public final Lazy controllerLazy = LazyKt.lazy(new LazyController(this, "", null, new Function0<Object>() {
        @Override
        public Object invoke() {
            return ParametersHolderKt.parametersOf(CoursesStoreActivity.this);
        }
    }));

    public CoursesStoreActivity() {
    }

    /**
     * The first call resolves the controller through Koin; later calls return the same instance
     * from the Lazy.
     */
    public final CourseActionContract getController() {
        return (CourseActionContract) this.controllerLazy.getValue();
    }

    @Override
    public void showStoreCourses(ArrayList<CoursesStoreModel> course_store) {
        RecyclerView recyclerView = (RecyclerView) this._$_findCachedViewById(R.id.courses_store_recycler);
        // Each call installs a fresh adapter and LinearLayoutManager, replacing any earlier list.
        // The loader is left for setLoading to hide.
        recyclerView.setAdapter(new CoursesStoreAdapter(course_store, this));
        RecyclerView store_recyclerView = (RecyclerView) this._$_findCachedViewById(R.id.courses_store_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        store_recyclerView.setLayoutManager(layoutManager);

    }

    @Override
    public void addListeners() {
        View itemToSelect = this._$_findCachedViewById(R.id.bottom_nav_bar);
        // Because the controller is created here, onResume skips updateNavVisibility until
        // addListeners has been called.
        this.bottomNavController = new BottomNavController(this, 8, itemToSelect);
    }

    @Override
    public Koin getKoin() {
        // Returns the global Koin instance held by KoinJavaComponent.
        return KoinJavaComponent.getKoin();
    }

    @Override
    public void onBackPressed() {
        // CommunityPostActivity is started first, then super.onBackPressed runs its default
        // handling, which finishes this screen.
        Intent setIntent = new Intent(this, CommunityPostActivity.class);
        this.startActivity(setIntent);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_courses_store);
        // The event name is sent with an empty attribute map.
        DeeplinkNudgeManager.INSTANCE.trackEvent(this, "COURSE_ACTIVITY_OPENED", new HashMap());
        DeeplinkNudgeManager.INSTANCE.setupNavigationDrawer(this);
        // The loader is shown before the controller calls, so it is already visible while they
        // run.
        this.setLoading(true);
        // This first read resolves the controller. onContinue is called before onComplete.
        this.getController().onContinue();
        this.getController().onComplete();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The controller already exists from onCreate, so this reuses the same instance.
        this.getController().onStart();
        HomeHeaderController helper = this.headerHelper;
        if (helper != null) {
            helper.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new header controller is built on each resume after the previous one is disposed.
        // onDestroy disposes the instance held last.
        HomeHeaderController previous = this.headerHelper;
        if (previous != null) {
            previous.dispose();
        }
        // Passes the "Store" label and the app_header view to the new controller.
        this.headerHelper = new HomeHeaderController(this, "Store", this._$_findCachedViewById(R.id.app_header));
        BottomNavController bottomNav = this.bottomNavController;
        if (bottomNav != null) {
            bottomNav.updateNavVisibility();
        }

        // headerHelper was assigned a non-null value just above, so both of these checks pass
        // here.
        HomeHeaderController header = this.headerHelper;
        if (header != null) {
            header.updateNotificationDots();
        }

        header = this.headerHelper;
        if (header != null) {
            header.bindProfile();
        }
    }

    @Override
    public void setLoading(boolean onLoading) {
        // true shows the overlay and starts the Lottie animation; false only sets the overlay to
        // GONE.
        if (onLoading){
            ((RelativeLayout)this._$_findCachedViewById(R.id.progess_view_loader_layout)).setVisibility(View.VISIBLE);
            ((LottieAnimationView) this._$_findCachedViewById(R.id.progress_view_loader)).playAnimation();
        }else {
            ((RelativeLayout)this._$_findCachedViewById(R.id.progess_view_loader_layout)).setVisibility(View.GONE);
        }

    }

    // Looks a view up once and keeps it cached by id.
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        // On a cache miss the lookup falls through to findViewById. A null result is returned but
        // not cached.
        if (view == null) {
            View found = this.findViewById(id);
            if (found != null) {
                view = found;
                cache.put(id, found);
            } else {
                view = null;
            }
        }

        return view;
    }
}
