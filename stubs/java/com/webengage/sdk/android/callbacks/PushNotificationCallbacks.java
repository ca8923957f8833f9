/* Stand-in for the WebEngage SDK's push callback type (not served here). */
package com.webengage.sdk.android.callbacks;

public interface PushNotificationCallbacks {
}
