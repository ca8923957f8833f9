/*
 * Shows the courses for a tag in a two-column grid. onCreate reads the intent extras, may hand the
 * tag to a Koin-resolved presenter, shows the loader, sets the header and back arrow, and observes
 * connectivity LiveData. The showTrackCourses and showTrackEmpty callbacks of TrackContract hide
 * that loader and reveal either the grid or the empty layout. onDestroy clears the presenter's
 * search box and stops connectivity observation. All view access goes through a per-activity id
 * cache.
 */
package com.belmetor.beltalix.courses;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.TrackCourseCard;

import app.analytics.ConnectivityStateHolder;
import app.courses.TrackFinishClickListener;
import app.courses.TrackNoInternetObserver;
import app.courses.banner.TrackCourseAdapter;
import app.course.contract.SearchResultContract;
import app.course.contract.TrackContract;


import kotlin.Lazy;
import kotlin.jvm.functions.Function0;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.LazyKt;
import org.koin.core.parameter.ParametersHolderKt;

public final class TrackCoursesByTag extends AppCompatActivity implements TrackContract {

    /**
     * Filled lazily by _$_findCachedViewById. Only views that are found are stored, so an id
     * missing from the layout is looked up again on every call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public static final int INITIAL_STATE = 0;
    public String resourceName;
    /**
     * Created in onCreate and set to null in onDestroy.
     */
    public Observer<Boolean> loadingObserver;
    public final Lazy serviceLazy = LazyKt.lazy(new LazyService(this, "", null, null));
    /**
     * First read in onCreate, when its stateLiveData is observed, and read again in onDestroy.
     */
    public final Lazy trackerLazy = LazyKt.lazy(new LazyTracker(this, "", null, null));
    /**
     * The provider passes this activity as the Koin parameter for the presenter lookup. Without a
     * resource_tag extra, the first read happens in onDestroy.
     */
    public final Lazy presenterLazy = LazyKt.lazy(new LazyPresenter(this, "", null, new Function0<Object>() {
        @Override
        public Object invoke() {
            return ParametersHolderKt.parametersOf(TrackCoursesByTag.this);
        }
    }));

    @Override
    public void showTrackCourses(ArrayList<TrackCourseCard> data) {
        ((ConstraintLayout) this._$_findCachedViewById(R.id.track_linear_layout_private)).setVisibility(View.VISIBLE);
        TrackCourseAdapter adapter = new TrackCourseAdapter(this, data);
        ((RecyclerView) this._$_findCachedViewById(R.id.recycler_track_private)).setHasFixedSize(true);
        RecyclerView recyclerTrackPrivate = (RecyclerView) this._$_findCachedViewById(R.id.recycler_track_private);
        // Two columns. setHasFixedSize tells the RecyclerView that adapter changes do not alter
        // its own size.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerTrackPrivate.setLayoutManager(layoutManager);
        ((RecyclerView) this._$_findCachedViewById(R.id.recycler_track_private)).setAdapter(adapter);
        ((RecyclerView) this._$_findCachedViewById(R.id.recycler_track_private)).setNestedScrollingEnabled(false);

        // The loader is hidden with GONE only after the list is attached, so it frees its
        // space once courses show.
        ProgressBar loader = (ProgressBar) this._$_findCachedViewById(R.id.progress_loader_track);
        loader.setVisibility(View.GONE);
    }

    @Override
    public void showTrackEmpty() {
        // Empty result hides the loader and shows the empty-state layout.
        ProgressBar loader = (ProgressBar) this._$_findCachedViewById(R.id.progress_loader_track);
        loader.setVisibility(View.GONE);
        ConstraintLayout layout = (ConstraintLayout) this._$_findCachedViewById(R.id.constraint_layout_empty_pvt_courses);
        layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_courses_by_tag);

        // Without extras, resourceName stays null and the header below falls back to "Courses".
        if (getIntent().getExtras() != null) {
            resourceName = getIntent().getStringExtra("resource_name");
            String title = getIntent().getStringExtra("resource_tag");
            if (title != null) {
                // This is the only read of the presenter before onDestroy, and it happens only
                // when resource_tag is present.
                SearchResultContract presenter = (SearchResultContract) presenterLazy.getValue();
                presenter.showResultMessage(title);
            }
        }

        ProgressBar loader = (ProgressBar) this._$_findCachedViewById(R.id.progress_loader_track);
        loader.setVisibility(View.VISIBLE);
        // A null or empty name gives the fixed "Courses" header. For example, resource_name "Java"
        // shows "Java".
        if (resourceName == null || resourceName.length() == 0) {
            TextView header = (TextView) this._$_findCachedViewById(R.id.track_header_text);
            header.setText("Courses");
        } else {
            TextView header = (TextView) this._$_findCachedViewById(R.id.track_header_text);
            header.setText(resourceName);
        }
        ImageView back = (ImageView) this._$_findCachedViewById(R.id.track_back_arrow);
        back.setOnClickListener(new TrackFinishClickListener(this));

        // Observing with this activity as LifecycleOwner limits delivery to active states, and
        // LiveData drops the observer once the activity is destroyed.
        loadingObserver = new TrackNoInternetObserver(this);
        LiveData liveData = ((ConnectivityStateHolder) trackerLazy.getValue()).stateLiveData;
        liveData.observe(this, loadingObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If onCreate never resolved the presenter, this read creates it just to call
        // clearSearchBox.
        SearchResultContract presenter = (SearchResultContract) presenterLazy.getValue();
        presenter.clearSearchBox();
        loadingObserver = null;
        ((ConnectivityStateHolder) trackerLazy.getValue()).stopObserving(this);
    }

    // Looks a view up once and keeps it cached by id.
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = viewCache;
        View view = cache.get(id);
        // On a cache miss the lookup falls through to findViewById. A null result is returned but
        // not cached.
        if (view == null) {
            View found = findViewById(id);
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
