/* Stand-in for the WebEngage engagement SDK (not served here): keeps what the app hands it, sends nothing.
   analytics() and user() added for app.analytics.DeeplinkNudgeManager (events, user profile). */
package com.webengage.sdk.android;

import com.webengage.sdk.android.callbacks.PushNotificationCallbacks;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebEngage {
    private static final WebEngage INSTANCE = new WebEngage();
    private static final List<PushNotificationCallbacks> pushCallbacks = new ArrayList<>();
    private String registrationId;
    private final List<Map<String, String>> received = new ArrayList<>();
    private final Analytics analytics = new Analytics();
    private final User user = new User();

    public static WebEngage get() { return INSTANCE; }

    public Analytics analytics() { return analytics; }

    public User user() { return user; }

    public static void registerPushNotificationCallback(PushNotificationCallbacks callbacks) { pushCallbacks.add(callbacks); }

    public void setRegistrationID(String id) { registrationId = id; }

    public void receive(Map<String, String> data) { received.add(new HashMap<>(data)); }
}
