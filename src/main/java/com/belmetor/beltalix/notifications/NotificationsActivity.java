/*
 * Shows the notification list screen. The constructor sets up two lazies from Koin: the presenter,
 * with this activity as its injection parameter, and AppPreferences. onCreate sets the layout,
 * then calls the presenter's onEmpty, wires the back button, writes false to NEW_NOTIFICATION and
 * logs an analytics event. The list arrives through onNotificationsLoaded, which fills the
 * recycler or shows the empty text. onDestroy calls the presenter's onRetry before the framework
 * teardown, and all view lookups go through a per-activity cache.
 */
package com.belmetor.beltalix.notifications;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.notifications.NotificationBackListener;
import app.notifications.callbacks.NotificationActionListener;
import app.notifications.callbacks.NotificationsCallback;
import app.notifications.adapter.NotificationAdapter;
import app.prefs.AppPreferences;
import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.Notification;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import org.koin.core.parameter.ParametersHolderKt;

public final class NotificationsActivity extends AppCompatActivity implements NotificationsCallback {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Maps view id to the view found for it, filled on demand by _$_findCachedViewById.
     */
    public Map<Integer, View> viewCache;
    /**
     * Holds the presenter, resolved on first getValue rather than when the activity object is
     * built.
     */
    public final Lazy viewModel;
    public final Lazy preferences;

    public NotificationsActivity() {
        super();
        viewCache = new LinkedHashMap<>();
        // Supplies this activity as the injection parameter of the presenter.
        final class ActivityParameters extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Hands this activity to the presenter definition as its only parameter.
                return ParametersHolderKt.parametersOf(NotificationsActivity.this);
            }

            public ActivityParameters() {
                super(0);
            }
        }
        ActivityParameters activityParameters = new ActivityParameters();
        viewModel = LazyKt.lazy(new NotificationSystemProvider(this, "", null, activityParameters));
        // The preferences lookup gets no parameter supplier.
        Function0 statusHolder = null;
        preferences = LazyKt.lazy(new NotificationPreferencesProvider(this, "", null, statusHolder));
    }

    @Override
    public void onNotificationsLoaded(List<Notification> notifications) {
        // A null list throws. An empty one only makes no_notif visible, leaving the recycler
        // without an adapter. Each non-empty call installs a new layout manager and adapter.
        Intrinsics.checkNotNullParameter(notifications, "notifications");
        if(!notifications.isEmpty()) {
            ((RecyclerView) _$_findCachedViewById(R.id.recycler)).setLayoutManager(new LinearLayoutManager(this));
            ((RecyclerView) _$_findCachedViewById(R.id.recycler)).setAdapter(new NotificationAdapter(this, notifications));
        } else {
            ((TextView) _$_findCachedViewById(R.id.no_notif)).setVisibility(android.view.View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed so the fade animations replace the default closing
        // transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        // The first getViewModel call resolves the lazy, so the presenter is created here, after
        // setContentView has made the views findable.
        getViewModel().onEmpty();
        ((ImageView) _$_findCachedViewById(R.id.back)).setOnClickListener(new NotificationBackListener(this));
        AppPreferences pref = (AppPreferences) preferences.getValue();
        // Writes false under NEW_NOTIFICATION each time the screen is created.
        pref.putValue(pref.prefs, "NEW_NOTIFICATION", Boolean.valueOf(false));
        // Logs the event with an empty property map.
        DeeplinkNudgeManager.INSTANCE.trackEvent(this, "NOTIFICATION_LOG_ACTIVITY", new HashMap<>());
    }

    @Override
    public void onDestroy() {
        // Calls the presenter while the activity is still valid, before super.onDestroy.
        getViewModel().onRetry();
        super.onDestroy();
    }

    public final NotificationActionListener getViewModel() {
        return (NotificationActionListener) viewModel.getValue();
    }

    /**
     * Returns the cached view, or calls findViewById and caches a non-null result. For example,
     * the first call with R.id.recycler stores the view, and later calls read the map. A missing
     * id returns null and is not cached, so the next call searches again.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        Integer key = Integer.valueOf(id);
        View view = viewCache.get(key);
        if (view == null) {
            View found = findViewById(id);
            if (found != null) {
                viewCache.put(key, found);
                return found;
            }
            view = null;
        }
        return view;
    }
}
