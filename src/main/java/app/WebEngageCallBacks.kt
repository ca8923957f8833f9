package app

import com.webengage.sdk.android.callbacks.PushNotificationCallbacks

/** The app's push callbacks as registered with WebEngage in AbleJobsApp. */
class WebEngageCallBacks : PushNotificationCallbacks
