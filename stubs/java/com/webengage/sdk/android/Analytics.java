/* Stand-in for WebEngage's Analytics (not served here): keeps each tracked event and screen, sends nothing. */
package com.webengage.sdk.android;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Analytics {
    public final List<Map.Entry<String, Map<String, Object>>> events = new ArrayList<>();
    public final List<String> screens = new ArrayList<>();

    public void track(String eventName) { track(eventName, new HashMap<String, Object>()); }

    public void track(String eventName, Map<String, ? extends Object> attributes) {
        events.add(new AbstractMap.SimpleEntry<>(eventName, new HashMap<String, Object>(attributes)));
    }

    public void screenNavigated(String screenName) { screens.add(screenName); }
}
