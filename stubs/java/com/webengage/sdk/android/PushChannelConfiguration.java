/* Stand-in for the WebEngage SDK's push channel settings (not served here). */
package com.webengage.sdk.android;

public class PushChannelConfiguration {
    public final String name, description;
    public final int importance;
    public final boolean vibration;

    PushChannelConfiguration(Builder b) { name = b.name; description = b.description; importance = b.importance; vibration = b.vibration; }

    public static class Builder {
        String name, description;
        int importance;
        boolean vibration;

        public Builder setNotificationChannelName(String v) { name = v; return this; }
        public Builder setNotificationChannelDescription(String v) { description = v; return this; }
        public Builder setNotificationChannelImportance(int v) { importance = v; return this; }
        public Builder setNotificationChannelVibration(boolean v) { vibration = v; return this; }
        public PushChannelConfiguration build() { return new PushChannelConfiguration(this); }
    }
}
