package common

import android.app.Activity
import android.content.Context
import app.analytics.DeeplinkNudgeManager

// Screen and event tracking for the live jobs and calendar screens.
object Analytics {
    fun trackActivity(activity: Activity) = DeeplinkNudgeManager.onActivityResumed(activity)

    fun logEvent(context: Context?, name: String, properties: Map<String, Any?>?) = DeeplinkNudgeManager.trackEvent(context, name, properties)
}
