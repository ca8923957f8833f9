/* Stand-in for the WebEngage SDK's activity tracker (not served here): counts started activities, sends nothing. */
package com.webengage.sdk.android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class WebEngageActivityLifeCycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final WebEngageConfig config;
    public int started;

    /**
     * The application argument is ignored and the config is only kept, whereas the WebEngage SDK
     * uses this callback to start itself with that config.
     */
    public WebEngageActivityLifeCycleCallbacks(Application application, WebEngageConfig config) { this.config = config; }

    @Override public void onActivityCreated(Activity a, Bundle b) { }
    @Override public void onActivityStarted(Activity a) { started++; }
    @Override public void onActivityResumed(Activity a) { }
    @Override public void onActivityPaused(Activity a) { }
    @Override public void onActivityStopped(Activity a) { started--; }
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
    @Override public void onActivityDestroyed(Activity a) { }
}
