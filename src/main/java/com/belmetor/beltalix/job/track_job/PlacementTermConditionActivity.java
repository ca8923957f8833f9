/*
 * Placement screen that shows either the Process section or the Do's and Don'ts section, chosen by
 * the boolean intent extra process_page. It logs an analytics event for the section it shows and
 * attaches a YouTube player listener for the video_link extra. A Koin presenter is resolved lazily
 * with this activity as its parameter. It receives showLoading in onCreate and onDone in
 * onDestroy, where the player is also released. Back navigation starts TrackJobActivity.
 */
package com.belmetor.beltalix.job.track_job;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmetor.beltalix.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.base.BaseActivity;
import app.analytics.AnalyticsHelpers;
import app.jobs.track.TrackJobsDataView;
import app.jobs.track.TrackJobsLoadingView;
import app.jobs.tracking.PlacementTermBackClickListener;
import app.jobs.tracking.PlacementTermLinkClickListener;
import app.jobs.tracking.VideoCueListener;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import org.koin.core.parameter.ParametersHolderKt;

public final class PlacementTermConditionActivity extends BaseActivity implements TrackJobsDataView {
    public static final int $stable;
    public Map<Integer, View> cachedViews = new LinkedHashMap<Integer, View>();
    public final Lazy presenter$delegate;
    public final Lazy sessionManager$delegate;
    
    public PlacementTermConditionActivity() {
        super();
        final Function0 parameters = null;
        this.sessionManager$delegate = LazyKt.lazy(new PlacementSessionProvider(this, "", null, parameters));
        // Supplies the activity itself as the Koin parameter, so the presenter can call back into
        // this view.
        final class ActivityParameters extends Lambda<Object> implements Function0<Object> {
            ActivityParameters() {
                super(0);
            }

            @Override
            public Object invoke() {
                return ParametersHolderKt.parametersOf(PlacementTermConditionActivity.this);
            }
        }
        // The presenter is not built until showLoading in onCreate calls getValue.
        this.presenter$delegate = LazyKt.lazy(new PlacementPresenterProvider(this, "", null, new ActivityParameters()));
    }
    
    @Override
    public void onBackPressed() {
        // After the default back handling, TrackJobActivity is started as a new screen instead of
        // only returning to the previous one.
        super.onBackPressed();
        this.startActivity(new Intent(this, TrackJobActivity.class));
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_placement_terms_and_condition);
        // The extra defaults to false, so an intent without process_page shows the Do's and Don'ts
        // layout and hides the Process layout.
        if (this.getIntent().getBooleanExtra("process_page", false)) {
            ((ConstraintLayout) this.getCachedView(R.id.process_layout)).setVisibility(View.VISIBLE);
            ((ConstraintLayout) this.getCachedView(R.id.do_Dont_layout)).setVisibility(View.GONE);
            ((TextView) this.getCachedView(R.id.connection_header_text)).setText("Process");
            // An empty map sends the event with no extra properties.
            AnalyticsHelpers.INSTANCE.trackEvent(this, "PLACEMENT_PROCESS_ACTIVITY_OPENED", new HashMap<>());
        }
        else {
            ((ConstraintLayout) this.getCachedView(R.id.process_layout)).setVisibility(View.GONE);
            ((ConstraintLayout) this.getCachedView(R.id.do_Dont_layout)).setVisibility(View.VISIBLE);
            ((TextView) this.getCachedView(R.id.connection_header_text)).setText("Do\u2019s and Dont\u2019s");
            // The Do's and Don'ts branch logs its own event name, so analytics can tell the two
            // screens apart.
            AnalyticsHelpers.INSTANCE.trackEvent(this, "PLACEMENT_DO_DONT_ACTIVITY_OPENED", new HashMap<>());
        }
        // String.valueOf turns a missing extra into the text "null" rather than a null reference,
        // so the listener always gets a non-null string.
        final String video_link = String.valueOf(this.getIntent().getStringExtra("video_link"));
        final YouTubePlayerView view = (YouTubePlayerView) this.getCachedView(R.id.youtubePlayerView);
        // The player is attached only when the layout contains youtubePlayerView. Otherwise no
        // video listener is registered.
        if (view != null) {
            view.addYouTubePlayerListener(new VideoCueListener(video_link));
        }
        ((ImageView) this.getCachedView(R.id.image_view_play)).setVisibility(View.GONE);
        ((TrackJobsLoadingView)this.presenter$delegate.getValue()).showLoading();
        ((RelativeLayout) this.getCachedView(R.id.connection_back_arrow_rl)).setOnClickListener(new PlacementTermBackClickListener(this));
        ((TextView) this.getCachedView(R.id.dos_4)).setOnClickListener(new PlacementTermLinkClickListener(this));
    }
    
    @Override
    public void showToast(String message, int duration) {
        // Unlike the applied-jobs screen, this one shows each message as a Toast with the duration
        // the caller passes.
        android.widget.Toast.makeText(this, message, duration).show();
    }

    @Override
    public void onDestroy() {
        // onDone runs after the superclass teardown. The presenter is already resolved by this
        // point, because onCreate used it.
        super.onDestroy();
        ((TrackJobsLoadingView)this.presenter$delegate.getValue()).onDone();
        // The player is released here so it does not outlive the activity. The null check matches
        // the one in onCreate.
        final YouTubePlayerView view = (YouTubePlayerView) this.getCachedView(R.id.youtubePlayerView);
        if (view != null) {
            view.release();
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns the cached view or looks it up with findViewById, storing only non-null results.
     * Callers cast the result and call it directly, so each id they use must exist in
     * activity_placement_terms_and_condition.
     */
    public View getCachedView(int id) {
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
    
    static {
        $stable = 0;
    }
}
