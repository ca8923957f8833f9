/*
 * Android screen that lists the user's applied jobs in a RecyclerView, with a bottom navigation
 * bar and a header titled Jobs. Two Kotlin Lazy values get their objects from Koin: the
 * preferences, and a presenter that receives this activity as its parameter. onCreate inflates the
 * layout, wires the bottom nav and calls showLoader on the presenter. When showTrackedJobs, the
 * TrackJobsListView callback, is invoked, it puts the list into a new adapter. Views are looked up
 * once per id and then kept in cachedViews.
 */
package com.belmetor.beltalix.job.track_job;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.UserTrackJobsResponse;

import app.analytics.BottomNavController;
import app.analytics.HomeHeaderController;
import app.jobs.track.TrackJobsBaseView;
import app.jobs.track.TrackJobsListView;
import jobs.track.adapter.AppliedJobsAdapter;
import app.prefs.AppPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import org.koin.core.parameter.ParametersHolderKt;

public final class AppliedTrackJobListActivity extends AppCompatActivity implements TrackJobsListView {
    public BottomNavController bottomNavHelper;
    /**
     * Holds views by layout id. Only lookups that return a view are stored, so an id that is
     * missing from the layout is searched again on every call.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap<Integer, View>();
    public final Lazy presenter$delegate;
    public final Lazy sessionManager$delegate;

    public AppliedTrackJobListActivity() {
        super();
        Function0 parameters = null;
        // No Koin lookup happens here; the preferences are resolved on the first getValue, which
        // is in onResume.
        this.sessionManager$delegate = LazyKt.lazy(new AppliedTrackJobSessionProvider(this, "", null, parameters));
        // Supplies the activity itself as the Koin parameter, so the presenter that is built can
        // refer back to this view.
        final class ActivityParameters extends Lambda<Object> implements Function0<Object> {
            ActivityParameters() {
                super(0);
            }

            @Override
            public Object invoke() {
                return ParametersHolderKt.parametersOf(AppliedTrackJobListActivity.this);
            }
        }
        // Resolved on the first getValue, which is the showLoader call in onCreate.
        this.presenter$delegate = LazyKt.lazy(new AppliedTrackJobPresenterProvider(this, "", null, new ActivityParameters()));
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_applied_track_job_list);
        // Must come after setContentView, because bottom_nav_bar only exists once the layout is
        // inflated.
        this.bottomNavHelper = new BottomNavController(this, 4, this._$_findCachedViewById(R.id.bottom_nav_bar));
        ((TrackJobsBaseView)this.presenter$delegate.getValue()).showLoader();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        final BottomNavController bottomNavHelper = this.bottomNavHelper;
        // bottomNavHelper is only set in onCreate; the null check covers a resume without it.
        if (bottomNavHelper != null) {
            bottomNavHelper.updateNavVisibility();
        }
        // This read makes the preferences lazy resolve on the first resume. Both branches build
        // the same HomeHeaderController over app_header.
        if (((AppPreferences)this.sessionManager$delegate.getValue()).getStoredValue().length() > 0) {
            new HomeHeaderController(this, "Jobs", this._$_findCachedViewById(R.id.app_header));
            return;
        }
        new HomeHeaderController(this, "Jobs", this._$_findCachedViewById(R.id.app_header));
    }
    
    @Override
    public void showToast(final String message, final int duration) {
        // Toasts are not shown on this screen.
    }
    
    /**
     * Each call sets a new AppliedJobsAdapter, which replaces whatever list was shown before.
     */
    @Override
    public void showTrackedJobs(final ArrayList<UserTrackJobsResponse> list) {
        ((RecyclerView) this._$_findCachedViewById(R.id.recycler_view_applied_jobs)).setAdapter(new AppliedJobsAdapter(list));
    }

    /**
     * Returns the cached view or looks it up with findViewById. The result is null when the id is
     * not in the layout, and callers that cast the result and call it directly would then throw
     * NullPointerException.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> views = this.cachedViews;
        View view = views.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                views.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
