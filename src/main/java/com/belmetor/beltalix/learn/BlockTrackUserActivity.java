/*
 * Shows a screen made of one image loaded over the network and a pay-now text whose click handler
 * receives the course type from the launching intent. A LearnPresenter and a
 * ConnectivityStateHolder are resolved from Koin lazily. Each is looked up only on the first read
 * of its Lazy field, through the two lookup classes at the end. Views are found through a
 * per-activity cache. Pressing back also closes the activities below this one in the task that
 * share its affinity.
 */
package com.belmetor.beltalix.learn;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics.ConnectivityStateHolder;
import app.learn.PayNowClickListener;
import app.learn.contract.LearnPresenter;
import app.learn.contract.LearnView;


import com.squareup.picasso.Picasso;

import java.util.LinkedHashMap;
import java.util.Map;


import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.scope.Scope;

public final class BlockTrackUserActivity extends AppCompatActivity implements LearnView {
    /**
     * Resolves the LearnPresenter on the first getValue(), with this activity passed as the
     * injection parameter. LazyKt.lazy synchronizes, so the lookup runs once and later reads get
     * the same instance.
     */
    public final Lazy blockPresenterLazy;
    /**
     * Resolves the ConnectivityStateHolder on the first getValue(), with no injection parameters.
     */
    public final Lazy trackUserLazy;

    /**
     * Views found by id, so repeated lookups skip findViewById. Only non-null results are stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public BlockTrackUserActivity() {
        Function0 parameters = null;
        this.trackUserLazy = LazyKt.lazy(new TrackUserLookup(this, "", null, parameters));

        // Supplies the scope the presenter is resolved in.
        final class ScopeProvider extends Lambda implements Function0 {
            ScopeProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Wraps this activity in Koin parameters, so the presenter's definition receives
                // it when it is resolved.
                return ParametersHolderKt.parametersOf(BlockTrackUserActivity.this);
            }
        }
        this.blockPresenterLazy = LazyKt.lazy(new BlockPresenterLookup(this, "", null, new ScopeProvider()));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity runs after the default back handling. It also finishes the activities
        // below this one in the task that share its affinity, so back leaves the whole stack
        // instead of returning to the previous screen.
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.belmetor.beltalix.R.layout.activity_block_track_user);
        // Picasso loads the image asynchronously. With a null callback, success or failure of the
        // load is not reported here.
        Picasso.get().load("https://cdn.example/block_track_user.webp").into((ImageView) _$_findCachedViewById(com.belmetor.beltalix.R.id.img_layout_track_block), null);
        // getStringExtra returns null when the extra is absent, and that null is what the pay-now
        // listener then receives.
        String courseType = getIntent().getStringExtra("CourseType");

        TextView textView = (TextView) _$_findCachedViewById(com.belmetor.beltalix.R.id.overlay_pay_now_txt);
        textView.setOnClickListener(new PayNowClickListener(courseType, BlockTrackUserActivity.this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showToast(String toastMessage, int duration) {
        android.widget.Toast.makeText(this, toastMessage, duration).show();
    }

    /**
     * Returns the cached view for id, or calls findViewById and caches a non-null result. A
     * missing id is never cached, so each call for it searches again and returns null.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View found = findViewById(id);
            if (found != null) {
                map.put(Integer.valueOf(id), found);
                return found;
            }
            return null;
        }
        return view;
    }

    public static final class BlockPresenterLookup extends Lambda implements Function0 {
        public final ComponentCallbacks receiver;
        public final Function0 block;

        public BlockPresenterLookup(ComponentCallbacks receiver, String qualifier, Scope scope, Function0 block) {
            super(0);
            this.receiver = receiver;
            this.block = block;
        }

        @Override
        public final Object invoke() {
            ComponentCallbacks callbacks = this.receiver;
            // Asks the receiver's Koin instance for a LearnPresenter with no qualifier, using
            // block to supply the activity parameter.
            return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(LearnPresenter.class), null, this.block);
        }
    }

    public static final class TrackUserLookup extends Lambda implements Function0 {
        public final ComponentCallbacks receiver;
        public final Function0 block;

        public TrackUserLookup(ComponentCallbacks receiver, String qualifier, Scope scope, Function0 block) {
            super(0);
            this.receiver = receiver;
            this.block = block;
        }

        @Override
        public final Object invoke() {
            ComponentCallbacks callbacks = this.receiver;
            // Same kind of lookup for ConnectivityStateHolder. Here block is null, so no
            // parameters are passed.
            return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(ConnectivityStateHolder.class), null, this.block);
        }
    }
}
