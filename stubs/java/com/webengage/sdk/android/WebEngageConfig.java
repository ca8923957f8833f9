/* Stand-in for the WebEngage SDK's configuration (not served here). */
package com.webengage.sdk.android;

public class WebEngageConfig {
    public final int pushSmallIcon;
    public final String webEngageKey;
    public final PushChannelConfiguration defaultPushChannel;

    WebEngageConfig(Builder b) { pushSmallIcon = b.icon; webEngageKey = b.key; defaultPushChannel = b.channel; }

    public static class Builder {
        int icon;
        String key;
        PushChannelConfiguration channel;

        public Builder setPushSmallIcon(int v) { icon = v; return this; }
        public Builder setWebEngageKey(String v) { key = v; return this; }
        public Builder setDefaultPushChannelConfiguration(PushChannelConfiguration v) { channel = v; return this; }
        public WebEngageConfig build() { return new WebEngageConfig(this); }
    }
}
